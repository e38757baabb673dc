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
 * Views of R.layout.item_splash_guide.
 */
public abstract class ItemSplashGuideBinding extends ViewDataBinding {

    @NonNull
    public final com.tornebex.photofix.ui.widget.SlideImageView slideImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView splashGuideTvDesc;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView splashGuideTvTitle;

    protected ItemSplashGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.tornebex.photofix.ui.widget.SlideImageView slideImage
            , androidx.appcompat.widget.AppCompatTextView splashGuideTvDesc
            , androidx.appcompat.widget.AppCompatTextView splashGuideTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slideImage = slideImage;
        this.splashGuideTvDesc = splashGuideTvDesc;
        this.splashGuideTvTitle = splashGuideTvTitle;
    }

    @NonNull
    public static ItemSplashGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSplashGuideBinding>inflateInternal(inflater, R.layout.item_splash_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSplashGuideBinding bind(@NonNull View view) {
        return (ItemSplashGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_splash_guide);
    }
}
