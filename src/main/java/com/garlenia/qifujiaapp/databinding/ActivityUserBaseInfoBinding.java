/*
 * Declares the view references and the model slot for the activity_user_base_info layout, plus
 * static ways to create them. Sixteen views, passed in already cast by a subclass constructor, are
 * kept in public final fields, and a bindable field holds the UserBaseInfoViewModel. inflate
 * builds the layout through ViewDataBinding.inflateInternal, and bind wraps a view tree that
 * already exists. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * abstract setter leaves it to the subclass to mark bindings dirty when the model changes.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.UserBaseInfoViewModel;

public abstract class ActivityUserBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final View bgNan;

  @NonNull
  public final View bgNv;

  @NonNull
  public final View center;

  @NonNull
  public final View chooseCircle;

  @NonNull
  public final View chooseCircleNv;

  @NonNull
  public final ConstraintLayout clNan;

  @NonNull
  public final ConstraintLayout clNv;

  @NonNull
  public final AppCompatImageView ivAgeArrow;

  @NonNull
  public final AppCompatImageView ivCheckNan;

  @NonNull
  public final AppCompatImageView ivCheckNv;

  @NonNull
  public final AppCompatImageView ivNanIcon;

  @NonNull
  public final AppCompatImageView ivNvIcon;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvUserBaseInfoNext;

  /**
   * Null until set through setMUserBaseInfoVM; the subclass reads it each time it evaluates
   * bindings.
   */
  @Bindable
  protected UserBaseInfoViewModel mMUserBaseInfoVM;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the view arguments
   * must arrive in exactly this order because several share a type, such as the five plain View
   * parameters.
   */
  protected ActivityUserBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgNan, View bgNv, View center, View chooseCircle, View chooseCircleNv,
      ConstraintLayout clNan, ConstraintLayout clNv, AppCompatImageView ivAgeArrow,
      AppCompatImageView ivCheckNan, AppCompatImageView ivCheckNv, AppCompatImageView ivNanIcon,
      AppCompatImageView ivNvIcon, AppCompatTextView tvAge, AppCompatTextView tvTitle1,
      AppCompatTextView tvTitle2, AppCompatTextView tvUserBaseInfoNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgNan = bgNan;
    this.bgNv = bgNv;
    this.center = center;
    this.chooseCircle = chooseCircle;
    this.chooseCircleNv = chooseCircleNv;
    this.clNan = clNan;
    this.clNv = clNv;
    this.ivAgeArrow = ivAgeArrow;
    this.ivCheckNan = ivCheckNan;
    this.ivCheckNv = ivCheckNv;
    this.ivNanIcon = ivNanIcon;
    this.ivNvIcon = ivNvIcon;
    this.tvAge = tvAge;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvUserBaseInfoNext = tvUserBaseInfoNext;
  }

  /**
   * This class only holds the field, so a new model can reach the views only through the
   * subclass's implementation.
   */
  public abstract void setMUserBaseInfoVM(@Nullable UserBaseInfoViewModel mUserBaseInfoVM);

  @Nullable
  public UserBaseInfoViewModel getMUserBaseInfoVM() {
    return mMUserBaseInfoVM;
  }

  @NonNull
  public static ActivityUserBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // tree, following LayoutInflater.inflate.
    return ViewDataBinding.<ActivityUserBaseInfoBinding>inflateInternal(inflater, R.layout.activity_user_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityUserBaseInfoBinding>inflateInternal(inflater, R.layout.activity_user_base_info, null, false, component);
  }

  public static ActivityUserBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of activity_user_base_info; the cast relies on the binding created for that
    // layout id.
    return (ActivityUserBaseInfoBinding)bind(component, view, R.layout.activity_user_base_info);
  }
}
