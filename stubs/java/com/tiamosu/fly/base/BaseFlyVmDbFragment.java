package com.tiamosu.fly.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for the Fly framework: a BaseFlyFragment whose layout is inflated through
 * DataBindingUtil; the binding is reachable as getBinding() / binding.
 */
public abstract class BaseFlyVmDbFragment extends BaseFlyFragment {

    private ViewDataBinding binding;

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (binding == null) {
            return super.createContentView(inflater, container);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (binding != null) {
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig();
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
