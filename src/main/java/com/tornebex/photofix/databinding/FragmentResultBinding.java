/*
 * Keeps final, non-null references to the five views of the result layout, including a
 * SlideImageView, for the code that drives that screen. A subclass locates the views and passes
 * them to the protected constructor. That constructor initialises ViewDataBinding with the root
 * view and observable-field count, then stores each reference.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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

    /**
     * The two AppCompatTextView parameters are adjacent, so swapping them in a caller compiles but
     * stores each view in the other's field.
     */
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
}
