/*
 * Holds final, typed handles to a title bar and two image views, named for more and for the photo
 * view. A subclass constructor sets all three once.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.fragment_photo_view.
 */
public abstract class FragmentPhotoViewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView photoViewIvMore;
    @NonNull
    public final com.tornebex.common.ui.views.TitleBarLayout photoViewTitleBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView photoViewViewPhoto;

    /**
     * Both image views share a type, so swapping the photoViewIvMore and photoViewViewPhoto
     * arguments would compile but bind the wrong views.
     */
    protected FragmentPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView photoViewIvMore
            , com.tornebex.common.ui.views.TitleBarLayout photoViewTitleBar
            , androidx.appcompat.widget.AppCompatImageView photoViewViewPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoViewIvMore = photoViewIvMore;
        this.photoViewTitleBar = photoViewTitleBar;
        this.photoViewViewPhoto = photoViewViewPhoto;
    }
}
