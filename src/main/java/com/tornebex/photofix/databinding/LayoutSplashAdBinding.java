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
 * Views of R.layout.layout_splash_ad.
 */
public abstract class LayoutSplashAdBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout splashAdCl;

    @NonNull
    public final android.widget.FrameLayout splashAdFlAd;

    protected LayoutSplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout splashAdCl
            , android.widget.FrameLayout splashAdFlAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashAdCl = splashAdCl;
        this.splashAdFlAd = splashAdFlAd;
    }

    @NonNull
    public static LayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutSplashAdBinding>inflateInternal(inflater, R.layout.layout_splash_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSplashAdBinding bind(@NonNull View view) {
        return (LayoutSplashAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_splash_ad);
    }
}
