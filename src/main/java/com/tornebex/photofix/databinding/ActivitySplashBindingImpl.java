/*
 * Binds the splash layout, whose root holds three included layouts, each with its own child
 * binding. mapBindings fills a four-slot array: the root goes in slot 0 and the child bindings in
 * slots 1 to 3. The constructor casts the slots into fields and registers each child as contained
 * by this binding. Invalidating, checking for pending work and executing all pass on to the
 * children in privacy, guide, ad order.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.photofix.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The included layouts are direct children of the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Declares the includes under parent slot 0. Names, slots and layout ids sit at matching
        // positions: privacy goes to slot 1, guide to 2 and ad to 3. The three arrays must keep
        // the same length and order.
        sIncludes.setIncludes(0,
            new String[] {"layout_splash_privacy", "layout_splash_guide", "layout_splash_ad"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_splash_privacy, R.layout.layout_splash_guide, R.layout.layout_splash_ad});
        // No view here is found by id alone; every slot other than the root comes from an include.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads the slots in reverse of the include order, 3, 2, 1, because the super constructor
        // takes ad, guide, privacy.
        super(bindingComponent, root, 0
            , (LayoutSplashAdBinding) bindings[3]
            , (LayoutSplashGuideBinding) bindings[2]
            , (LayoutSplashPrivacyBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each child to this parent, so the parent drives the child's rebinds.
        setContainedBinding(this.layoutSplashPrivacy);
        setContainedBinding(this.layoutSplashGuide);
        setContainedBinding(this.layoutSplashAd);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        layoutSplashPrivacy.invalidateAll();
        layoutSplashGuide.invalidateAll();
        layoutSplashAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children only after this binding's own flag is 0. Returns true as soon as any
        // of them still has work.
        if (layoutSplashPrivacy.hasPendingBindings()) {
            return true;
        }
        if (layoutSplashGuide.hasPendingBindings()) {
            return true;
        }
        if (layoutSplashAd.hasPendingBindings()) {
            return true;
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSplashPrivacy);
        executeBindingsOn(layoutSplashGuide);
        executeBindingsOn(layoutSplashAd);
    }
}
