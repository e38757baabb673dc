/*
 * Builds the VIP package item binding. mapBindings fills an eight-slot array, with the root at 0
 * and seven views at the indices in sViewsWithIds, and the slots are passed to
 * ItemRechargeCenterVipPackageBinding in that constructor's parameter order. After setup the
 * binding marks itself dirty and requests a rebind, but executeBindings has nothing to bind and
 * only clears the flag.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.photofix.R;

public class ItemRechargeCenterVipPackageBindingImpl extends ItemRechargeCenterVipPackageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These indices do not follow the base constructor's order, so the private constructor
        // reorders them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rechargeCenterVipPackage_tvDuration, 1);
        sViewsWithIds.put(R.id.rechargeCenterVipPackage_ivAdd, 2);
        sViewsWithIds.put(R.id.rechargeCenterVipPackage_tvCoin, 3);
        sViewsWithIds.put(R.id.rechargeCenterVipPackage_groupGiving, 4);
        sViewsWithIds.put(R.id.rechargeCenterVipPackage_tvNoGiving, 5);
        sViewsWithIds.put(R.id.rechargeCenterVipPackage_tvOriginalPrice, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
    }

    private long mDirtyFlags = -1L;

    public ItemRechargeCenterVipPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemRechargeCenterVipPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: groupGiving is at index 4, ivAdd at 2, tvCoin at 3 and tvDuration at 1.
        // The arguments therefore read bindings[0], [4], [2], [3], [1], [5], [6], [7], matching
        // container, group, add image, coin, duration, no-giving, original price and price.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // The root is the public container field, so its tag is cleared through that field before
        // setRootTag attaches this binding to the root.
        this.container.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
