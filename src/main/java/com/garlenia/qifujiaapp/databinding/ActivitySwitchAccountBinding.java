/*
 * Declares the typed binding for the switch-account layout. It exposes its RecyclerView and holds
 * a SwitchAccountVModel that a concrete subclass sets through the abstract setter. Every static
 * inflate and bind overload passes R.layout.activity_switch_account to
 * ViewDataBinding.inflateInternal or bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.garlenia.qifujiaapp.vModel.SwitchAccountVModel;

public abstract class ActivitySwitchAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSwitchAccount;

  /**
   * Spelled mMSwicthAccountVM, matching its getter and setter, so renaming it means changing all
   * three together. It is null until the subclass setter runs.
   */
  @Bindable
  protected SwitchAccountVModel mMSwicthAccountVM;

  /**
   * The subclass passes in the RecyclerView it has already found. The base constructor takes the
   * observable field count.
   */
  protected ActivitySwitchAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSwitchAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSwitchAccount = rvSwitchAccount;
  }

  /**
   * Abstract so the concrete binding can flag the change and schedule a rebind.
   */
  public abstract void setMSwicthAccountVM(@Nullable SwitchAccountVModel mSwicthAccountVM);

  @Nullable
  public SwitchAccountVModel getMSwicthAccountVM() {
    return mMSwicthAccountVM;
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params. With true, the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchAccountBinding>inflateInternal(inflater, R.layout.activity_switch_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root without parent layout params.
    return ViewDataBinding.<ActivitySwitchAccountBinding>inflateInternal(inflater, R.layout.activity_switch_account, null, false, component);
  }

  public static ActivitySwitchAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_switch_account.
    return (ActivitySwitchAccountBinding)bind(component, view, R.layout.activity_switch_account);
  }
}
