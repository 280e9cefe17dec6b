/*
 * Declares the binding for the activity_gruid layout. It exposes three indicator views, their
 * LinearLayout container and a ViewPager, plus a bindable GruidViewModel whose setter a subclass
 * provides. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * the activity_gruid layout id; the short forms pass DataBindingUtil's default component.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.GruidViewModel;

public abstract class ActivityGruidBinding extends ViewDataBinding {

  @NonNull
  public final View indicatorGuide1;

  @NonNull
  public final View indicatorGuide2;

  @NonNull
  public final View indicatorGuide3;

  @NonNull
  public final LinearLayout llGuidIndicator;

  @NonNull
  public final ViewPager vpGuide;

  /**
   * Returned by getMGruidViewModel; changed only through the subclass's setMGruidViewModel.
   */
  @Bindable
  protected GruidViewModel mMGruidViewModel;

  /**
   * Each view is assigned exactly once here, from the views the subclass found in the layout.
   */
  protected ActivityGruidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicatorGuide1, View indicatorGuide2, View indicatorGuide3, LinearLayout llGuidIndicator,
      ViewPager vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorGuide1 = indicatorGuide1;
    this.indicatorGuide2 = indicatorGuide2;
    this.indicatorGuide3 = indicatorGuide3;
    this.llGuidIndicator = llGuidIndicator;
    this.vpGuide = vpGuide;
  }

  /**
   * Implementations store the model and schedule a rebind so the layout reflects it.
   */
  public abstract void setMGruidViewModel(@Nullable GruidViewModel MGruidViewModel);

  @Nullable
  public GruidViewModel getMGruidViewModel() {
    return mMGruidViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static ActivityGruidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGruidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGruidBinding>inflateInternal(inflater, R.layout.activity_gruid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGruidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGruidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityGruidBinding>inflateInternal(inflater, R.layout.activity_gruid, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_gruid, using the default component.
   */
  public static ActivityGruidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGruidBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGruidBinding)bind(component, view, R.layout.activity_gruid);
  }
}
