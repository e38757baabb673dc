/*
 * Offers typed references to the fragment_about layout's icon, two StripCardView rows and title
 * bar, with static factories to inflate that layout or bind to a view inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to deprecated overloads,
 * and those supply R.layout.fragment_about to ViewDataBinding. FragmentAboutBindingImpl walks the
 * inflated tree and passes the views to the constructor. Nothing here reads or changes the views
 * after they are stored.
 */
package com.tornebex.photofix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornebex.common.ui.views.StripCardView;
import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.photofix.R;

/**
 * Binding for the about page.
 *
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final StripCardView privacyCard;

  @NonNull
  public final StripCardView versionCard;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Parameter order is icon, privacy card, version card, title bar. This order differs from the
   * layout's slot numbers, so the subclass reorders its array when calling this constructor.
   */
  public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, StripCardView privacyCard, StripCardView versionCard,
      TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.privacyCard = privacyCard;
    this.versionCard = versionCard;
    this.titleBar = titleBar;
  }

  /**
   * No parent, so the root is detached and has no container layout params.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  /**
   * Use this form when inflating into a container: root gives layout params, and attachToRoot true
   * adds the tree to it.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  /**
   * Wraps views that already exist; the cast relies on the fragment_about lookup producing this
   * type.
   */
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
