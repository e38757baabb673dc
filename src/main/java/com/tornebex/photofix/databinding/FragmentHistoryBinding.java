/*
 * Holds typed references to the six id'd views of fragment_history: an empty-state Group with its
 * image and text, a RecyclerView, a title bar and a delete text. Static factories either inflate
 * the layout or bind to a view inflated from it. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to deprecated overloads, which pass
 * R.layout.fragment_history to ViewDataBinding. FragmentHistoryBindingImpl finds the views and
 * supplies them to the constructor. Showing or hiding these views is left to the callers.
 */
package com.tornebex.photofix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornebex.common.ui.views.TitleBarLayout;
import com.tornebex.photofix.R;

/**
 * Binding for the history page.
 *
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final AppCompatTextView deleteText;

  @NonNull
  public final AppCompatTextView emptyText;

  /**
   * Parameters run group, empty image, list, title bar, delete text, empty text. That order is
   * unrelated to the layout's slot numbers, so a subclass must map each slot to the right
   * parameter.
   */
  public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group emptyGroup, AppCompatImageView emptyImage, RecyclerView historyList,
      TitleBarLayout titleBar, AppCompatTextView deleteText, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyImage = emptyImage;
    this.historyList = historyList;
    this.titleBar = titleBar;
    this.deleteText = deleteText;
    this.emptyText = emptyText;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root is detached and has no
   * container layout params.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  /**
   * Pass a container so root can supply layout params; attachToRoot true also adds the tree to
   * root.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated tree; the cast assumes the fragment_history lookup yields this type.
   */
  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
