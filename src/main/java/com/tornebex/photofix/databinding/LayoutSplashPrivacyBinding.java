/*
 * Holds typed references to the views of the splash privacy layout, so a screen reaches them as
 * fields instead of looking each up by id. A subclass finds the views and passes them to the
 * protected constructor, which stores each one once. The fields are final and marked non-null, so
 * they stay set for the binding's whole life. The layout binds no variables, so the class carries
 * views only.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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

    /**
     * Four of these parameters share one type, so swapped arguments would still compile and would
     * silently put one text view into another's field.
     */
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
}
