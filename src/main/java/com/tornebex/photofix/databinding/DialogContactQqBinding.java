/*
 * Abstract binding type for R.layout.dialog_contact_qq. It holds four non-null views (close and
 * video images, title and prompt texts), each set once by the constructor, and offers static entry
 * points that inflate the layout or bind an existing view. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. Those
 * call ViewDataBinding.inflateInternal or bind with this layout id and cast the result to this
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

public abstract class DialogContactQqBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView videoImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView promptText;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the view fields are final, so they cannot
     * be swapped after construction.
     */
    public DialogContactQqBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     androidx.appcompat.widget.AppCompatImageView closeImage
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.AppCompatImageView videoImage
            , androidx.appcompat.widget.AppCompatTextView promptText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.videoImage = videoImage;
        this.promptText = promptText;
    }

    @NonNull
    public static DialogContactQqBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the root gets no layout params from
        // a container and stays detached.
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogContactQqBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout params.
        return inflateViewWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogContactQqBinding bindView(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one, using the default
        // component.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogContactQqBinding bindView(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding to build for view; the cast throws
        // ClassCastException if the result is not this type.
        return (DialogContactQqBinding) bind(component, view, R.layout.dialog_contact_qq);
    }

    @NonNull
    @Deprecated
    public static DialogContactQqBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes parent to null and attachToParent to false, matching the one-argument inflateView.
        return (DialogContactQqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contact_qq, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DialogContactQqBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal applies parent and attachToParent to the inflation and then builds the
        // binding for the resulting root.
        return (DialogContactQqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contact_qq, parent, attachToParent, component);
    }

}
