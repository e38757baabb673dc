/*
 * Holds final, non-null references to the four views of the item_home layout: two image views and
 * two text views. The protected constructor initialises ViewDataBinding with the root and
 * observable-field count, then stores each view.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_home.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView homeIvAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView homeIvBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView homeTvDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView homeTvTitle;

    /**
     * Parameters come in pairs of the same type, so swapping the two images or the two texts in a
     * caller compiles but binds the wrong views.
     */
    protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView homeIvAvatar
            , androidx.appcompat.widget.AppCompatImageView homeIvBg
            , androidx.appcompat.widget.AppCompatTextView homeTvDesc
            , androidx.appcompat.widget.AppCompatTextView homeTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeIvAvatar = homeIvAvatar;
        this.homeIvBg = homeIvBg;
        this.homeTvDesc = homeTvDesc;
        this.homeTvTitle = homeTvTitle;
    }
}
