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
 * Views of R.layout.fragment_result.
 */
public abstract class FragmentResultBinding extends ViewDataBinding {

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    @NonNull
    public final com.tornebex.common.ui.views.TitleBarLayout resultTitleBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView resultTvAgain;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView resultTvSavePic;

    @NonNull
    public final com.tornebex.photofix.ui.widget.SlideImageView viewSlide;

    protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.core.widget.NestedScrollView nestedScrollView
            , com.tornebex.common.ui.views.TitleBarLayout resultTitleBar
            , androidx.appcompat.widget.AppCompatTextView resultTvAgain
            , androidx.appcompat.widget.AppCompatTextView resultTvSavePic
            , com.tornebex.photofix.ui.widget.SlideImageView viewSlide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollView = nestedScrollView;
        this.resultTitleBar = resultTitleBar;
        this.resultTvAgain = resultTvAgain;
        this.resultTvSavePic = resultTvSavePic;
        this.viewSlide = viewSlide;
    }

    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentResultBinding bind(@NonNull View view) {
        return (FragmentResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_result);
    }
}
