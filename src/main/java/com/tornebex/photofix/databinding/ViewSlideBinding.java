/*
 * Holds typed references to the views of the slide layout, so callers reach them as fields instead
 * of by id lookups. A subclass finds the views and passes them to the protected constructor, which
 * stores each in a final non-null field. The layout binds no variables, so the class carries views
 * only.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.view_slide.
 */
public abstract class ViewSlideBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView viewSlideIvAfter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView viewSlideIvBefore;
    @NonNull
    public final android.view.View viewSlideLine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView viewSlideSlider;

    /**
     * Three parameters share the image view type, so swapped arguments would still compile and
     * would put one image into another's field.
     */
    protected ViewSlideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout rootLayout
            , androidx.appcompat.widget.AppCompatImageView viewSlideIvAfter
            , androidx.appcompat.widget.AppCompatImageView viewSlideIvBefore
            , android.view.View viewSlideLine
            , androidx.appcompat.widget.AppCompatImageView viewSlideSlider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.viewSlideIvAfter = viewSlideIvAfter;
        this.viewSlideIvBefore = viewSlideIvBefore;
        this.viewSlideLine = viewSlideLine;
        this.viewSlideSlider = viewSlideSlider;
    }
}
