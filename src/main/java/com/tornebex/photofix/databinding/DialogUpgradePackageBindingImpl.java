/*
 * Concrete binding for dialog_upgrade_package. The constructor finds the close image and the
 * upgrade text with one mapBindings pass, then forwards them to the base class. With no variables
 * in the layout, a rebind only clears mDirtyFlags: invalidateAll sets the flag and requests a
 * pass, executeBindings zeroes it, and hasPendingBindings checks it. Each touch of the flag takes
 * the instance lock.
 */
package com.tornebex.photofix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.photofix.R;

public class DialogUpgradePackageBindingImpl extends DialogUpgradePackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Two ids plus the root at slot 0 gives the 3 slots requested from mapBindings.
        sViewsWithIds.put(R.id.upgradePackage_ivClose, 1);
        sViewsWithIds.put(R.id.upgradePackage_tvUpgrade, 2);
    }

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * -1 keeps every bit dirty until invalidateAll in the constructor sets the flag to 1.
     */
    private long mDirtyFlags = -1;

    public DialogUpgradePackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 1 (upgradePackage_ivClose) fills closeImage and slot 2 (upgradePackage_tvUpgrade) fills
     * upgradeText. The casts throw if the layout's view types change.
     */
    private DialogUpgradePackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty, so hasPendingBindings returns true until the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
