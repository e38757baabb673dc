/*
 * Holds direct references to the seven views of the title bar layout, filled in once by
 * ViewTitleBarLayoutBindingImpl through the constructor. It stores views only and keeps no
 * variable or state; callers set texts, icons and visibility on the fields themselves.
 */
package com.tornebex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.view_title_bar_layout.
 */
public abstract class ViewTitleBarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout titleBarFlTitleBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView titleBarIvLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView titleBarIvRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleBarTvRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleBarTvTitle;
    @NonNull
    public final android.view.View titleBarViewLineBot;
    @NonNull
    public final android.view.View titleBarViewStatusBar;

    /**
     * The view parameters are assigned to the fields of the same name, in the order
     * ViewTitleBarLayoutBindingImpl passes them. Three pairs share a type, so a swapped argument
     * would still compile but wire the wrong view.
     */
    protected ViewTitleBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout titleBarFlTitleBar
            , androidx.appcompat.widget.AppCompatImageView titleBarIvLeft
            , androidx.appcompat.widget.AppCompatImageView titleBarIvRight
            , androidx.appcompat.widget.AppCompatTextView titleBarTvRight
            , androidx.appcompat.widget.AppCompatTextView titleBarTvTitle
            , android.view.View titleBarViewLineBot
            , android.view.View titleBarViewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarFlTitleBar = titleBarFlTitleBar;
        this.titleBarIvLeft = titleBarIvLeft;
        this.titleBarIvRight = titleBarIvRight;
        this.titleBarTvRight = titleBarTvRight;
        this.titleBarTvTitle = titleBarTvTitle;
        this.titleBarViewLineBot = titleBarViewLineBot;
        this.titleBarViewStatusBar = titleBarViewStatusBar;
    }
}
