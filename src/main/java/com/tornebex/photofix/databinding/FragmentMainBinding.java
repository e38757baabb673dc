/*
 * Holds final, typed handles to a ViewPager2 and a TabBarLayout from the app's widget package. A
 * subclass constructor sets both once.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.fragment_main.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 mainViewPager;
    @NonNull
    public final com.tornebex.photofix.ui.widget.TabBarLayout tabBarLayout;

    /**
     * The pager comes first and the tab bar second, matching slots 1 and 2 in
     * FragmentMainBindingImpl.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.viewpager2.widget.ViewPager2 mainViewPager
            , com.tornebex.photofix.ui.widget.TabBarLayout tabBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainViewPager = mainViewPager;
        this.tabBarLayout = tabBarLayout;
    }
}
