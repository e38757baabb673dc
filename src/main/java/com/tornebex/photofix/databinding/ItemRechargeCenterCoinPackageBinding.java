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

    @NonNull
    public static ItemRechargeCenterCoinPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemRechargeCenterCoinPackageBinding>inflateInternal(inflater, R.layout.item_recharge_center_coin_package, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRechargeCenterCoinPackageBinding bind(@NonNull View view) {
        return (ItemRechargeCenterCoinPackageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recharge_center_coin_package);
    }
}
