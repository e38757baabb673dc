/*
 * Exposes the single text view of the item_history_header layout as a final, non-null field. The
 * protected constructor initialises ViewDataBinding with the root and observable-field count
 * before storing that view.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
}
