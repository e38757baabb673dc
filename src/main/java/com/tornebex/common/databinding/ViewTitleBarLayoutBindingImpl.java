/*
 * Looks up the title bar's views in an inflated tree and passes them to ViewTitleBarLayoutBinding.
 * The static map turns each view id into a slot; mapBindings fills an array of 8 by those slots,
 * slot 0 being the root LinearLayout. Nothing is bound from data, so the dirty flag only tracks
 * whether executeBindings has run: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it.
 */
package com.tornebex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.common.R;

public class ViewTitleBarLayoutBindingImpl extends ViewTitleBarLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers 1 to 7 must agree with the indices read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar_viewStatusBar, 1);
        sViewsWithIds.put(R.id.titleBar_flTitleBar, 2);
        sViewsWithIds.put(R.id.titleBar_ivLeft, 3);
        sViewsWithIds.put(R.id.titleBar_tvTitle, 4);
        sViewsWithIds.put(R.id.titleBar_ivRight, 5);
        sViewsWithIds.put(R.id.titleBar_tvRight, 6);
        sViewsWithIds.put(R.id.titleBar_viewLineBot, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ViewTitleBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewTitleBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot in the parent's parameter order; slot 2 (titleBar_flTitleBar) comes first
        // and slot 1 (titleBar_viewStatusBar) last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to super, no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
