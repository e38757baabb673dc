/*
 * Abstract holder for a splash guide page's SlideImageView and its title and description text
 * views, all assigned once in the protected constructor.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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

    /**
     * The constructor takes the description before the title, so a subclass that passed them in
     * layout order would swap the two text views.
     */
    protected ItemSplashGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.tornebex.photofix.ui.widget.SlideImageView slideImage
            , androidx.appcompat.widget.AppCompatTextView splashGuideTvDesc
            , androidx.appcompat.widget.AppCompatTextView splashGuideTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slideImage = slideImage;
        this.splashGuideTvDesc = splashGuideTvDesc;
        this.splashGuideTvTitle = splashGuideTvTitle;
    }
}
