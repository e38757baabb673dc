/*
 * Ties the views of the prepare layout, including one view stub, to a binding that holds no
 * variables and observes no fields. The static table maps 22 view ids to slots 1 to 22, and
 * mapBindings fills a 23-slot array from the root. The private constructor casts those slots into
 * the superclass's fields and wraps the stub in a ViewStubProxy. A dirty flag is set at
 * construction and cleared by executeBindings, which also hands the pass on to the stub's own
 * binding once the stub has been inflated.
 */
package com.tornebex.photofix.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.tornebex.photofix.R;

public class FragmentPrepareBindingImpl extends FragmentPrepareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 holds the root FrameLayout, which is why there are 23 slots for 22 ids. For
        // example, prepare_clBottom maps to 20, and bindings[20] is passed as bottomLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prepare_cl, 1);
        sViewsWithIds.put(R.id.prepare_titleBar, 2);
        sViewsWithIds.put(R.id.prepare_tvCoin, 3);
        sViewsWithIds.put(R.id.prepare_slView, 4);
        sViewsWithIds.put(R.id.prepare_flExample1, 5);
        sViewsWithIds.put(R.id.prepare_ivExample1, 6);
        sViewsWithIds.put(R.id.prepare_flExample2, 7);
        sViewsWithIds.put(R.id.prepare_ivExample2, 8);
        sViewsWithIds.put(R.id.prepare_flExample3, 9);
        sViewsWithIds.put(R.id.prepare_ivExample3, 10);
        sViewsWithIds.put(R.id.prepare_viewBtExample1, 11);
        sViewsWithIds.put(R.id.prepare_tvDesTitle, 12);
        sViewsWithIds.put(R.id.prepare_ivBulb, 13);
        sViewsWithIds.put(R.id.prepare_tvDesc, 14);
        sViewsWithIds.put(R.id.prepare_ivBtExample1, 15);
        sViewsWithIds.put(R.id.prepare_ivBtExample2, 16);
        sViewsWithIds.put(R.id.prepare_ivBtExample3, 17);
        sViewsWithIds.put(R.id.prepare_vsEnhanceBadExample, 18);
        sViewsWithIds.put(R.id.prepare_viewBot, 19);
        sViewsWithIds.put(R.id.prepare_clBottom, 20);
        sViewsWithIds.put(R.id.prepare_tvCostCoin, 21);
        sViewsWithIds.put(R.id.prepare_tvStart, 22);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // ViewDataBinding methods
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and the result does not depend on the
        // arguments.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPrepareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are passed in the superclass parameter order, so bindings[1] (prepare_cl) goes to
     * contentLayout ahead of bottomLayout. The stub in slot 18 is wrapped rather than cast,
     * because a ViewStub is replaced once it inflates.
     */
    private FragmentPrepareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.tornebex.photofix.ui.widget.SlideImageView) bindings[4]
            , (com.tornebex.common.ui.views.TitleBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[11]
            , new ViewStubProxy((ViewStub) bindings[18])
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the proxy to this binding. Once the stub inflates, its layout's binding is created
        // with this binding's component and can be driven from executeBindings below.
        enhanceBadExampleStub.setContainingBinding(this);

        // Records this binding on the root view, after the root's own tag was cleared, so lookups
        // from that view return this instance.
        setRootTag(root);
        // Replaces the all-ones starting value with 1 and schedules a pass, so hasPendingBindings
        // reports true until the first executeBindings.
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flag is checked; pending work in the stub's binding is not
            // included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields passed to the superclass, no change ever reports a need to
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the stub pass, so an invalidateAll made during that pass
            // leaves it set for another round.
            mDirtyFlags = 0;
        }
        // the stub's layout only has a binding once it has been inflated
        if (enhanceBadExampleStub.getBinding() != null) {
            executeBindingsOn(enhanceBadExampleStub.getBinding());
        }
    }
}
