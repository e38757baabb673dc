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

    @NonNull
    public final android.view.View rechargeHistoryContentViewTopLine;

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

    @NonNull
    public static ItemRechargeHistoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemRechargeHistoryContentBinding>inflateInternal(inflater, R.layout.item_recharge_history_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRechargeHistoryContentBinding bind(@NonNull View view) {
        return (ItemRechargeHistoryContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recharge_history_content);
    }
}
