/*
 * Finds the strip card's views once, from the root view given to the public constructor, and
 * passes them to ViewStripCardBinding. The static map gives each view id a slot index; mapBindings
 * walks the tree and fills an array by those slots, with slot 0 for the root ConstraintLayout. The
 * layout binds no variables, so the dirty-flag cycle only sets and clears a flag: invalidateAll
 * marks it, requestRebind schedules executeBindings, and that clears it.
 */
package com.tornebex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.common.R;

public class ViewStripCardBindingImpl extends ViewStripCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 must stay in step with the bindings indices read in the private
        // constructor; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stripCard_viewTopLine, 1);
        sViewsWithIds.put(R.id.stripCard_ivLeft, 2);
        sViewsWithIds.put(R.id.stripCard_tvTitle, 3);
        sViewsWithIds.put(R.id.stripCard_ivRight, 4);
        sViewsWithIds.put(R.id.stripCard_ivDot, 5);
        sViewsWithIds.put(R.id.stripCard_tvDesc, 6);
        sViewsWithIds.put(R.id.stripCard_ivDesc, 7);
        sViewsWithIds.put(R.id.stripCard_viewDesc, 8);
        sViewsWithIds.put(R.id.stripCard_viewBotLine, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ViewStripCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewStripCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type; for example slot 7 (stripCard_ivDesc) becomes
        // stripCardIvDesc, the first view parameter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until executeBindings first
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Reports every variable as handled without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
