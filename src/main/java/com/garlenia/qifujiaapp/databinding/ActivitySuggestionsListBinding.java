/*
 * Declares the typed binding for the suggestion list layout. It exposes the RecyclerView and holds
 * a SuggestionsListVModel that a concrete subclass sets through the abstract setter. Every static
 * entry point passes R.layout.activity_suggestions_list to ViewDataBinding.inflateInternal or
 * bind. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.SuggestionsListVModel;

public abstract class ActivitySuggestionsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSuggestionsList;

  /**
   * Null until the subclass setter runs. getMSuggestionsListModel returns the last value set.
   */
  @Bindable
  protected SuggestionsListVModel mMSuggestionsListModel;

  /**
   * The subclass passes the RecyclerView already found and cast. The base constructor only
   * receives the observable field count.
   */
  protected ActivitySuggestionsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSuggestionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSuggestionsList = rvSuggestionsList;
  }

  /**
   * Abstract so the concrete binding can mark the change and schedule a rebind when the model is
   * replaced.
   */
  public abstract void setMSuggestionsListModel(@Nullable SuggestionsListVModel mSuggestionsListModel);

  @Nullable
  public SuggestionsListVModel getMSuggestionsListModel() {
    return mMSuggestionsListModel;
  }

  @NonNull
  public static ActivitySuggestionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params. With true, the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestionsListBinding>inflateInternal(inflater, R.layout.activity_suggestions_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: with a null parent, no parent layout params are applied to the root.
    return ViewDataBinding.<ActivitySuggestionsListBinding>inflateInternal(inflater, R.layout.activity_suggestions_list, null, false, component);
  }

  public static ActivitySuggestionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestionsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_suggestions_list.
    return (ActivitySuggestionsListBinding)bind(component, view, R.layout.activity_suggestions_list);
  }
}
