/*
 * Declares the binding for the activity_eval_parent layout: five view fields and a bindable
 * EvalParentVModel whose setter a subclass provides. All static inflate and bind overloads reduce
 * to ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component argument first fetch DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.kmbaselib.widget.StatusBarHeightView;
import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.EvalParentVModel;

/**
 * The view fields are final and set once in the constructor, so they cannot be swapped after
 * binding.
 */
public abstract class ActivityEvalParentBinding extends ViewDataBinding {

  @NonNull
  public final StatusBarHeightView barEvalParent;

  @NonNull
  public final AppCompatImageView ivBackEvalParent;

  @NonNull
  public final AppCompatImageView ivEvalParentHead;

  @NonNull
  public final RecyclerView rvEvalParent;

  @NonNull
  public final AppCompatTextView tvTitleEvalParent;

  /**
   * Readable through getMEvalParentModel; written only by the subclass's setMEvalParentModel.
   */
  @Bindable
  protected EvalParentVModel mMEvalParentModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ActivityEvalParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView barEvalParent, AppCompatImageView ivBackEvalParent,
      AppCompatImageView ivEvalParentHead, RecyclerView rvEvalParent,
      AppCompatTextView tvTitleEvalParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barEvalParent = barEvalParent;
    this.ivBackEvalParent = ivBackEvalParent;
    this.ivEvalParentHead = ivEvalParentHead;
    this.rvEvalParent = rvEvalParent;
    this.tvTitleEvalParent = tvTitleEvalParent;
  }

  /**
   * Implementations must store the model and schedule a rebind, so the views pick it up on the
   * next pass.
   */
  public abstract void setMEvalParentModel(@Nullable EvalParentVModel MEvalParentModel);

  @Nullable
  public EvalParentVModel getMEvalParentModel() {
    return mMEvalParentModel;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static ActivityEvalParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEvalParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvalParentBinding>inflateInternal(inflater, R.layout.activity_eval_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvalParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEvalParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityEvalParentBinding>inflateInternal(inflater, R.layout.activity_eval_parent, null, false, component);
  }

  public static ActivityEvalParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityEvalParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_eval_parent. The cast assumes the view
    // really came from that layout.
    return (ActivityEvalParentBinding)bind(component, view, R.layout.activity_eval_parent);
  }
}
