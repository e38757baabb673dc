/*
 * Declares the view handles for the fragment_recharge_history layout and the static factories that
 * inflate it or find the binding on an existing root. Each inflate overload ends in
 * inflateInternal with that layout id. Each bind overload casts what the base class returns for
 * that id. The non-deprecated overloads supply DataBindingUtil's default component, and the six
 * views are stored once in final fields.
 */
package com.tornebex.photofix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.photofix.R;

public abstract class FragmentRechargeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This is a ConstraintLayout Group, so changing its visibility changes every view it references
   * together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final AppCompatTextView promptText;

  /**
   * Subclasses must pass views in this parameter order. _localFieldCount is the number of observed
   * fields for the base class to track.
   */
  public FragmentRechargeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, Group emptyGroup,
      AppCompatImageView imageView, RecyclerView historyList, TitleBarLayout titleBar,
      AppCompatTextView promptText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.emptyGroup = emptyGroup;
    this.imageView = imageView;
    this.historyList = historyList;
    this.titleBar = titleBar;
    this.promptText = promptText;
  }

  @NonNull
  public static FragmentRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to its
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The deprecated overloads take the component as Object and pass it straight through.
    return ViewDataBinding.<FragmentRechargeHistoryBinding>inflateInternal(inflater, R.layout.fragment_recharge_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRechargeHistoryBinding>inflateInternal(inflater, R.layout.fragment_recharge_history, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_recharge_history layout for the cast to
   * hold.
   */
  public static FragmentRechargeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentRechargeHistoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_recharge_history);
  }
}
