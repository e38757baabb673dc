/*
 * Holds final, non-null references to the two image views of the item_history_content layout. The
 * protected constructor passes the root and field count to ViewDataBinding and then stores both
 * views.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_history_content.
 */
public abstract class ItemHistoryContentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView historyContentIvPic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView historyContentIvSelected;

    /**
     * Both parameters are AppCompatImageView, so callers must keep the picture view first;
     * reversed arguments still compile.
     */
    protected ItemHistoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView historyContentIvPic
            , androidx.appcompat.widget.AppCompatImageView historyContentIvSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyContentIvPic = historyContentIvPic;
        this.historyContentIvSelected = historyContentIvSelected;
    }
}
