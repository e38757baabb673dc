/*
 * Concrete binding for a dialog whose root is a FrameLayout holding three text views with ids
 * (take photo, pick photo, cancel). The constructor maps the inflated tree into a four-slot array,
 * passes the three text views to the parent constructor, registers itself on the root and marks
 * itself dirty. The layout has no variables or observed fields, so the dirty flag is the only
 * state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings only clears it.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.photofix.R;

public class DialogChoosePicBindingImpl extends DialogChoosePicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.choosePic_tvTakePhoto, 1);
        sViewsWithIds.put(R.id.choosePic_tvPickPhoto, 2);
        sViewsWithIds.put(R.id.choosePic_tvCancel, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the start; every later read
     * and write happens under the instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogChoosePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root in slot 0 plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogChoosePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matters: the parent takes slots 3, 2, 1, which are the cancel, pick photo and
        // take photo views, in that order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag left on the root by inflation, then setRootTag stores this binding
        // on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means pending; requestRebind then schedules a later pass that
            // runs executeBindings.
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
        // There are no variables, so nothing is stored and every id is reported as set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push into the views, so clearing the flag is all that is needed
            // to end the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

}
