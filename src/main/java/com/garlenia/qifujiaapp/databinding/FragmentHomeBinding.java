/*
 * Typed binding for the fragment_home layout. It carries the views and nested bindings the home
 * screen drives: a banner, three RecyclerViews, two indicator views, a challenge image, the scroll
 * container and its LinearLayout child, plus bindings for four included layouts (activities and
 * three course sections). It holds one bindable HomeViewModel and exposes static factories. The
 * overloads without a component fill in DataBindingUtil's default one and delegate to deprecated
 * overloads that call inflateInternal or bind with R.layout.fragment_home.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.newHome.ui.home.HomeViewModel;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHomeActivitiesBinding activities;

  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final LayoutCourse2Binding courseAll;

  @NonNull
  public final LayoutCourseGaojieBinding courseGaojie;

  @NonNull
  public final LayoutCourseBinding courseZZL;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final AppCompatImageView ivChallenge;

  @NonNull
  public final LinearLayout llHomeScrollParent;

  /**
   * Holds a NestedScrollView, whatever the field name suggests.
   */
  @NonNull
  public final NestedScrollView rlParent;

  @NonNull
  public final RecyclerView rvHomeFunction;

  @NonNull
  public final RecyclerView rvHomeVideo;

  @NonNull
  public final RecyclerView rvInformation;

  /**
   * Bindable view model returned by getMHomeViewModel; assignment is left to the subclass that
   * implements setMHomeViewModel.
   */
  @Bindable
  protected HomeViewModel mMHomeViewModel;

  /**
   * Thirteen views and nested bindings arrive by position. The three RecyclerView arguments share
   * a type, as do indicator1 and indicator2, so the compiler cannot catch them being passed in the
   * wrong order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHomeActivitiesBinding activities, Banner bannerHome, LayoutCourse2Binding courseAll,
      LayoutCourseGaojieBinding courseGaojie, LayoutCourseBinding courseZZL, View indicator1,
      View indicator2, AppCompatImageView ivChallenge, LinearLayout llHomeScrollParent,
      NestedScrollView rlParent, RecyclerView rvHomeFunction, RecyclerView rvHomeVideo,
      RecyclerView rvInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activities = activities;
    this.bannerHome = bannerHome;
    this.courseAll = courseAll;
    this.courseGaojie = courseGaojie;
    this.courseZZL = courseZZL;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.ivChallenge = ivChallenge;
    this.llHomeScrollParent = llHomeScrollParent;
    this.rlParent = rlParent;
    this.rvHomeFunction = rvHomeFunction;
    this.rvHomeVideo = rvHomeVideo;
    this.rvInformation = rvInformation;
  }

  public abstract void setMHomeViewModel(@Nullable HomeViewModel mHomeViewModel);

  @Nullable
  public HomeViewModel getMHomeViewModel() {
    return mMHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. For a non-null root, attachToRoot true adds the
    // inflated view to it, while false only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout parameters from a container; the caller adds it to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds an existing view; the cast in the overload below only succeeds if the binding found
    // for that view and R.layout.fragment_home is a FragmentHomeBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
