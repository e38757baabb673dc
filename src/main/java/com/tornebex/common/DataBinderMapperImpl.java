/*
 * Resolves a binding in two steps. First, a layout resource id becomes a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. Then the root view's tag must match that layout's expected
 * tag before the binding is built. getLayoutId works the other way, from tag to layout id. Layouts
 * it does not know give null or 0, which leaves them to the other mappers in a merged chain.
 */
package com.tornebex.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.common.databinding.ViewStripCardBindingImpl;
import com.tornebex.common.databinding.ViewTitleBarLayoutBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's two data-bound layouts (the strip card and the title bar) to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_VIEWSTRIPCARD = 1;

    private static final int LAYOUT_VIEWTITLEBARLAYOUT = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_strip_card, LAYOUT_VIEWSTRIPCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_bar_layout, LAYOUT_VIEWTITLEBARLAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so the > 0 test means this module owns
        // the layout; that is why local numbers start at 1.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every known layout needs a tag: null throws here, and any tag other than the
            // expected one throws IllegalArgumentException below.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_VIEWSTRIPCARD: {
                    if ("layout/view_strip_card_0".equals(tag)) {
                        return new ViewStripCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_strip_card is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWTITLEBARLAYOUT: {
                    if ("layout/view_title_bar_layout_0".equals(tag)) {
                        return new ViewTitleBarLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_title_bar_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every layout, including the two mapped above.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Gives 0 for any tag not among the two keys.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    /**
     * sKeys is filled when this class is first used, which is the first getLayoutId call with a
     * non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/view_strip_card_0", R.layout.view_strip_card);
            sKeys.put("layout/view_title_bar_layout_0", R.layout.view_title_bar_layout);
        }
    }
}
