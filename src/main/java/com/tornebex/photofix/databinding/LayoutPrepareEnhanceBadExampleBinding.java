package com.tornebex.photofix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.photofix.R;

/**
 * Views of R.layout.layout_prepare_enhance_bad_example.
 */
public abstract class LayoutPrepareEnhanceBadExampleBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView prepareIvBadExample1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView prepareIvBadExample2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView prepareIvBadExample3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView prepareTvContactQQ;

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

    @NonNull
    public static LayoutPrepareEnhanceBadExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutPrepareEnhanceBadExampleBinding>inflateInternal(inflater, R.layout.layout_prepare_enhance_bad_example, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPrepareEnhanceBadExampleBinding bind(@NonNull View view) {
        return (LayoutPrepareEnhanceBadExampleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_prepare_enhance_bad_example);
    }
}
