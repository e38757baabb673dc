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
 * Views of R.layout.item_home_banner.
 */
public abstract class ItemHomeBannerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView homeBannerIvPic;

    protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView homeBannerIvPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBannerIvPic = homeBannerIvPic;
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeBannerBinding bind(@NonNull View view) {
        return (ItemHomeBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_banner);
    }
}
