/*
 * Abstract binding type for R.layout.dialog_photo_save, holding two final text views, cancel and
 * save. Static methods inflate the layout or bind an existing view. Overloads without a component
 * get DataBindingUtil's default one and delegate to the deprecated versions, which call
 * ViewDataBinding.inflateInternal or bind with this layout id. The result is then cast to this
 * type.
 */
package com.tornebex.photofix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.photofix.R;

public abstract class DialogPhotoSaveBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView saveText;

    /**
     * The views arrive as cancel then save and are kept as final fields.
     */
    public DialogPhotoSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     androidx.appcompat.widget.AppCompatTextView cancelText
            , androidx.appcompat.widget.AppCompatTextView saveText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.saveText = saveText;
    }

    @NonNull
    public static DialogPhotoSaveBinding inflateView(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching returns a detached root.
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPhotoSaveBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added to parent; otherwise parent only provides
        // layout params.
        return inflateViewWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogPhotoSaveBinding bindView(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPhotoSaveBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if bind returns a different binding type for
        // view.
        return (DialogPhotoSaveBinding) bind(component, view, R.layout.dialog_photo_save);
    }

    @NonNull
    @Deprecated
    public static DialogPhotoSaveBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Explicit-component form that the one-argument inflateView relies on.
        return (DialogPhotoSaveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_photo_save, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DialogPhotoSaveBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates with the given parent and attach flag, then wraps the root in its binding.
        return (DialogPhotoSaveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_photo_save, parent, attachToParent, component);
    }

}
