/*
 * Finds the slide layout's views once and hands them to the abstract binding, keeping the
 * pending-rebind bookkeeping the binding framework expects. The static table gives each view id a
 * slot in the array that mapBindings fills, and the private constructor casts each slot into the
 * parent's field. mDirtyFlags marks a rebind as pending, and because nothing is bound by
 * expression, executeBindings only clears it.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.photofix.R;

public class ViewSlideBindingImpl extends ViewSlideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root takes slot 0 without an entry here, and the four ids fill slots 1 to 4, which
        // is why 5 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewSlide_ivAfter, 1);
        sViewsWithIds.put(R.id.viewSlide_ivBefore, 2);
        sViewsWithIds.put(R.id.viewSlide_line, 3);
        sViewsWithIds.put(R.id.viewSlide_slider, 4);
    }

    /**
     * All bits set means pending from the start; the constructor's invalidateAll then leaves only
     * bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots run 0 to 4 in the parent's parameter order: root, after image, before
        // image, line, slider.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
        // Clears the root's layout tag after mapBindings has read it; setRootTag then ties the
        // root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taken under the same lock as hasPendingBindings and executeBindings, so flag changes
        // from different threads do not interleave.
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
            // With nothing to bind, clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
