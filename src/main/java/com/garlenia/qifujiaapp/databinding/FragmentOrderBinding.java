/*
 * Binds the fragment_order layout to four view fields and one OrderDataVModel variable. Every
 * static inflate or bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_order and returns the concrete subclass it creates. The overloads without a
 * component pass DataBindingUtil's default component. The constructor sets the view fields once
 * and they never change. The view model lives in mMOrderDataVModel, and only the subclass's setter
 * writes it.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.OrderDataVModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrderEmpty;

  @NonNull
  public final SmartRefreshLayout refreshOrder;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final AppCompatTextView tvOrderEmptyBuy;

  /**
   * getMOrderDataVModel reads this back, and it is null until the setter runs. The subclass setter
   * also marks it dirty and requests a rebind, so writing this field directly would leave the buy
   * button bound to the old model.
   */
  @Bindable
  protected OrderDataVModel mMOrderDataVModel;

  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOrderEmpty, SmartRefreshLayout refreshOrder, RecyclerView rvOrder,
      AppCompatTextView tvOrderEmptyBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderEmpty = llOrderEmpty;
    this.refreshOrder = refreshOrder;
    this.rvOrder = rvOrder;
    this.tvOrderEmptyBuy = tvOrderEmptyBuy;
  }

  public abstract void setMOrderDataVModel(@Nullable OrderDataVModel mOrderDataVModel);

  @Nullable
  public OrderDataVModel getMOrderDataVModel() {
    return mMOrderDataVModel;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout params until a caller adds it
    // to a container.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_order tree, and the result is
    // cast to this type.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
