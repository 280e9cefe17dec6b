/*
 * Binds layout_course_kefu: one image view and four text views under a ConstraintLayout root.
 * inflate inflates without attaching, adds the root to parent only when asked, and delegates to
 * bind. bind looks the five children up by id in a fixed order and stops at the first one missing,
 * naming its id in a NullPointerException. The binding is built only when all five are found.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.garlenia.qifujiaapp.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutCourseKefuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivActivitiesKefu;

  @NonNull
  public final AppCompatTextView tvActivitiesKefuDesc1;

  @NonNull
  public final AppCompatTextView tvActivitiesKefuName;

  @NonNull
  public final AppCompatTextView tvActivitiesKefuState;

  @NonNull
  public final AppCompatTextView tvActivitiesKefuTag1;

  private LayoutCourseKefuBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivActivitiesKefu, @NonNull AppCompatTextView tvActivitiesKefuDesc1, @NonNull AppCompatTextView tvActivitiesKefuName, @NonNull AppCompatTextView tvActivitiesKefuState, @NonNull AppCompatTextView tvActivitiesKefuTag1) {
    this.rootView = rootView;
    this.ivActivitiesKefu = ivActivitiesKefu;
    this.tvActivitiesKefuDesc1 = tvActivitiesKefuDesc1;
    this.tvActivitiesKefuName = tvActivitiesKefuName;
    this.tvActivitiesKefuState = tvActivitiesKefuState;
    this.tvActivitiesKefuTag1 = tvActivitiesKefuTag1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but false for attaching. The explicit addView
    // then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_course_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseKefuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so the code after the block can report which view
      // failed. For example, if tvActivitiesKefuName is absent, the first two lookups succeed and
      // the message names R.id.tvActivitiesKefuName.
      id = R.id.ivActivitiesKefu;
      AppCompatImageView ivActivitiesKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivActivitiesKefu == null) {
        break missingId;
      }

      id = R.id.tvActivitiesKefuDesc1;
      // Each lookup's result type comes from the local variable. A view with this id that is not
      // an AppCompatTextView fails with ClassCastException rather than reaching the missing-id
      // message.
      AppCompatTextView tvActivitiesKefuDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesKefuDesc1 == null) {
        break missingId;
      }

      id = R.id.tvActivitiesKefuName;
      AppCompatTextView tvActivitiesKefuName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesKefuName == null) {
        break missingId;
      }

      id = R.id.tvActivitiesKefuState;
      AppCompatTextView tvActivitiesKefuState = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesKefuState == null) {
        break missingId;
      }

      id = R.id.tvActivitiesKefuTag1;
      AppCompatTextView tvActivitiesKefuTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesKefuTag1 == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root. Another view holding all
      // five ids would pass the lookups and fail here.
      return new LayoutCourseKefuBinding((ConstraintLayout) rootView, ivActivitiesKefu, tvActivitiesKefuDesc1, tvActivitiesKefuName, tvActivitiesKefuState, tvActivitiesKefuTag1);
    }
    // Reached only through break missingId, when id holds the first absent view's id.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
