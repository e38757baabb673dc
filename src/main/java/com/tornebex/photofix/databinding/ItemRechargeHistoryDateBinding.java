/*
 * Abstract holder for the single date text view of a recharge-history header row, set once by the
 * protected constructor and exposed as a public final field.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
}
