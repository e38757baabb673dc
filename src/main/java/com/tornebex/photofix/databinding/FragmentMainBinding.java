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
 * Views of R.layout.fragment_main.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 mainViewPager;

    @NonNull
    public final com.tornebex.photofix.ui.widget.TabBarLayout tabBarLayout;

    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.viewpager2.widget.ViewPager2 mainViewPager
            , com.tornebex.photofix.ui.widget.TabBarLayout tabBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainViewPager = mainViewPager;
        this.tabBarLayout = tabBarLayout;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainBinding bind(@NonNull View view) {
        return (FragmentMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main);
    }
}
