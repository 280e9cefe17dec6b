/*
 * Typed binding for the fragment_course layout. It exposes the scroll container, the user-count
 * text and the course list as final view fields, holds one bindable CourseVModel, and offers
 * static factories that inflate or bind that layout through ViewDataBinding. Each factory overload
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component. Every path therefore ends in inflateInternal or bind with R.layout.fragment_course.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.CourseVModel;

public abstract class FragmentCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final NestedScrollView scrollCourse;

  @NonNull
  public final AppCompatTextView tvCourseUserNumber;

  /**
   * Bindable backing field returned by getMCourseModel; the subclass's setMCourseModel is what
   * assigns it.
   */
  @Bindable
  protected CourseVModel mMCourseModel;

  /**
   * Takes the views the subclass has already located; _localFieldCount goes to ViewDataBinding to
   * size its table of observed-field slots.
   */
  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCourse, NestedScrollView scrollCourse, AppCompatTextView tvCourseUserNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCourse = rvCourse;
    this.scrollCourse = scrollCourse;
    this.tvCourseUserNumber = tvCourseUserNumber;
  }

  public abstract void setMCourseModel(@Nullable CourseVModel mCourseModel);

  @Nullable
  public CourseVModel getMCourseModel() {
    return mMCourseModel;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root, attachToRoot decides whether the inflated view is added to root or
    // root only supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root has no layout
    // parameters from a container until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  public static FragmentCourseBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated; the cast in the overload below only succeeds if the
    // binding found for it is a FragmentCourseBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
