/*
 * Wraps the dialog_upgrade_package layout's two views in typed fields, and provides static
 * factories that either inflate the layout or bind to a view inflated from it before. Factories
 * without a component fetch DataBindingUtil's default component and forward to deprecated
 * overloads. Those overloads pass R.layout.dialog_upgrade_package to ViewDataBinding.
 * DialogUpgradePackageBindingImpl locates both views and passes them to the constructor.
 */
package com.tornebex.photofix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.photofix.R;

/**
 * Binding for the upgrade-package dialog.
 *
 */
public abstract class DialogUpgradePackageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView upgradeText;

  /**
   * Field order is close image, then upgrade text. _localFieldCount goes to ViewDataBinding to
   * size its observer table.
   */
  public DialogUpgradePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImage, AppCompatTextView upgradeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.upgradeText = upgradeText;
  }

  /**
   * Inflates detached: no parent, so the root carries no container layout params.
   */
  @NonNull
  public static DialogUpgradePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpgradePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpgradePackageBinding>inflateInternal(inflater, R.layout.dialog_upgrade_package, null, false, component);
  }

  /**
   * root supplies layout params; attachToRoot true also inserts the tree into root.
   */
  @NonNull
  public static DialogUpgradePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpgradePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpgradePackageBinding>inflateInternal(inflater, R.layout.dialog_upgrade_package, root, attachToRoot, component);
  }

  /**
   * Binds to an existing tree without inflating; the cast assumes this layout id maps to this
   * type.
   */
  public static DialogUpgradePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradePackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpgradePackageBinding)bind(component, view, R.layout.dialog_upgrade_package);
  }
}
