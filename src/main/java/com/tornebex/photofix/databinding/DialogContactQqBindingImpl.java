/*
 * Concrete binding for the contact dialog layout, with a FrameLayout root and four id-tagged child
 * views. The constructor maps the tree into a five-slot array, reorders those slots into the
 * parent's close, title, video, prompt arguments, registers itself on the root and marks itself
 * dirty. Since nothing is bound by expression, the dirty flag is the only state: invalidateAll
 * raises it, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.photofix.R;

public class DialogContactQqBindingImpl extends DialogContactQqBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.unlock_ivVideo, 1);
        sViewsWithIds.put(R.id.contact_ivClose, 2);
        sViewsWithIds.put(R.id.contact_tvTitle, 3);
        sViewsWithIds.put(R.id.unlock_tvPrompt, 4);
    }

    /**
     * All bits set, so the binding is pending before invalidateAll runs; every later access holds
     * the instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogContactQqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogContactQqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects close, title, video, prompt, so the slots are passed as 2, 3, 1, 4.
        // For example, unlock_ivVideo sits in slot 1 and becomes the third argument, videoImage.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the inflation tag from the root before setRootTag records this binding on it for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag and then calling requestRebind queues an executeBindings pass.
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
        // No variables are declared, so every id is accepted and nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The only work is resetting the flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
