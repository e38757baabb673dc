/*
 * Gives a dialog final, typed handles to three text views, named for cancel, pick photo and take
 * photo. Each is passed to the constructor once.
 */
package com.tornebex.photofix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.dialog_choose_pic.
 */
public abstract class DialogChoosePicBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView choosePicTvCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView choosePicTvPickPhoto;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView choosePicTvTakePhoto;

    protected DialogChoosePicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView choosePicTvCancel
            , androidx.appcompat.widget.AppCompatTextView choosePicTvPickPhoto
            , androidx.appcompat.widget.AppCompatTextView choosePicTvTakePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choosePicTvCancel = choosePicTvCancel;
        this.choosePicTvPickPhoto = choosePicTvPickPhoto;
        this.choosePicTvTakePhoto = choosePicTvTakePhoto;
    }
}
