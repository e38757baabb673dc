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
 * Views of R.layout.layout_splash_privacy.
 */
public abstract class LayoutSplashPrivacyBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout splashPrivacyCl;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView splashPrivacyTvAgree;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView splashPrivacyTvDisAgree;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView splashPrivacyTvPrompt;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWelcome;

    protected LayoutSplashPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout splashPrivacyCl
            , androidx.appcompat.widget.AppCompatTextView splashPrivacyTvAgree
            , androidx.appcompat.widget.AppCompatTextView splashPrivacyTvDisAgree
            , androidx.appcompat.widget.AppCompatTextView splashPrivacyTvPrompt
            , androidx.appcompat.widget.AppCompatTextView tvWelcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashPrivacyCl = splashPrivacyCl;
        this.splashPrivacyTvAgree = splashPrivacyTvAgree;
        this.splashPrivacyTvDisAgree = splashPrivacyTvDisAgree;
        this.splashPrivacyTvPrompt = splashPrivacyTvPrompt;
        this.tvWelcome = tvWelcome;
    }

    @NonNull
    public static LayoutSplashPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutSplashPrivacyBinding>inflateInternal(inflater, R.layout.layout_splash_privacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSplashPrivacyBinding bind(@NonNull View view) {
        return (LayoutSplashPrivacyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_splash_privacy);
    }
}
