/*
 * Abstract holder for the splash ad layout's root ConstraintLayout and the FrameLayout inside it,
 * both set once by the protected constructor.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.layout_splash_ad.
 */
public abstract class LayoutSplashAdBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout splashAdCl;
    /**
     * A FrameLayout, which can host child views added at run time.
     */
    @NonNull
    public final android.widget.FrameLayout splashAdFlAd;

    protected LayoutSplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout splashAdCl
            , android.widget.FrameLayout splashAdFlAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashAdCl = splashAdCl;
        this.splashAdFlAd = splashAdFlAd;
    }
}
