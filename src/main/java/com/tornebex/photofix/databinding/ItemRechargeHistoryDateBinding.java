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
 * Views of R.layout.item_recharge_history_date.
 */
public abstract class ItemRechargeHistoryDateBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rechargeHistoryDateTvDate;

    protected ItemRechargeHistoryDateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView rechargeHistoryDateTvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rechargeHistoryDateTvDate = rechargeHistoryDateTvDate;
    }

    @NonNull
    public static ItemRechargeHistoryDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemRechargeHistoryDateBinding>inflateInternal(inflater, R.layout.item_recharge_history_date, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRechargeHistoryDateBinding bind(@NonNull View view) {
        return (ItemRechargeHistoryDateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recharge_history_date);
    }
}
