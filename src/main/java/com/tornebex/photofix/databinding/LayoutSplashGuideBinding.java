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
 * Views of R.layout.layout_splash_guide.
 */
public abstract class LayoutSplashGuideBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivStep;

    @NonNull
    public final com.youth.banner.Banner splashGuideBanner;

    @NonNull
    public final android.widget.FrameLayout splashGuideFl;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNextStep;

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

    @NonNull
    public static LayoutSplashGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutSplashGuideBinding>inflateInternal(inflater, R.layout.layout_splash_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSplashGuideBinding bind(@NonNull View view) {
        return (LayoutSplashGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_splash_guide);
    }
}
