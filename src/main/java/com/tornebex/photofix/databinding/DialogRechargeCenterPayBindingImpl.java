/*
 * Concrete binding for the recharge pay dialog: a FrameLayout root with three id-tagged text
 * views. The constructor fills a four-slot array, reorders the slots into the parent's aliPay,
 * cancel, wxPay arguments, tags the root with this binding and marks itself dirty. No variables or
 * observed fields exist, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear the dirty flag.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.photofix.R;

public class DialogRechargeCenterPayBindingImpl extends DialogRechargeCenterPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rechargeCenterPay_tvAliPay, 1);
        sViewsWithIds.put(R.id.rechargeCenterPay_tvWxPay, 2);
        // aliPay 1, wxPay 2, cancel 3; slot 0 holds the root.
        sViewsWithIds.put(R.id.rechargeCenterPay_tvCancel, 3);
    }

    /**
     * Starts with all bits set, so the binding is pending; later reads and writes hold the
     * instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogRechargeCenterPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogRechargeCenterPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants aliPay, cancel, wxPay, so the slots are passed as 1, 3, 2; for example,
        // rechargeCenterPay_tvCancel in slot 3 becomes the second argument.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the inflation tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Raises the flag and requests a rebind, which later runs executeBindings.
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
        // There are no variables, so any id is accepted and dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag, ending the pending state.
            mDirtyFlags = 0;
        }
    }

}
