/*
 * Gives a dialog's code final, typed handles to its close image and two text views. A subclass
 * constructor sets each of them once.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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

    /**
     * Takes its parameters in field order. DialogAddCountBindingImpl fills them from slots 1, 3
     * and 2.
     */
    protected DialogAddCountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView addCountIvClose
            , androidx.appcompat.widget.AppCompatTextView addCountTvGetMoreCount
            , androidx.appcompat.widget.AppCompatTextView addCountTvWatchAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCountIvClose = addCountIvClose;
        this.addCountTvGetMoreCount = addCountTvGetMoreCount;
        this.addCountTvWatchAd = addCountTvWatchAd;
    }
}
