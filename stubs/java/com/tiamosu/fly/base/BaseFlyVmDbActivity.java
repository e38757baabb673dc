package com.tiamosu.fly.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for the Fly framework: a BaseFlyActivity whose layout is inflated through
 * DataBindingUtil; the binding is reachable as getBinding() / binding.
 */
public abstract class BaseFlyVmDbActivity extends BaseFlyActivity {

    private ViewDataBinding binding;

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        if (binding == null) {
            return super.createContentView();
        }
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig();
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
