/*
 * Abstract binding type for R.layout.dialog_no_coin, holding a close image and two text views
 * (recharge and think), each set once in the constructor. Its static methods inflate the layout or
 * bind an existing view. The default-component overloads look up DataBindingUtil's default
 * component and pass it to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * bind with this layout id. Each cast narrows the result to this type.
 */
package com.tornebex.photofix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.photofix.R;

public abstract class DialogNoCoinBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rechargeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thinkText;

    /**
     * The three views come in the order close, recharge, think and are stored unchanged as final
     * fields.
     */
    public DialogNoCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  androidx.appcompat.widget.AppCompatImageView closeImage
            , androidx.appcompat.widget.AppCompatTextView rechargeText
            , androidx.appcompat.widget.AppCompatTextView thinkText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.rechargeText = rechargeText;
        this.thinkText = thinkText;
    }

    @NonNull
    public static DialogNoCoinBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the root is returned detached.
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNoCoinBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the root to parent; false only uses parent for layout params.
        return inflateViewWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogNoCoinBinding bindView(@NonNull View view) {
        // For a view already inflated from this layout; it uses the default component.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNoCoinBinding bindView(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding for view; the cast throws ClassCastException if the
        // result is another type.
        return (DialogNoCoinBinding) bind(component, view, R.layout.dialog_no_coin);
    }

    @NonNull
    @Deprecated
    public static DialogNoCoinBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the one-argument inflateView, but the component is given explicitly.
        return (DialogNoCoinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_no_coin, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DialogNoCoinBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates with the given parent and attach setting, then binds the root.
        return (DialogNoCoinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_no_coin, parent, attachToParent, component);
    }

}
