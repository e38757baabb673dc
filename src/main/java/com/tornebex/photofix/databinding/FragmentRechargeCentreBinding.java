/*
 * Declares the view handles for the fragment_recharge_centre layout, three of which are lists, and
 * the static factories that create or look up the binding. The inflate overloads narrow down to
 * inflateInternal with that layout id. The bind overloads ask the base class for the binding on an
 * already inflated root. Each non-deprecated overload fills in DataBindingUtil's default
 * component. The constructor stores each view once in a final field, in its parameter order.
 */
package com.tornebex.photofix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.photofix.R;

public abstract class FragmentRechargeCentreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView coinPackageList;

  @NonNull
  public final RecyclerView picPackageList;

  @NonNull
  public final RecyclerView vipList;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final AppCompatTextView coinPackageHistoryText;

  @NonNull
  public final AppCompatTextView coinPackageTitleText;

  @NonNull
  public final AppCompatTextView payText;

  @NonNull
  public final AppCompatTextView payInfoText;

  @NonNull
  public final AppCompatTextView picPackageTitleText;

  @NonNull
  public final AppCompatTextView vipTitleText;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View coinPackageView;

  @NonNull
  public final View picPackageView;

  /**
   * Subclasses must pass views in this parameter order. The three RecyclerView parameters come as
   * coin, picture and then vip lists, and swapping them would still compile but would bind the
   * wrong list.
   */
  public FragmentRechargeCentreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, NestedScrollView scrollView,
      RecyclerView coinPackageList, RecyclerView picPackageList, RecyclerView vipList,
      TitleBarLayout titleBar, AppCompatTextView coinPackageHistoryText,
      AppCompatTextView coinPackageTitleText, AppCompatTextView payText,
      AppCompatTextView payInfoText, AppCompatTextView picPackageTitleText,
      AppCompatTextView vipTitleText, View bottomView, View coinPackageView, View picPackageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.coinPackageList = coinPackageList;
    this.picPackageList = picPackageList;
    this.vipList = vipList;
    this.titleBar = titleBar;
    this.coinPackageHistoryText = coinPackageHistoryText;
    this.coinPackageTitleText = coinPackageTitleText;
    this.payText = payText;
    this.payInfoText = payInfoText;
    this.picPackageTitleText = picPackageTitleText;
    this.vipTitleText = vipTitleText;
    this.bottomView = bottomView;
    this.coinPackageView = coinPackageView;
    this.picPackageView = picPackageView;
  }

  @NonNull
  public static FragmentRechargeCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRechargeCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, the root's layout parameters are built for that parent even if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both deprecated overloads take the component as Object and pass it unchanged to the base
    // class.
    return ViewDataBinding.<FragmentRechargeCentreBinding>inflateInternal(inflater, R.layout.fragment_recharge_centre, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRechargeCentreBinding>inflateInternal(inflater, R.layout.fragment_recharge_centre, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_recharge_centre layout for the cast to hold.
   */
  public static FragmentRechargeCentreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeCentreBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentRechargeCentreBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_recharge_centre);
  }
}
