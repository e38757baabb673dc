package com.tiamosu.fly.base;

import android.util.SparseArray;

/**
 * Stand-in for the Fly framework: the binding variables a data-binding screen sets on its binding.
 */
public class DataBindingConfig {
    private final SparseArray<Object> bindingParams = new SparseArray<>();

    public DataBindingConfig addBindingParam(int variableId, Object object) {
        if (bindingParams.get(variableId) == null) {
            bindingParams.put(variableId, object);
        }
        return this;
    }

    public SparseArray<Object> getBindingParams() {
        return bindingParams;
    }
}
