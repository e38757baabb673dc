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
 * Views of R.layout.item_history_content.
 */
public abstract class ItemHistoryContentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView historyContentIvPic;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView historyContentIvSelected;

    protected ItemHistoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView historyContentIvPic
            , androidx.appcompat.widget.AppCompatImageView historyContentIvSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyContentIvPic = historyContentIvPic;
        this.historyContentIvSelected = historyContentIvSelected;
    }

    @NonNull
    public static ItemHistoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHistoryContentBinding>inflateInternal(inflater, R.layout.item_history_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHistoryContentBinding bind(@NonNull View view) {
        return (ItemHistoryContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_history_content);
    }
}
