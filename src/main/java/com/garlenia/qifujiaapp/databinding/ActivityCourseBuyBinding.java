/*
 * Exposes the course purchase screen's views (status bar spacer, back button, two LinearLayout
 * rows, a RecyclerView list and a text view) as final fields and holds the CourseBuyVModel the
 * layout binds to. Its static inflate and bind methods give the layout id to the data binding
 * library, which builds a concrete subclass and passes the views to the protected constructor. The
 * view model is stored through setMCourseBuyModel, which a subclass must implement, and read back
 * with getMCourseBuyModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.kmbaselib.widget.StatusBarHeightView;
import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.CourseBuyVModel;

public abstract class ActivityCourseBuyBinding extends ViewDataBinding {
  @Bindable
  protected CourseBuyVModel mMCourseBuyModel;

  public final StatusBarHeightView barCourseBuy;

  public final AppCompatImageView ivCourseBack;

  public final LinearLayout llCourseBuy;

  public final LinearLayout llCoursePrice;

  public final RecyclerView rvCourseBuy;

  public final AppCompatTextView tvCourseBuy;

  /**
   * Stores the views in the order the subclass supplies them. The local field count goes to the
   * base class for tracking observable values.
   */
  protected ActivityCourseBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView barCourseBuy, AppCompatImageView ivCourseBack, LinearLayout llCourseBuy,
      LinearLayout llCoursePrice, RecyclerView rvCourseBuy, AppCompatTextView tvCourseBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCourseBuy = barCourseBuy;
    this.ivCourseBack = ivCourseBack;
    this.llCourseBuy = llCourseBuy;
    this.llCoursePrice = llCoursePrice;
    this.rvCourseBuy = rvCourseBuy;
    this.tvCourseBuy = tvCourseBuy;
  }

  /**
   * Abstract so that storing the model can be tied to the subclass's rebind scheduling.
   */
  public abstract void setMCourseBuyModel(@Nullable CourseBuyVModel mMCourseBuyModel);

  @Nullable
  public CourseBuyVModel getMCourseBuyModel() {
    return mMCourseBuyModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated tree joins root.
   */
  @NonNull
  public static ActivityCourseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed straight through to the library together with the activity_course_buy
   * layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityCourseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseBuyBinding>inflateInternal(inflater, R.layout.activity_course_buy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is detached.
   */
  @NonNull
  public static ActivityCourseBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseBuyBinding>inflateInternal(inflater, R.layout.activity_course_buy, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one.
   */
  public static ActivityCourseBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view comes from activity_course_buy.
   */
  @Deprecated
  public static ActivityCourseBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseBuyBinding)bind(component, view, R.layout.activity_course_buy);
  }
}
