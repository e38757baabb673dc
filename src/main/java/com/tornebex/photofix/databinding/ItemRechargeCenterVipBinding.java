/*
 * Abstract holder for the VIP item's icon and title views, which a subclass fills from the
 * inflated layout through the protected constructor.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_recharge_center_vip.
 */
public abstract class ItemRechargeCenterVipBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rechargeCenterVipIvIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rechargeCenterVipTvTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding. ItemRechargeCenterVipBindingImpl passes
     * 0, so no observable fields are tracked.
     */
    protected ItemRechargeCenterVipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView rechargeCenterVipIvIcon
            , androidx.appcompat.widget.AppCompatTextView rechargeCenterVipTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rechargeCenterVipIvIcon = rechargeCenterVipIvIcon;
        this.rechargeCenterVipTvTitle = rechargeCenterVipTvTitle;
    }
}
