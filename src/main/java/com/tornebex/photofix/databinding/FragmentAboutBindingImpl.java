/*
 * Concrete binding for fragment_about, whose root is a ConstraintLayout. One mapBindings pass
 * fills a 5-slot array, and the constructor passes those entries to the base class in its own
 * parameter order. The layout declares no variables, so executeBindings only clears mDirtyFlags.
 * invalidateAll sets the flag and requests a rebind, and hasPendingBindings reports whether the
 * flag is set, each under the instance lock.
 */
package com.tornebex.photofix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.common.ui.views.StripCardView;
import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.photofix.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 follow the layout ids; slot 0 is the root, which gives the count of 5
        // passed to mapBindings.
        sViewsWithIds.put(R.id.about_titleBar, 1);
        sViewsWithIds.put(R.id.about_ivIcon, 2);
        sViewsWithIds.put(R.id.about_scvVersion, 3);
        sViewsWithIds.put(R.id.about_scvPrivacy, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 counts as fully dirty until the constructor's invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The base class expects icon, privacy, version, title bar, so the slots are read as 2, 4, 3,
     * 1. For example, privacyCard takes bindings[4] because about_scvPrivacy is 4 in the table
     * above. Renumbering the table requires the same change here.
     */
    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (StripCardView) bindings[4]
                , (StripCardView) bindings[3]
                , (TitleBarLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is cast to ConstraintLayout and its tag cleared, then setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass pending after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a pass only resets the flag to 0.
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
