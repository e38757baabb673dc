package com.tornebex.photofix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.photofix.R;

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

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutSplashAdBinding layoutSplashAd
            , LayoutSplashGuideBinding layoutSplashGuide
            , LayoutSplashPrivacyBinding layoutSplashPrivacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSplashAd = layoutSplashAd;
        this.layoutSplashGuide = layoutSplashGuide;
        this.layoutSplashPrivacy = layoutSplashPrivacy;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return (ActivitySplashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
    }
}
