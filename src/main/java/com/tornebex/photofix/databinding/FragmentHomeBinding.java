/*
 * Holds final, typed handles to the home screen's banner, nested scroll view, list and coin text,
 * set once by a subclass. The banner type comes from the com.youth.banner library.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final androidx.core.widget.NestedScrollView homeNsv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView homeRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView homeTvCoin;

    /**
     * Takes its parameters in field order. FragmentHomeBindingImpl supplies them from slots 3, 2,
     * 4 and 1.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.youth.banner.Banner banner
            , androidx.core.widget.NestedScrollView homeNsv
            , androidx.recyclerview.widget.RecyclerView homeRv
            , androidx.appcompat.widget.AppCompatTextView homeTvCoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.homeNsv = homeNsv;
        this.homeRv = homeRv;
        this.homeTvCoin = homeTvCoin;
    }
}
