/*
 * Gives callers a typed, final handle to the main layout's frame container. A subclass constructor
 * sets it once.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * ActivityMainBindingImpl fills this from binding slot 1.
     */
    @NonNull
    public final android.widget.FrameLayout mainFlAd;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout mainFlAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainFlAd = mainFlAd;
    }
}
