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

    @NonNull
    public static DialogChoosePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogChoosePicBinding>inflateInternal(inflater, R.layout.dialog_choose_pic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogChoosePicBinding bind(@NonNull View view) {
        return (DialogChoosePicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_choose_pic);
    }
}
