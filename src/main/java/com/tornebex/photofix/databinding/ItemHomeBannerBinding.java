/*
 * Exposes the one image view of the item_home_banner layout as a final, non-null field. The
 * protected constructor sets it after ViewDataBinding is initialised with the root and
 * observable-field count.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_home_banner.
 */
public abstract class ItemHomeBannerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView homeBannerIvPic;

    protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView homeBannerIvPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBannerIvPic = homeBannerIvPic;
    }
}
