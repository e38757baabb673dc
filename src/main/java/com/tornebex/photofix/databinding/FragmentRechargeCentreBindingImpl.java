/*
 * Ties the views of the recharge centre layout to a binding that holds no variables and observes
 * no fields. The static table maps 15 view ids to slots 1 to 15, and mapBindings fills a 16-slot
 * array from the root. The private constructor casts those slots into the superclass's fields in
 * its parameter order. One dirty flag is set at construction and cleared by executeBindings, which
 * has nothing else to apply.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.photofix.R;

public class FragmentRechargeCentreBindingImpl extends FragmentRechargeCentreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root FrameLayout, so 16 slots hold 15 ids. For example,
        // rechargeCenter_rvCoinPackage maps to 11, and bindings[11] becomes coinPackageList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rechargeCenter_cl, 1);
        sViewsWithIds.put(R.id.rechargeCenter_titleBar, 2);
        sViewsWithIds.put(R.id.rechargeCenter_nsv, 3);
        sViewsWithIds.put(R.id.rechargeCenter_tvVipTitle, 4);
        sViewsWithIds.put(R.id.rechargeCenter_rvVip, 5);
        sViewsWithIds.put(R.id.rechargeCenter_viewPicPackage, 6);
        sViewsWithIds.put(R.id.rechargeCenter_tvPicPackageTitle, 7);
        sViewsWithIds.put(R.id.rechargeCenter_rvPicPackage, 8);
        sViewsWithIds.put(R.id.rechargeCenter_viewCoinPackage, 9);
        sViewsWithIds.put(R.id.rechargeCenter_tvCoinPackageTitle, 10);
        sViewsWithIds.put(R.id.rechargeCenter_rvCoinPackage, 11);
        sViewsWithIds.put(R.id.rechargeCenter_tvCoinPackageHistory, 12);
        sViewsWithIds.put(R.id.rechargeCenter_viewBot, 13);
        sViewsWithIds.put(R.id.rechargeCenter_tvPayInfo, 14);
        sViewsWithIds.put(R.id.rechargeCenter_tvPay, 15);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // ViewDataBinding methods
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a pass is due, and only executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the arguments are ignored and every call gives the same result.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRechargeCentreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * The three lists arrive as slots 11, 8 and 5. The superclass wants them in coin, picture, vip
     * order, while the layout ids number them the other way round.
     */
    private FragmentRechargeCentreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.tornebex.common.ui.views.TitleBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Moves the flag from its all-ones start to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
