/*
 * Declares the view handles for the fragment_prepare layout and the static factories that inflate
 * it or find its binding. Every inflate overload ends in inflateInternal with that layout id. Both
 * bind overloads ask the base class for the binding attached to an existing root view and return
 * it typed as this class. The constructor fills each field once, and the fields never change after
 * that. The enhanceBadExampleStub field wraps a ViewStub, so the views inside it exist only after
 * the stub is inflated.
 */
package com.tornebex.photofix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.photofix.R;
import com.tornebex.photofix.ui.widget.SlideImageView;

public abstract class FragmentPrepareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout example1Frame;

  @NonNull
  public final FrameLayout example2Frame;

  @NonNull
  public final FrameLayout example3Frame;

  @NonNull
  public final AppCompatImageView btExample1Image;

  @NonNull
  public final AppCompatImageView btExample2Image;

  @NonNull
  public final AppCompatImageView btExample3Image;

  @NonNull
  public final AppCompatImageView bulbImage;

  @NonNull
  public final AppCompatImageView example1Image;

  @NonNull
  public final AppCompatImageView example2Image;

  @NonNull
  public final AppCompatImageView example3Image;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SlideImageView slideView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final AppCompatTextView coinText;

  @NonNull
  public final AppCompatTextView costCoinText;

  @NonNull
  public final AppCompatTextView desTitleText;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView startText;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View example1View;

  /**
   * This field is non-null from construction because it wraps the stub itself. Views inside the
   * stub are reached through this proxy, not through fields of this class.
   */
  @NonNull
  public final ViewStubProxy enhanceBadExampleStub;

  /**
   * Subclasses must follow this parameter order, and it differs from the order the fields are
   * declared in: contentLayout comes first here. A subclass that passed views in declaration order
   * would still compile but would assign the wrong views. _localFieldCount is the number of
   * observed fields the base class should track.
   */
  public FragmentPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout bottomLayout, FrameLayout example1Frame,
      FrameLayout example2Frame, FrameLayout example3Frame, AppCompatImageView btExample1Image,
      AppCompatImageView btExample2Image, AppCompatImageView btExample3Image,
      AppCompatImageView bulbImage, AppCompatImageView example1Image,
      AppCompatImageView example2Image, AppCompatImageView example3Image,
      SlideImageView slideView, TitleBarLayout titleBar,
      AppCompatTextView coinText, AppCompatTextView costCoinText, AppCompatTextView desTitleText,
      AppCompatTextView descText, AppCompatTextView startText, View bottomView, View example1View,
      ViewStubProxy enhanceBadExampleStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.example1Frame = example1Frame;
    this.example2Frame = example2Frame;
    this.example3Frame = example3Frame;
    this.btExample1Image = btExample1Image;
    this.btExample2Image = btExample2Image;
    this.btExample3Image = btExample3Image;
    this.bulbImage = bulbImage;
    this.example1Image = example1Image;
    this.example2Image = example2Image;
    this.example3Image = example3Image;
    this.contentLayout = contentLayout;
    this.slideView = slideView;
    this.titleBar = titleBar;
    this.coinText = coinText;
    this.costCoinText = costCoinText;
    this.desTitleText = desTitleText;
    this.descText = descText;
    this.startText = startText;
    this.bottomView = bottomView;
    this.example1View = example1View;
    this.enhanceBadExampleStub = enhanceBadExampleStub;
  }

  @NonNull
  public static FragmentPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, the root's layout parameters are built for that parent even if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The component is passed through untyped. The non-deprecated overloads supply
    // DataBindingUtil's default component here.
    return ViewDataBinding.<FragmentPrepareBinding>inflateInternal(inflater, R.layout.fragment_prepare, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPrepareBinding>inflateInternal(inflater, R.layout.fragment_prepare, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_prepare layout, because the result of the
   * base-class lookup for that layout id is cast to this type.
   */
  public static FragmentPrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrepareBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentPrepareBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_prepare);
  }
}
