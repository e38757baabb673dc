/*
 * Abstract holder for three example image views and one text view of the prepare-enhance layout,
 * assigned once by the protected constructor and read through public final fields.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.layout_prepare_enhance_bad_example.
 */
public abstract class LayoutPrepareEnhanceBadExampleBinding extends ViewDataBinding {

    /**
     * The three image fields share one type and differ only by their 1, 2 and 3 suffixes, so their
     * constructor order must match.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView prepareIvBadExample1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView prepareIvBadExample2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView prepareIvBadExample3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView prepareTvContactQQ;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, and
     * LayoutPrepareEnhanceBadExampleBindingImpl passes 0.
     */
    protected LayoutPrepareEnhanceBadExampleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView prepareIvBadExample1
            , androidx.appcompat.widget.AppCompatImageView prepareIvBadExample2
            , androidx.appcompat.widget.AppCompatImageView prepareIvBadExample3
            , androidx.appcompat.widget.AppCompatTextView prepareTvContactQQ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prepareIvBadExample1 = prepareIvBadExample1;
        this.prepareIvBadExample2 = prepareIvBadExample2;
        this.prepareIvBadExample3 = prepareIvBadExample3;
        this.prepareTvContactQQ = prepareTvContactQQ;
    }
}
