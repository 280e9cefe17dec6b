/*
 * Binds R.layout.adapter_user_course: a ConstraintLayout root containing an image view, two
 * LinearLayouts, a ProgressBar, a RelativeLayout and three text views. Each inflate overload
 * inflates the layout and passes the root to bind. bind resolves all eight children by id and only
 * then constructs the binding, so a returned instance never lacks a view; if any is missing, it
 * throws NullPointerException with that id's resource name.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

/**
 * Holds direct references and does no lookups after construction, so callers reach the views
 * through these fields for as long as they keep the binding.
 */
public final class AdapterUserCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCourseItem;

  @NonNull
  public final LinearLayout llCourseItemButton;

  @NonNull
  public final LinearLayout llUserCourse;

  @NonNull
  public final ProgressBar progressCourseItem;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final AppCompatTextView tvCourseItem1;

  @NonNull
  public final AppCompatTextView tvCourseItem2;

  @NonNull
  public final AppCompatTextView tvProgress;

  private AdapterUserCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCourseItem, @NonNull LinearLayout llCourseItemButton,
      @NonNull LinearLayout llUserCourse, @NonNull ProgressBar progressCourseItem,
      @NonNull RelativeLayout rlProgress, @NonNull AppCompatTextView tvCourseItem1,
      @NonNull AppCompatTextView tvCourseItem2, @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.ivCourseItem = ivCourseItem;
    this.llCourseItemButton = llCourseItemButton;
    this.llUserCourse = llUserCourse;
    this.progressCourseItem = progressCourseItem;
    this.rlProgress = rlProgress;
    this.tvCourseItem1 = tvCourseItem1;
    this.tvCourseItem2 = tvCourseItem2;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens in the next
    // step, so the root is added at most once.
    View root = inflater.inflate(R.layout.adapter_user_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is updated before each lookup so that, on a break, it names exactly the view that
      // failed.
      id = R.id.ivCourseItem;
      AppCompatImageView ivCourseItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseItem == null) {
        break missingId;
      }

      id = R.id.llCourseItemButton;
      LinearLayout llCourseItemButton = ViewBindings.findChildViewById(rootView, id);
      if (llCourseItemButton == null) {
        break missingId;
      }

      id = R.id.llUserCourse;
      LinearLayout llUserCourse = ViewBindings.findChildViewById(rootView, id);
      if (llUserCourse == null) {
        break missingId;
      }

      id = R.id.progressCourseItem;
      // The lookup result is assigned to ProgressBar, so a view with this id of another class
      // throws ClassCastException here.
      ProgressBar progressCourseItem = ViewBindings.findChildViewById(rootView, id);
      if (progressCourseItem == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tvCourseItem1;
      AppCompatTextView tvCourseItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseItem1 == null) {
        break missingId;
      }

      id = R.id.tvCourseItem2;
      AppCompatTextView tvCourseItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseItem2 == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a ConstraintLayout for the
      // cast to hold.
      return new AdapterUserCourseBinding((ConstraintLayout) rootView, ivCourseItem,
          llCourseItemButton, llUserCourse, progressCourseItem, rlProgress, tvCourseItem1,
          tvCourseItem2, tvProgress);
    }
    // Example: with rlProgress absent, the first four lookups pass, the fifth breaks, the three
    // text views are never searched, and the message names rlProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
