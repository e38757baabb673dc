/*
 * Ties the views of the picture-choosing layout to a binding object that holds no variables and
 * observes no fields. The static table gives each view id a slot index. The public constructor has
 * mapBindings fill a 14-slot array from the root view, and the private constructor casts those
 * slots into the superclass's view fields. One dirty flag tracks pending work: construction sets
 * it and requests a rebind, and executeBindings only clears it, because there are no values to
 * push into the views.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.photofix.R;

public class FragmentPicChooseBindingImpl extends FragmentPicChooseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root view, so the ids take slots 1 to 13, and the 14 passed to
        // mapBindings is that count plus the root. For example, picChoose_ivError maps to 9, and
        // bindings[9] becomes the third view argument in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.picChoose_titleBar, 1);
        sViewsWithIds.put(R.id.picChoose_tvCoin, 2);
        sViewsWithIds.put(R.id.picChoose_nsv, 3);
        sViewsWithIds.put(R.id.picChoose_ivPic, 4);
        sViewsWithIds.put(R.id.picChoose_llPrompt, 5);
        sViewsWithIds.put(R.id.picChoose_tvPrompt, 6);
        sViewsWithIds.put(R.id.picChoose_tvStartTask, 7);
        sViewsWithIds.put(R.id.picChoose_groupSuc, 8);
        sViewsWithIds.put(R.id.picChoose_ivError, 9);
        sViewsWithIds.put(R.id.picChoose_tvErrorPrompt, 10);
        sViewsWithIds.put(R.id.picChoose_tvErrorAgainChoose, 11);
        sViewsWithIds.put(R.id.picChoose_tvErrorCancel, 12);
        sViewsWithIds.put(R.id.picChoose_groupError, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // ViewDataBinding methods
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending work, and only executeBindings sets it back to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding has no variables, so the id and value are not stored and every call gives
        // the same result.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPicChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Views are passed in the superclass constructor's parameter order, not in slot order, which
     * is why the indices jump around. The 0 tells the base class that no fields are observed.
     */
    private FragmentPicChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.tornebex.common.ui.views.TitleBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and then setRootTag records this binding on the root view, so
        // a later bind or lookup on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so the first scheduled pass still runs executeBindings.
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
        // No fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
