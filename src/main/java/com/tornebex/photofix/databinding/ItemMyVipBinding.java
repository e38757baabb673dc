/*
 * Holds final, non-null references to the icon image view and the title text view of the
 * item_my_vip layout. The protected constructor initialises ViewDataBinding with the root and
 * observable-field count before storing both.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_my_vip.
 */
public abstract class ItemMyVipBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myVipIvIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myVipTvTitle;

    protected ItemMyVipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView myVipIvIcon
            , androidx.appcompat.widget.AppCompatTextView myVipTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myVipIvIcon = myVipIvIcon;
        this.myVipTvTitle = myVipTvTitle;
    }
}
