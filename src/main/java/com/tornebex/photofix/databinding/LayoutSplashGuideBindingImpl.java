/*
 * Builds the splash guide binding. mapBindings returns four slots, with the root FrameLayout at 0
 * and the Banner, step image and next-step text at the ids listed below. The private constructor
 * reorders them for LayoutSplashGuideBinding, and invalidateAll queues the first rebind. With no
 * variables bound, hasPendingBindings just reports whether mDirtyFlags is non-zero.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.photofix.R;

public class LayoutSplashGuideBindingImpl extends LayoutSplashGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splashGuide_banner, 1);
        sViewsWithIds.put(R.id.ivStep, 2);
        sViewsWithIds.put(R.id.tvNextStep, 3);
    }

    private long mDirtyFlags = -1L;

    public LayoutSplashGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutSplashGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the base parameters: ivStep from slot 2,
        // splashGuideBanner from 1, the root splashGuideFl from 0 and tvNextStep from 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // The root is held in the public splashGuideFl field, so its tag is cleared there before
        // this binding is attached to it.
        this.splashGuideFl.setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable object is registered with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
