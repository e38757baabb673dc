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
 * Views of R.layout.item_history_header.
 */
public abstract class ItemHistoryHeaderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView historyHeaderTvTime;

    protected ItemHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView historyHeaderTvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyHeaderTvTime = historyHeaderTvTime;
    }

    @NonNull
    public static ItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHistoryHeaderBinding>inflateInternal(inflater, R.layout.item_history_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHistoryHeaderBinding bind(@NonNull View view) {
        return (ItemHistoryHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_history_header);
    }
}
