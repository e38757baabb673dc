/*
 * Exposes the four views of the dialog_unlock layout as typed fields, and supplies static
 * factories that build a binding either by inflating that layout or by wrapping a view inflated
 * from it earlier. The overloads without a component look up DataBindingUtil's default component
 * and delegate to the deprecated overloads. Only those deprecated overloads name
 * R.layout.dialog_unlock when calling into ViewDataBinding. DialogUnlockBindingImpl locates the
 * views and supplies them to the constructor.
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
 * Binding for the unlock dialog.
 *
 */
public abstract class DialogUnlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView videoImage;

  @NonNull
  public final AppCompatTextView promptText;

  @NonNull
  public final AppCompatTextView watchVideoText;

  /**
   * Assigns the views exactly as passed, in the order close, video, prompt, watch-video. A
   * subclass whose slot numbers differ from this order has to reorder them in its super call.
   */
  public DialogUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImage, AppCompatImageView videoImage, AppCompatTextView promptText,
      AppCompatTextView watchVideoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.videoImage = videoImage;
    this.promptText = promptText;
    this.watchVideoText = watchVideoText;
  }

  /**
   * Null parent and attachToRoot false: the returned root is detached and has no container layout
   * params.
   */
  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockBinding>inflateInternal(inflater, R.layout.dialog_unlock, null, false, component);
  }

  /**
   * Passing a container lets root provide layout params; attachToRoot true also adds the inflated
   * tree to it.
   */
  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockBinding>inflateInternal(inflater, R.layout.dialog_unlock, root, attachToRoot, component);
  }

  /**
   * Builds the binding for views already in a hierarchy; the cast relies on the lookup for
   * dialog_unlock producing this type.
   */
  public static DialogUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUnlockBinding)bind(component, view, R.layout.dialog_unlock);
  }
}
