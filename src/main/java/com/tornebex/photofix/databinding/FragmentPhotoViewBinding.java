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
 * Views of R.layout.fragment_photo_view.
 */
public abstract class FragmentPhotoViewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView photoViewIvMore;

    @NonNull
    public final com.tornebex.common.ui.views.TitleBarLayout photoViewTitleBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView photoViewViewPhoto;

    protected FragmentPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView photoViewIvMore
            , com.tornebex.common.ui.views.TitleBarLayout photoViewTitleBar
            , androidx.appcompat.widget.AppCompatImageView photoViewViewPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoViewIvMore = photoViewIvMore;
        this.photoViewTitleBar = photoViewTitleBar;
        this.photoViewViewPhoto = photoViewViewPhoto;
    }

    @NonNull
    public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPhotoViewBinding>inflateInternal(inflater, R.layout.fragment_photo_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhotoViewBinding bind(@NonNull View view) {
        return (FragmentPhotoViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_photo_view);
    }
}
