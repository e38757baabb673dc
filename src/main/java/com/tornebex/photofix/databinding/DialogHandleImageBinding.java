/*
 * Abstract binding type for R.layout.dialog_handle_image that exposes no view fields, only the
 * root and the behavior inherited from ViewDataBinding. Static entry points either inflate the
 * layout or bind an existing view. The overloads without a component take DataBindingUtil's
 * default one and delegate to the deprecated overloads, which call inflateInternal or bind with
 * this layout id and cast the result to this type.
 */
package com.tornebex.photofix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.photofix.R;

public abstract class DialogHandleImageBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding, since there are no child views to store.
     */
    public DialogHandleImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogHandleImageBinding inflateView(@NonNull LayoutInflater inflater) {
        // No parent and attachToParent false, so the root is returned detached.
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHandleImageBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; otherwise parent only shapes its
        // layout params.
        return inflateViewWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogHandleImageBinding bindView(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHandleImageBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast throws if bind returns a binding of another type for this view.
        return (DialogHandleImageBinding) bind(component, view, R.layout.dialog_handle_image);
    }

    @NonNull
    @Deprecated
    public static DialogHandleImageBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogHandleImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_handle_image, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DialogHandleImageBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The explicit-component form that every other inflate path ends in.
        return (DialogHandleImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_handle_image, parent, attachToParent, component);
    }

}
