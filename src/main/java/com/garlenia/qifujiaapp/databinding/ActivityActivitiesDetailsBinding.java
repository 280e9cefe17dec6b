package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.kmbaselib.widget.StatusBarHeightView;
import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.ActivitiesDetailsViewModel;
import com.garlenia.qifujiaapp.widget.QFJRoundImageView;

/**
 * Binding base for the activities details layout; every public view field is final and set once in
 * the constructor, so a view is only reachable here if it carries an id in the layout.
 */
public abstract class ActivityActivitiesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView barActivitiesDetails;

  @NonNull
  public final ConstraintLayout clActivitiesDetailsKefu;

  @NonNull
  public final ConstraintLayout clShareImage;

  @NonNull
  public final FrameLayout flActivitiesButton;

  @NonNull
  public final AppCompatImageView ivActivitiesDetails;

  @NonNull
  public final QFJRoundImageView ivActivitiesKefu;

  @NonNull
  public final AppCompatImageView ivActivitiesShare;

  @NonNull
  public final AppCompatImageView ivActivitiesShareQRCode;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView scrollActivitiesDetails;

  @NonNull
  public final NestedScrollView scrollShareImage;

  @NonNull
  public final AppCompatTextView tvActivitiesButton;

  @NonNull
  public final AppCompatTextView tvActivitiesDetailsTitle;

  @NonNull
  public final AppCompatTextView tvActivitiesKefuDesc1;

  @NonNull
  public final AppCompatTextView tvActivitiesKefuName;

  @NonNull
  public final AppCompatTextView tvActivitiesKefuState;

  @NonNull
  public final AppCompatTextView tvActivitiesKefuTag;

  @NonNull
  public final AppCompatTextView tvActivitiesKefuTag1;

  /**
   * Bound view model; may be null, and the subclass setter is the only place that marks it dirty
   * and schedules a rebind.
   */
  @Bindable
  protected ActivitiesDetailsViewModel mMActivitiesDetailsVM;

  protected ActivityActivitiesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView barActivitiesDetails, ConstraintLayout clActivitiesDetailsKefu,
      ConstraintLayout clShareImage, FrameLayout flActivitiesButton,
      AppCompatImageView ivActivitiesDetails, QFJRoundImageView ivActivitiesKefu,
      AppCompatImageView ivActivitiesShare, AppCompatImageView ivActivitiesShareQRCode,
      ConstraintLayout main, NestedScrollView scrollActivitiesDetails,
      NestedScrollView scrollShareImage, AppCompatTextView tvActivitiesButton,
      AppCompatTextView tvActivitiesDetailsTitle, AppCompatTextView tvActivitiesKefuDesc1,
      AppCompatTextView tvActivitiesKefuName, AppCompatTextView tvActivitiesKefuState,
      AppCompatTextView tvActivitiesKefuTag, AppCompatTextView tvActivitiesKefuTag1) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0, so no observable inside the view model triggers a rebind.
    super(_bindingComponent, _root, _localFieldCount);
    this.barActivitiesDetails = barActivitiesDetails;
    this.clActivitiesDetailsKefu = clActivitiesDetailsKefu;
    this.clShareImage = clShareImage;
    this.flActivitiesButton = flActivitiesButton;
    this.ivActivitiesDetails = ivActivitiesDetails;
    this.ivActivitiesKefu = ivActivitiesKefu;
    this.ivActivitiesShare = ivActivitiesShare;
    this.ivActivitiesShareQRCode = ivActivitiesShareQRCode;
    this.main = main;
    this.scrollActivitiesDetails = scrollActivitiesDetails;
    this.scrollShareImage = scrollShareImage;
    this.tvActivitiesButton = tvActivitiesButton;
    this.tvActivitiesDetailsTitle = tvActivitiesDetailsTitle;
    this.tvActivitiesKefuDesc1 = tvActivitiesKefuDesc1;
    this.tvActivitiesKefuName = tvActivitiesKefuName;
    this.tvActivitiesKefuState = tvActivitiesKefuState;
    this.tvActivitiesKefuTag = tvActivitiesKefuTag;
    this.tvActivitiesKefuTag1 = tvActivitiesKefuTag1;
  }

  /**
   * Implemented by the subclass so that setting the model also flags it dirty and requests a
   * rebind; assigning the field directly would skip both.
   */
  public abstract void setMActivitiesDetailsVM(@Nullable ActivitiesDetailsViewModel mMActivitiesDetailsVM);

  @Nullable
  public ActivitiesDetailsViewModel getMActivitiesDetailsVM() {
    return mMActivitiesDetailsVM;
  }

  @NonNull
  public static ActivityActivitiesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so any custom binding adapters set through
    // DataBindingUtil apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compile errors. This is
   * needed because DataBindingComponent is defined in the support library, while
   * this method's return type is defined in the app's package. If we use
   * DataBindingComponent, the usage of this method in data binding generated code
   * in the app will trigger compilation error in the app, where the type is
   * defined as the Object type instead, because app's R class does not have
   * visibility to the support library.
   */
  @Deprecated
  @NonNull
  public static ActivityActivitiesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed to activity_activities_details; inflating any other layout
    // through this binding would not match the id-to-slot table.
    return ViewDataBinding.<ActivityActivitiesDetailsBinding>inflateInternal(inflater, R.layout.activity_activities_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivitiesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compile errors. This is
   * needed because DataBindingComponent is defined in the support library, while
   * this method's return type is defined in the app's package. If we use
   * DataBindingComponent, the usage of this method in data binding generated code
   * in the app will trigger compilation error in the app, where the type is
   * defined as the Object type instead, because app's R class does not have
   * visibility to the support library.
   */
  @Deprecated
  @NonNull
  public static ActivityActivitiesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is returned unattached and the
    // caller must add it to a window or parent.
    return ViewDataBinding.<ActivityActivitiesDetailsBinding>inflateInternal(inflater, R.layout.activity_activities_details, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one; the view must be the root of
   * activity_activities_details.
   */
  public static ActivityActivitiesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compile errors. This is
   * needed because DataBindingComponent is defined in the support library, while
   * this method's return type is defined in the app's package. If we use
   * DataBindingComponent, the usage of this method in data binding generated code
   * in the app will trigger compilation error in the app, where the type is
   * defined as the Object type instead, because app's R class does not have
   * visibility to the support library.
   */
  @Deprecated
  public static ActivityActivitiesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_activities_details.
    return (ActivityActivitiesDetailsBinding)bind(component, view, R.layout.activity_activities_details);
  }
}
