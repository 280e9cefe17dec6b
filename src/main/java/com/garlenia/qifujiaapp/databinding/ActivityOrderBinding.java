/*
 * Binds the order screen's layout to Java code. It exposes four views as final fields: the
 * status-bar spacer, the back icon, the tab strip and the pager. It also holds a bindable order
 * view model, whose setter a subclass must implement. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_order layout, and bind attaches to a view that
 * is already inflated. Overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garlenia.kmbaselib.widget.StatusBarHeightView;
import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.OrderVModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView barOrder;

  @NonNull
  public final AppCompatImageView ivOrderBack;

  @NonNull
  public final TabLayout tabOrderClasses;

  @NonNull
  public final ViewPager2 vpOrderClasses;

  @Bindable
  protected OrderVModel mMOrderVModel;

  /**
   * Views arrive already located, so each field is set once here and never reassigned.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView barOrder, AppCompatImageView ivOrderBack, TabLayout tabOrderClasses,
      ViewPager2 vpOrderClasses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barOrder = barOrder;
    this.ivOrderBack = ivOrderBack;
    this.tabOrderClasses = tabOrderClasses;
    this.vpOrderClasses = vpOrderClasses;
  }

  /**
   * Abstract so the concrete class can both store the model and mark it dirty for the next rebind.
   */
  public abstract void setMOrderVModel(@Nullable OrderVModel mMOrderVModel);

  /**
   * Returns the last model set, or null before any setter call.
   */
  @Nullable
  public OrderVModel getMOrderVModel() {
    return mMOrderVModel;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params and the view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false inflate the view detached, with no parent layout params.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base lookup pick the binding class. The cast holds only for a view
    // inflated from activity_order.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
