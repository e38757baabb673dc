/*
 * Holds direct references to the nine views of the strip card layout, so callers reach them as
 * fields instead of looking them up by id. The abstract class only stores what its subclass passes
 * in. ViewStripCardBindingImpl finds the views in the inflated tree and hands them to the
 * constructor in its parameter order. No variables are bound, so these fields are the class's
 * whole use.
 */
package com.tornebex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.view_strip_card.
 */
public abstract class ViewStripCardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView stripCardIvDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView stripCardIvDot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView stripCardIvLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView stripCardIvRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stripCardTvDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stripCardTvTitle;
    @NonNull
    public final android.view.View stripCardViewBotLine;
    @NonNull
    public final android.view.View stripCardViewDesc;
    @NonNull
    public final android.view.View stripCardViewTopLine;

    /**
     * Assigns each parameter to the field of the same name. The order of the nine view parameters
     * must match the order in which ViewStripCardBindingImpl passes them, because several share a
     * type and a swap would still compile.
     */
    protected ViewStripCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView stripCardIvDesc
            , androidx.appcompat.widget.AppCompatImageView stripCardIvDot
            , androidx.appcompat.widget.AppCompatImageView stripCardIvLeft
            , androidx.appcompat.widget.AppCompatImageView stripCardIvRight
            , androidx.appcompat.widget.AppCompatTextView stripCardTvDesc
            , androidx.appcompat.widget.AppCompatTextView stripCardTvTitle
            , android.view.View stripCardViewBotLine
            , android.view.View stripCardViewDesc
            , android.view.View stripCardViewTopLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stripCardIvDesc = stripCardIvDesc;
        this.stripCardIvDot = stripCardIvDot;
        this.stripCardIvLeft = stripCardIvLeft;
        this.stripCardIvRight = stripCardIvRight;
        this.stripCardTvDesc = stripCardTvDesc;
        this.stripCardTvTitle = stripCardTvTitle;
        this.stripCardViewBotLine = stripCardViewBotLine;
        this.stripCardViewDesc = stripCardViewDesc;
        this.stripCardViewTopLine = stripCardViewTopLine;
    }
}
