/*
 * Abstract holder for the five views of a recharge-history entry. The protected constructor
 * assigns them once, and they are read through the public final fields. The root view has no field
 * here, so a subclass that needs it must keep its own reference.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_recharge_history_content.
 */
public abstract class ItemRechargeHistoryContentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rechargeHistoryContentIvIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rechargeHistoryContentTvPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rechargeHistoryContentTvTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rechargeHistoryContentTvTitle;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View rechargeHistoryContentViewTopLine;

    /**
     * Parameters come in alphabetical field order, not layout order, and a subclass must pass the
     * views in this sequence.
     */
    protected ItemRechargeHistoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView rechargeHistoryContentIvIcon
            , androidx.appcompat.widget.AppCompatTextView rechargeHistoryContentTvPrice
            , androidx.appcompat.widget.AppCompatTextView rechargeHistoryContentTvTime
            , androidx.appcompat.widget.AppCompatTextView rechargeHistoryContentTvTitle
            , android.view.View rechargeHistoryContentViewTopLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rechargeHistoryContentIvIcon = rechargeHistoryContentIvIcon;
        this.rechargeHistoryContentTvPrice = rechargeHistoryContentTvPrice;
        this.rechargeHistoryContentTvTime = rechargeHistoryContentTvTime;
        this.rechargeHistoryContentTvTitle = rechargeHistoryContentTvTitle;
        this.rechargeHistoryContentViewTopLine = rechargeHistoryContentViewTopLine;
    }
}
