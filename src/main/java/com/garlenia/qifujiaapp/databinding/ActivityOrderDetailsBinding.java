/*
 * Declares the bindable view set for the order details layout. Twenty-four views are held as
 * final, non-null fields: a status-bar spacer, two images, three plain dividers, one linear
 * container and text views. The class also holds a bindable order details model, whose setter a
 * subclass must implement. Instances come only from the static factories, which inflate
 * activity_order_details through ViewDataBinding.inflateInternal or attach to an inflated view
 * through bind. Overloads without a component fill in DataBindingUtil's default component. Callers
 * then set the model so the subclass can bind it.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.kmbaselib.widget.StatusBarHeightView;
import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.OrderDetailsVModel;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView barOrderDetails;

  @NonNull
  public final AppCompatImageView ivOrderDetails;

  @NonNull
  public final AppCompatImageView ivOrderDetailsBack;

  /**
   * These three are typed only as View, so callers get no widget-specific methods on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Held as LinearLayout, so its children can be added or read through ViewGroup methods.
   */
  @NonNull
  public final LinearLayout llOrderDetailsState;

  @NonNull
  public final AppCompatTextView tvOrderCloseTime;

  @NonNull
  public final AppCompatTextView tvOrderDetailsButton1;

  @NonNull
  public final AppCompatTextView tvOrderDetailsButton2;

  @NonNull
  public final AppCompatTextView tvOrderDetailsCopy;

  @NonNull
  public final AppCompatTextView tvOrderDetailsDesc;

  @NonNull
  public final AppCompatTextView tvOrderDetailsFreeMoneyTitle;

  @NonNull
  public final AppCompatTextView tvOrderDetailsGoodsMoneyTitle;

  @NonNull
  public final AppCompatTextView tvOrderDetailsInfoSnTitle;

  @NonNull
  public final AppCompatTextView tvOrderDetailsInfoTimeTitle;

  @NonNull
  public final AppCompatTextView tvOrderDetailsInfoTitle;

  @NonNull
  public final AppCompatTextView tvOrderDetailsMoney;

  @NonNull
  public final AppCompatTextView tvOrderDetailsMoneyDetailsTitle;

  @NonNull
  public final AppCompatTextView tvOrderDetailsMoneyTitle;

  @NonNull
  public final AppCompatTextView tvOrderDetailsName;

  @NonNull
  public final AppCompatTextView tvOrderDetailsPayMoney;

  @NonNull
  public final AppCompatTextView tvOrderDetailsState;

  @NonNull
  public final AppCompatTextView tvOrderDetailsTitle;

  /**
   * A subclass assigns this in its setter. It stays null until a model is set.
   */
  @Bindable
  protected OrderDetailsVModel mMOrderDetails;

  /**
   * Parameters come in the same order as the fields. Many neighbours share the type
   * AppCompatTextView, so a swapped argument would still compile but wire the wrong view to a
   * field.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView barOrderDetails, AppCompatImageView ivOrderDetails,
      AppCompatImageView ivOrderDetailsBack, View line1, View line2, View line3,
      LinearLayout llOrderDetailsState, AppCompatTextView tvOrderCloseTime,
      AppCompatTextView tvOrderDetailsButton1, AppCompatTextView tvOrderDetailsButton2,
      AppCompatTextView tvOrderDetailsCopy, AppCompatTextView tvOrderDetailsDesc,
      AppCompatTextView tvOrderDetailsFreeMoneyTitle,
      AppCompatTextView tvOrderDetailsGoodsMoneyTitle,
      AppCompatTextView tvOrderDetailsInfoSnTitle, AppCompatTextView tvOrderDetailsInfoTimeTitle,
      AppCompatTextView tvOrderDetailsInfoTitle, AppCompatTextView tvOrderDetailsMoney,
      AppCompatTextView tvOrderDetailsMoneyDetailsTitle,
      AppCompatTextView tvOrderDetailsMoneyTitle, AppCompatTextView tvOrderDetailsName,
      AppCompatTextView tvOrderDetailsPayMoney, AppCompatTextView tvOrderDetailsState,
      AppCompatTextView tvOrderDetailsTitle) {
    // _localFieldCount tells the base class how many observable fields to watch. The finals below
    // can be assigned only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.barOrderDetails = barOrderDetails;
    this.ivOrderDetails = ivOrderDetails;
    this.ivOrderDetailsBack = ivOrderDetailsBack;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llOrderDetailsState = llOrderDetailsState;
    this.tvOrderCloseTime = tvOrderCloseTime;
    this.tvOrderDetailsButton1 = tvOrderDetailsButton1;
    this.tvOrderDetailsButton2 = tvOrderDetailsButton2;
    this.tvOrderDetailsCopy = tvOrderDetailsCopy;
    this.tvOrderDetailsDesc = tvOrderDetailsDesc;
    this.tvOrderDetailsFreeMoneyTitle = tvOrderDetailsFreeMoneyTitle;
    this.tvOrderDetailsGoodsMoneyTitle = tvOrderDetailsGoodsMoneyTitle;
    this.tvOrderDetailsInfoSnTitle = tvOrderDetailsInfoSnTitle;
    this.tvOrderDetailsInfoTimeTitle = tvOrderDetailsInfoTimeTitle;
    this.tvOrderDetailsInfoTitle = tvOrderDetailsInfoTitle;
    this.tvOrderDetailsMoney = tvOrderDetailsMoney;
    this.tvOrderDetailsMoneyDetailsTitle = tvOrderDetailsMoneyDetailsTitle;
    this.tvOrderDetailsMoneyTitle = tvOrderDetailsMoneyTitle;
    this.tvOrderDetailsName = tvOrderDetailsName;
    this.tvOrderDetailsPayMoney = tvOrderDetailsPayMoney;
    this.tvOrderDetailsState = tvOrderDetailsState;
    this.tvOrderDetailsTitle = tvOrderDetailsTitle;
  }

  /**
   * Abstract because storing the model must go together with scheduling a rebind, which only the
   * concrete class does.
   */
  public abstract void setMOrderDetails(@Nullable OrderDetailsVModel mMOrderDetails);

  @Nullable
  public OrderDetailsVModel getMOrderDetails() {
    // Returns the stored model unchanged, or null if none was set.
    return mMOrderDetails;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot false only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding built for it.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the inflated view detached from any parent.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    // Uses the default component and returns the binding for a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding to build. The cast holds only for a view from
    // activity_order_details.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
