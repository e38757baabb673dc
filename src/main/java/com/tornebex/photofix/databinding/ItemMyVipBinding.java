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
 * Views of R.layout.item_my_vip.
 */
public abstract class ItemMyVipBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myVipIvIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myVipTvTitle;

    protected ItemMyVipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView myVipIvIcon
            , androidx.appcompat.widget.AppCompatTextView myVipTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myVipIvIcon = myVipIvIcon;
        this.myVipTvTitle = myVipTvTitle;
    }

    @NonNull
    public static ItemMyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemMyVipBinding>inflateInternal(inflater, R.layout.item_my_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyVipBinding bind(@NonNull View view) {
        return (ItemMyVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_vip);
    }
}
