/*
 * Exposes typed references to nine views of the activity_zzl_eval_introduce layout, among them a
 * StatusBarHeightView, a plain View and several AppCompat text and image views, plus one bindable
 * ZZLEvalIntroduceVModel. Static inflate and bind methods all resolve to ViewDataBinding with that
 * layout id. A subclass supplies setMZZIntroduceVModel to store the model and schedule a rebind.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.kmbaselib.widget.StatusBarHeightView;
import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.ZZLEvalIntroduceVModel;

public abstract class ActivityZzlEvalIntroduceBinding extends ViewDataBinding {

  @NonNull
  public final StatusBarHeightView barZZLIntroduce;

  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView ivZZLDetails1;

  @NonNull
  public final AppCompatImageView ivZZLDetails2;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvEvalDetailsButton;

  @NonNull
  public final AppCompatTextView tvZZLIntroduceTitle;

  @NonNull
  public final AppCompatTextView tvZZLNumber;

  /**
   * Stays null until the subclass setter runs; getMZZIntroduceVModel returns it unchanged.
   */
  @Bindable
  protected ZZLEvalIntroduceVModel mMZZIntroduceVModel;

  /**
   * Receives views already located in the layout; _localFieldCount sets how many observable fields
   * the base class can track.
   */
  protected ActivityZzlEvalIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatusBarHeightView barZZLIntroduce, View bg,
      AppCompatImageView ivZZLDetails1, AppCompatImageView ivZZLDetails2, AppCompatTextView tv1,
      AppCompatTextView tv2, AppCompatTextView tvEvalDetailsButton,
      AppCompatTextView tvZZLIntroduceTitle, AppCompatTextView tvZZLNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barZZLIntroduce = barZZLIntroduce;
    this.bg = bg;
    this.ivZZLDetails1 = ivZZLDetails1;
    this.ivZZLDetails2 = ivZZLDetails2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvEvalDetailsButton = tvEvalDetailsButton;
    this.tvZZLIntroduceTitle = tvZZLIntroduceTitle;
    this.tvZZLNumber = tvZZLNumber;
  }

  /**
   * Implementations store the model in mMZZIntroduceVModel and request a rebind so the bound views
   * reflect it.
   */
  public abstract void setMZZIntroduceVModel(@Nullable ZZLEvalIntroduceVModel mZZIntroduceVModel);

  @Nullable
  public ZZLEvalIntroduceVModel getMZZIntroduceVModel() {
    return mMZZIntroduceVModel;
  }

  @NonNull
  public static ActivityZzlEvalIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; the result is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZzlEvalIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_zzl_eval_introduce and casts its binding to this type.
    return ViewDataBinding.<ActivityZzlEvalIntroduceBinding>inflateInternal(inflater, R.layout.activity_zzl_eval_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZzlEvalIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZzlEvalIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so no parent layout params are applied.
    return ViewDataBinding.<ActivityZzlEvalIntroduceBinding>inflateInternal(inflater, R.layout.activity_zzl_eval_introduce, null, false, component);
  }

  public static ActivityZzlEvalIntroduceBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_zzl_eval_introduce.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZzlEvalIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view's layout is activity_zzl_eval_introduce.
    return (ActivityZzlEvalIntroduceBinding)bind(component, view, R.layout.activity_zzl_eval_introduce);
  }
}
