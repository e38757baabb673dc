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
 * Views of R.layout.dialog_add_count.
 */
public abstract class DialogAddCountBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addCountIvClose;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addCountTvGetMoreCount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addCountTvWatchAd;

    protected DialogAddCountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView addCountIvClose
            , androidx.appcompat.widget.AppCompatTextView addCountTvGetMoreCount
            , androidx.appcompat.widget.AppCompatTextView addCountTvWatchAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCountIvClose = addCountIvClose;
        this.addCountTvGetMoreCount = addCountTvGetMoreCount;
        this.addCountTvWatchAd = addCountTvWatchAd;
    }

    @NonNull
    public static DialogAddCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogAddCountBinding>inflateInternal(inflater, R.layout.dialog_add_count, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAddCountBinding bind(@NonNull View view) {
        return (DialogAddCountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_add_count);
    }
}
