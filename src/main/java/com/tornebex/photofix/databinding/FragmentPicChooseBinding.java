/*
 * Holds typed, non-null references to the views of one inflated screen layout, so callers can
 * reach them without looking up ids. A concrete subclass finds the views and passes them to the
 * protected constructor. That constructor hands the root view, binding component and
 * observable-field count to ViewDataBinding, then stores each view in a final field. Nothing here
 * reads or writes view state; callers set text, images and visibility through these fields after
 * construction.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.fragment_pic_choose.
 */
public abstract class FragmentPicChooseBinding extends ViewDataBinding {

    /**
     * ConstraintLayout Group: changing its visibility applies to every view it references, so this
     * field and the next switch whole sets of views at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group picChooseGroupError;
    @NonNull
    public final androidx.constraintlayout.widget.Group picChooseGroupSuc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView picChooseIvError;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView picChooseIvPic;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat picChooseLlPrompt;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.tornebex.common.ui.views.TitleBarLayout picChooseTitleBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView picChooseTvCoin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView picChooseTvErrorAgainChoose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView picChooseTvErrorCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView picChooseTvErrorPrompt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView picChooseTvPrompt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView picChooseTvStartTask;

    /**
     * Arguments are matched by position, not by name. Six of them share the AppCompatTextView
     * type, so a subclass that passes them in a different order still compiles but stores the
     * wrong view in each field.
     */
    protected FragmentPicChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.Group picChooseGroupError
            , androidx.constraintlayout.widget.Group picChooseGroupSuc
            , androidx.appcompat.widget.AppCompatImageView picChooseIvError
            , androidx.appcompat.widget.AppCompatImageView picChooseIvPic
            , androidx.appcompat.widget.LinearLayoutCompat picChooseLlPrompt
            , androidx.core.widget.NestedScrollView scrollView
            , com.tornebex.common.ui.views.TitleBarLayout picChooseTitleBar
            , androidx.appcompat.widget.AppCompatTextView picChooseTvCoin
            , androidx.appcompat.widget.AppCompatTextView picChooseTvErrorAgainChoose
            , androidx.appcompat.widget.AppCompatTextView picChooseTvErrorCancel
            , androidx.appcompat.widget.AppCompatTextView picChooseTvErrorPrompt
            , androidx.appcompat.widget.AppCompatTextView picChooseTvPrompt
            , androidx.appcompat.widget.AppCompatTextView picChooseTvStartTask) {
        // The base class must be initialised first; the assignments below only store references
        // and never touch the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.picChooseGroupError = picChooseGroupError;
        this.picChooseGroupSuc = picChooseGroupSuc;
        this.picChooseIvError = picChooseIvError;
        this.picChooseIvPic = picChooseIvPic;
        this.picChooseLlPrompt = picChooseLlPrompt;
        this.scrollView = scrollView;
        this.picChooseTitleBar = picChooseTitleBar;
        this.picChooseTvCoin = picChooseTvCoin;
        this.picChooseTvErrorAgainChoose = picChooseTvErrorAgainChoose;
        this.picChooseTvErrorCancel = picChooseTvErrorCancel;
        this.picChooseTvErrorPrompt = picChooseTvErrorPrompt;
        this.picChooseTvPrompt = picChooseTvPrompt;
        this.picChooseTvStartTask = picChooseTvStartTask;
    }
}
