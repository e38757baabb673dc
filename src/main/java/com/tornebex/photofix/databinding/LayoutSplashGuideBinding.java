/*
 * Abstract holder for the splash guide layout's step image, Banner, root FrameLayout and next-step
 * text view, all assigned once by the protected constructor.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.layout_splash_guide.
 */
public abstract class LayoutSplashGuideBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivStep;
    @NonNull
    public final com.youth.banner.Banner splashGuideBanner;
    /**
     * Holds the layout's root view.
     */
    @NonNull
    public final android.widget.FrameLayout splashGuideFl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNextStep;

    /**
     * Parameters run in alphabetical field order, which puts the root FrameLayout third. A
     * subclass must follow this order rather than the layout's.
     */
    protected LayoutSplashGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView ivStep
            , com.youth.banner.Banner splashGuideBanner
            , android.widget.FrameLayout splashGuideFl
            , androidx.appcompat.widget.AppCompatTextView tvNextStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStep = ivStep;
        this.splashGuideBanner = splashGuideBanner;
        this.splashGuideFl = splashGuideFl;
        this.tvNextStep = tvNextStep;
    }
}
