/*
 * Declares the typed base of the settings-screen binding. It keeps final references to the views
 * of activity_setting_layout that code can reach, plus the bindable SettingVM field, and it
 * provides static inflate and bind entry points. Overloads without a component pass
 * DataBindingUtil's default component. The Object-typed overloads hand
 * R.layout.activity_setting_layout to ViewDataBinding's inflateInternal or bind, which create the
 * concrete binding that implements setMSettingVM.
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
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.SettingVM;

public abstract class ActivitySettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView barSetting;

  @NonNull
  public final AppCompatImageView ivSettingBack;

  @NonNull
  public final AppCompatImageView jt1;

  @NonNull
  public final AppCompatImageView jt2;

  @NonNull
  public final AppCompatImageView jt3;

  @NonNull
  public final AppCompatImageView jt4;

  @NonNull
  public final AppCompatImageView jt5;

  @NonNull
  public final LinearLayout llSetPrent;

  @NonNull
  public final AppCompatImageView roundImg;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvSex;

  @Bindable
  protected SettingVM mMSettingVM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks (5 for the LiveData
   * strings). The views are stored exactly as passed and never reassigned.
   */
  protected ActivitySettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView barSetting, AppCompatImageView ivSettingBack, AppCompatImageView jt1,
      AppCompatImageView jt2, AppCompatImageView jt3, AppCompatImageView jt4,
      AppCompatImageView jt5, LinearLayout llSetPrent, AppCompatImageView roundImg,
      AppCompatTextView tvAge, AppCompatTextView tvName, AppCompatTextView tvNick,
      AppCompatTextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barSetting = barSetting;
    this.ivSettingBack = ivSettingBack;
    this.jt1 = jt1;
    this.jt2 = jt2;
    this.jt3 = jt3;
    this.jt4 = jt4;
    this.jt5 = jt5;
    this.llSetPrent = llSetPrent;
    this.roundImg = roundImg;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvNick = tvNick;
    this.tvSex = tvSex;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; the stored value is what
   * getMSettingVM returns.
   */
  public abstract void setMSettingVM(SettingVM mMSettingVM);

  public SettingVM getMSettingVM() {
    return mMSettingVM;
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to anything.
    return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_layout, null, false, component);
  }

  @NonNull
  public static ActivitySettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding of activity_setting_layout for an already inflated view.
    return (ActivitySettingLayoutBinding)bind(component, view, R.layout.activity_setting_layout);
  }
}
