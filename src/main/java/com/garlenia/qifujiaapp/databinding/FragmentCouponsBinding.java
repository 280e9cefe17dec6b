/*
 * Declares the data-binding holder for fragment_coupons, which exposes four views as final fields
 * and holds a CouponsDataVModel variable for layout expressions. The class is abstract, so the
 * setter for that variable is left to a subclass. The inflate and bind overloads resolve the
 * concrete instance through ViewDataBinding using the layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), which the deprecated overloads take
 * explicitly instead.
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
import com.garlenia.qifujiaapp.vModel.CouponsDataVModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCouponsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCouponsEmpty;

  @NonNull
  public final SmartRefreshLayout refreshCoupons;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final AppCompatTextView tvCouponsEmptyAdd;

  @Bindable
  protected CouponsDataVModel mMCouponsDataVModel;

  /**
   * The component, root and _localFieldCount go straight to ViewDataBinding, and the four views
   * are stored as given.
   */
  protected FragmentCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCouponsEmpty, SmartRefreshLayout refreshCoupons, RecyclerView rvCoupons,
      AppCompatTextView tvCouponsEmptyAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCouponsEmpty = llCouponsEmpty;
    this.refreshCoupons = refreshCoupons;
    this.rvCoupons = rvCoupons;
    this.tvCouponsEmptyAdd = tvCouponsEmptyAdd;
  }

  public abstract void setMCouponsDataVModel(@Nullable CouponsDataVModel mMCouponsDataVModel);

  @Nullable
  public CouponsDataVModel getMCouponsDataVModel() {
    return mMCouponsDataVModel;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_coupons and returns the binding that matches it. Attaching
    // follows attachToRoot, as it does with LayoutInflater.
    return ViewDataBinding.<FragmentCouponsBinding>inflateInternal(inflater, R.layout.fragment_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponsBinding>inflateInternal(inflater, R.layout.fragment_coupons, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated to this layout, using the default component.
   */
  public static FragmentCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the cast
    // narrows its general result to this type.
    return (FragmentCouponsBinding)bind(component, view, R.layout.fragment_coupons);
  }
}
