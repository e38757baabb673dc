/*
 * Concrete binding for fragment_history, rooted in a ConstraintLayout. The constructor runs
 * mapBindings once to fill 7 slots, then hands the six id'd views to the base class in that
 * class's parameter order. No variables or expressions exist, so a rebind only zeroes mDirtyFlags:
 * invalidateAll sets the flag and requests a pass, and hasPendingBindings reports whether the flag
 * is non-zero. Each access to the flag is synchronized on the instance.
 */
package com.tornebex.photofix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.photofix.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six ids use slots 1 to 6 and the root uses slot 0, which is why mapBindings is asked for
        // 7.
        sViewsWithIds.put(R.id.history_titleBar, 1);
        sViewsWithIds.put(R.id.history_ivEmpty, 2);
        sViewsWithIds.put(R.id.history_tvEmpty, 3);
        sViewsWithIds.put(R.id.history_groupEmpty, 4);
        sViewsWithIds.put(R.id.history_rv, 5);
        sViewsWithIds.put(R.id.history_tvDelete, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit dirty, and is reduced to 1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are read as 4, 2, 5, 1, 6, 3 to match the base order. For example, emptyGroup gets
     * bindings[4] (history_groupEmpty) and emptyText gets bindings[3] (history_tvEmpty). A wrong
     * index either throws at the cast or silently swaps views of the same type, such as the two
     * AppCompatTextViews.
     */
    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Group) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[5]
                , (TitleBarLayout) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the ConstraintLayout root's tag, then setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings returns true until it runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so a pass only clears the flag.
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
