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
 * Views of R.layout.item_recharge_center_vip.
 */
public abstract class ItemRechargeCenterVipBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rechargeCenterVipIvIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rechargeCenterVipTvTitle;

    protected ItemRechargeCenterVipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView rechargeCenterVipIvIcon
            , androidx.appcompat.widget.AppCompatTextView rechargeCenterVipTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rechargeCenterVipIvIcon = rechargeCenterVipIvIcon;
        this.rechargeCenterVipTvTitle = rechargeCenterVipTvTitle;
    }

    @NonNull
    public static ItemRechargeCenterVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemRechargeCenterVipBinding>inflateInternal(inflater, R.layout.item_recharge_center_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRechargeCenterVipBinding bind(@NonNull View view) {
        return (ItemRechargeCenterVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recharge_center_vip);
    }
}
