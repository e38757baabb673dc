/*
 * Exposes the splash layout's three included sub-layouts as typed, final child bindings. Callers
 * reach the views inside them through layoutSplashAd, layoutSplashGuide and layoutSplashPrivacy
 * instead of by id lookup.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_splash.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final LayoutSplashAdBinding layoutSplashAd;
    @NonNull
    public final LayoutSplashGuideBinding layoutSplashGuide;
    @NonNull
    public final LayoutSplashPrivacyBinding layoutSplashPrivacy;

    /**
     * Takes its arguments in field order (ad, guide, privacy), not in slot order.
     * ActivitySplashBindingImpl does the reordering.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutSplashAdBinding layoutSplashAd
            , LayoutSplashGuideBinding layoutSplashGuide
            , LayoutSplashPrivacyBinding layoutSplashPrivacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSplashAd = layoutSplashAd;
        this.layoutSplashGuide = layoutSplashGuide;
        this.layoutSplashPrivacy = layoutSplashPrivacy;
    }
}
