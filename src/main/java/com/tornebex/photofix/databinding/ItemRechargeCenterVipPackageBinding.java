/*
 * Abstract holder for the eight views of a VIP package item, which a subclass supplies through the
 * protected constructor in the exact order of its parameters. Every field is final and assigned
 * once here, so the set of views cannot change after construction. Five of the eight share the
 * AppCompatTextView type, so swapping two of those arguments would bind the wrong text views
 * without any cast error.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_recharge_center_vip_package.
 */
public abstract class ItemRechargeCenterVipPackageBinding extends ViewDataBinding {

    /**
     * The root ConstraintLayout of the item, exposed publicly as container.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references at once, so
     * hiding it hides all of them together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group rechargeCenterVipPackageGroupGiving;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rechargeCenterVipPackageIvAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rechargeCenterVipPackageTvCoin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rechargeCenterVipPackageTvDuration;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rechargeCenterVipPackageTvNoGiving;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rechargeCenterVipPackageTvOriginalPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields.
     * ItemRechargeCenterVipPackageBindingImpl passes 0.
     */
    protected ItemRechargeCenterVipPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout container
            , androidx.constraintlayout.widget.Group rechargeCenterVipPackageGroupGiving
            , androidx.appcompat.widget.AppCompatImageView rechargeCenterVipPackageIvAdd
            , androidx.appcompat.widget.AppCompatTextView rechargeCenterVipPackageTvCoin
            , androidx.appcompat.widget.AppCompatTextView rechargeCenterVipPackageTvDuration
            , androidx.appcompat.widget.AppCompatTextView rechargeCenterVipPackageTvNoGiving
            , androidx.appcompat.widget.AppCompatTextView rechargeCenterVipPackageTvOriginalPrice
            , androidx.appcompat.widget.AppCompatTextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rechargeCenterVipPackageGroupGiving = rechargeCenterVipPackageGroupGiving;
        this.rechargeCenterVipPackageIvAdd = rechargeCenterVipPackageIvAdd;
        this.rechargeCenterVipPackageTvCoin = rechargeCenterVipPackageTvCoin;
        this.rechargeCenterVipPackageTvDuration = rechargeCenterVipPackageTvDuration;
        this.rechargeCenterVipPackageTvNoGiving = rechargeCenterVipPackageTvNoGiving;
        this.rechargeCenterVipPackageTvOriginalPrice = rechargeCenterVipPackageTvOriginalPrice;
        this.tvPrice = tvPrice;
    }
}
