/*
 * Concrete binding for dialog_unlock. It collects the four views with ids in a single mapBindings
 * pass over the tree, then forwards them to the base constructor. The layout holds no variables,
 * so the only state is mDirtyFlags: invalidateAll marks it and schedules a rebind, executeBindings
 * resets it, and hasPendingBindings tests it. Each access to the flag is synchronized on the
 * instance.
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

public class DialogUnlockBindingImpl extends DialogUnlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot array has 5 entries: slot 0 for the root plus slots 1 to 4 for these ids.
        sViewsWithIds.put(R.id.unlock_ivVideo, 1);
        sViewsWithIds.put(R.id.unlock_ivClose, 2);
        sViewsWithIds.put(R.id.unlock_tvPrompt, 3);
        sViewsWithIds.put(R.id.unlock_tvWatchVideo, 4);
    }

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the flag to exactly 1.
     */
    private long mDirtyFlags = -1;

    public DialogUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slot numbers do not follow the base order: closeImage comes from bindings[2]
     * (unlock_ivClose) and videoImage from bindings[1] (unlock_ivVideo). Swapping either entry in
     * the static table without changing this call would put the wrong view in each field.
     */
    private DialogUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures a pending pass exists right after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate; a pass just resets the flag to 0.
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
