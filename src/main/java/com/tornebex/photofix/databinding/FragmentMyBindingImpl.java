/*
 * Builds the my layout's binding. mapBindings fills fifteen slots, with the root LinearLayout at 0
 * and fourteen id-tagged views at 1 to 14, and the constructor casts each slot into its field. The
 * binding is dirty once constructed. A rebind only clears the flag, because there are no
 * variables, no observed fields and no child bindings.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.photofix.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists the ids in slot order 1 to 14. Slot numbers must stay unique, and the count of 15
        // given to mapBindings is the highest slot plus one.
        sViewsWithIds.put(R.id.my_nsv, 1);
        sViewsWithIds.put(R.id.my_ivIcon, 2);
        sViewsWithIds.put(R.id.tvUserInfo, 3);
        sViewsWithIds.put(R.id.my_tvVipState, 4);
        sViewsWithIds.put(R.id.my_viewLogin, 5);
        sViewsWithIds.put(R.id.my_tvCoin, 6);
        sViewsWithIds.put(R.id.tvVipDescription, 7);
        sViewsWithIds.put(R.id.tvVipToSee, 8);
        sViewsWithIds.put(R.id.my_viewVipCard, 9);
        sViewsWithIds.put(R.id.my_rv, 10);
        sViewsWithIds.put(R.id.my_scvHistory, 11);
        sViewsWithIds.put(R.id.my_scvAppraise, 12);
        sViewsWithIds.put(R.id.my_scvSuggetion, 13);
        sViewsWithIds.put(R.id.my_scvAbout, 14);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, not slot order. For example, myIvIcon is bindings[2],
        // myNsv is bindings[1], myRv is bindings[10], and the four StripCardView rows read 14, 12,
        // 11 and 13.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.tornebex.common.ui.views.StripCardView) bindings[14]
            , (com.tornebex.common.ui.views.StripCardView) bindings[12]
            , (com.tornebex.common.ui.views.StripCardView) bindings[11]
            , (com.tornebex.common.ui.views.StripCardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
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
            // Only this binding's own flag counts, since, unlike the splash binding, there are no
            // child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id by returning true while storing nothing, because there is no
        // variable field to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, since the super constructor was given a local field count
        // of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
