/*
 * Abstract binding type for R.layout.dialog_recharge_center_pay, holding three final text views:
 * aliPay, cancel and wxPay. Static methods inflate the layout or bind an existing view. The
 * overloads without a component get DataBindingUtil's default one and hand it to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with this layout id and cast the
 * result to this type.
 */
package com.tornebex.photofix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornebex.photofix.R;

public abstract class DialogRechargeCenterPayBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aliPayText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView wxPayText;

    /**
     * The argument order aliPay, cancel, wxPay must match the order the concrete binding passes
     * its slots in.
     */
    public DialogRechargeCenterPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             androidx.appcompat.widget.AppCompatTextView aliPayText
            , androidx.appcompat.widget.AppCompatTextView cancelText
            , androidx.appcompat.widget.AppCompatTextView wxPayText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliPayText = aliPayText;
        this.cancelText = cancelText;
        this.wxPayText = wxPayText;
    }

    @NonNull
    public static DialogRechargeCenterPayBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates detached: no parent, attachToParent false.
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRechargeCenterPayBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; with false, parent only shapes its
        // layout params.
        return inflateViewWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogRechargeCenterPayBinding bindView(@NonNull View view) {
        // For an already inflated view, using the default component.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRechargeCenterPayBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast throws if bind returns a different binding type for view.
        return (DialogRechargeCenterPayBinding) bind(component, view, R.layout.dialog_recharge_center_pay);
    }

    @NonNull
    @Deprecated
    public static DialogRechargeCenterPayBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The explicit-component form behind the one-argument inflateView.
        return (DialogRechargeCenterPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recharge_center_pay, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DialogRechargeCenterPayBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal applies parent and the attach flag, then binds the resulting root.
        return (DialogRechargeCenterPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recharge_center_pay, parent, attachToParent, component);
    }

}
