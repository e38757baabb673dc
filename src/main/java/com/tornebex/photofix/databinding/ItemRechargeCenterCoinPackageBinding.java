/*
 * Holds final, non-null references to the container and three text views of the
 * item_recharge_center_coin_package layout. The protected constructor initialises ViewDataBinding
 * with the root and observable-field count, then stores each view. The fields are ready as soon as
 * construction ends.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_recharge_center_coin_package.
 */
public abstract class ItemRechargeCenterCoinPackageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rechargeCenterCoinPackageTvCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCoin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;

    /**
     * Three parameters share the AppCompatTextView type, so callers must keep the count, coin and
     * price views in this order; a swap still compiles.
     */
    protected ItemRechargeCenterCoinPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout container
            , androidx.appcompat.widget.AppCompatTextView rechargeCenterCoinPackageTvCount
            , androidx.appcompat.widget.AppCompatTextView tvCoin
            , androidx.appcompat.widget.AppCompatTextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rechargeCenterCoinPackageTvCount = rechargeCenterCoinPackageTvCount;
        this.tvCoin = tvCoin;
        this.tvPrice = tvPrice;
    }
}
