/*
 * Exposes the coupons screen's views (status bar spacer, back button, tab strip and ViewPager2
 * pager) as final fields and holds the CouponsVModel the layout binds to. The static inflate and
 * bind calls pass the layout id to the data binding library, which creates the concrete subclass
 * and supplies the located views to the protected constructor. Callers then set the view model
 * through setMCouponsVModel, which the subclass implements.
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
import com.garlenia.qifujiaapp.vModel.CouponsVModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCouponsBinding extends ViewDataBinding {
  @Bindable
  protected CouponsVModel mMCouponsVModel;

  public final StatusBarHeightView barCoupons;

  public final AppCompatImageView ivCouponsBack;

  public final TabLayout tabCouponsClasses;

  public final ViewPager2 vpCouponsClasses;

  /**
   * Keeps the views handed over by the subclass in parameter order. The subclass passes a local
   * field count of 0.
   */
  protected ActivityCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView barCoupons, AppCompatImageView ivCouponsBack,
      TabLayout tabCouponsClasses, ViewPager2 vpCouponsClasses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCoupons = barCoupons;
    this.ivCouponsBack = ivCouponsBack;
    this.tabCouponsClasses = tabCouponsClasses;
    this.vpCouponsClasses = vpCouponsClasses;
  }

  /**
   * Implemented by the subclass so that storing the model also flags it as changed and requests a
   * rebind.
   */
  public abstract void setMCouponsVModel(@Nullable CouponsVModel mMCouponsVModel);

  @Nullable
  public CouponsVModel getMCouponsVModel() {
    return mMCouponsVModel;
  }

  /**
   * Delegates with the default binding component; attachToRoot controls whether the result joins
   * root.
   */
  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed straight to the library along with the activity_coupons layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, R.layout.activity_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated tree is detached and has no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, R.layout.activity_coupons, null, false, component);
  }

  public static ActivityCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view of activity_coupons. The layout id lets the library choose the
   * matching binding.
   */
  @Deprecated
  public static ActivityCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponsBinding)bind(component, view, R.layout.activity_coupons);
  }
}
