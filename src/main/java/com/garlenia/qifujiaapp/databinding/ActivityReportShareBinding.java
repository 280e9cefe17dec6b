/*
 * Declares the binding for the report share layout: the views that have ids are public final
 * fields, and the ReportShareViewModel sits in a bindable field whose setter a subclass must
 * provide. The static inflate and bind methods create or attach an instance for
 * R.layout.activity_report_share. The shorter overloads pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones that take a component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.kmbaselib.widget.StatusBarHeightView;
import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.ReportShareViewModel;

public abstract class ActivityReportShareBinding extends ViewDataBinding {

  @NonNull public final StatusBarHeightView bar;

  @NonNull public final ConstraintLayout clShare;

  @NonNull public final AppCompatImageView ivBGHead;

  @NonNull public final AppCompatImageView ivContentBG;

  @NonNull public final AppCompatImageView ivHeadBord;

  @NonNull public final AppCompatImageView ivQRCode;

  @NonNull public final AppCompatImageView ivUserHead;

  @NonNull public final LinearLayout llReportSharePYQ;

  @NonNull public final LinearLayout llReportShareWX;

  @NonNull public final RecyclerView rvShareData;

  @NonNull public final AppCompatTextView tvHomeReportDays;

  @NonNull public final AppCompatTextView tvHomeReportName;

  /**
   * The abstract setter writes this field and getMReportShareVM returns it; it stays null until a
   * model is set.
   */
  @Bindable
  protected ReportShareViewModel mMReportShareVM;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observer slots, and the views must
   * be passed in this parameter order by the subclass.
   */
  protected ActivityReportShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView bar, ConstraintLayout clShare, AppCompatImageView ivBGHead,
      AppCompatImageView ivContentBG, AppCompatImageView ivHeadBord, AppCompatImageView ivQRCode,
      AppCompatImageView ivUserHead, LinearLayout llReportSharePYQ, LinearLayout llReportShareWX,
      RecyclerView rvShareData, AppCompatTextView tvHomeReportDays,
      AppCompatTextView tvHomeReportName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.clShare = clShare;
    this.ivBGHead = ivBGHead;
    this.ivContentBG = ivContentBG;
    this.ivHeadBord = ivHeadBord;
    this.ivQRCode = ivQRCode;
    this.ivUserHead = ivUserHead;
    this.llReportSharePYQ = llReportSharePYQ;
    this.llReportShareWX = llReportShareWX;
    this.rvShareData = rvShareData;
    this.tvHomeReportDays = tvHomeReportDays;
    this.tvHomeReportName = tvHomeReportName;
  }

  public abstract void setMReportShareVM(@Nullable ReportShareViewModel mReportShareVM);

  @Nullable
  public ReportShareViewModel getMReportShareVM() {
    return mMReportShareVM;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityReportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportShareBinding>inflateInternal(inflater, R.layout.activity_report_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a parent.
   */
  @NonNull
  public static ActivityReportShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportShareBinding>inflateInternal(inflater, R.layout.activity_report_share, null, false, component);
  }

  /**
   * For a view tree that is already inflated; view is expected to be the root of
   * activity_report_share.
   */
  public static ActivityReportShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportShareBinding)bind(component, view, R.layout.activity_report_share);
  }
}
