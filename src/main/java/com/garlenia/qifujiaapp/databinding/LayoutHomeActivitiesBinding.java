/*
 * Binds the views of the home activities layout to typed fields so callers can reach them without
 * their own lookups. The two inflate methods build the view tree from the layout resource and pass
 * its root to bind, and bind can also be called on a tree that was inflated elsewhere. bind looks
 * up every child in a fixed order and either builds the binding from all of them or throws for the
 * first one that is missing. An instance is never built with a null field, and it holds only
 * references into the view tree it was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class LayoutHomeActivitiesBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. It is the same object as
   * clHomeActivities, because bind fills both from the one cast of the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; it is the root view itself, so the layout's own top element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clHomeActivities;

  /**
   * The 1, 2 and 3 groups of image, row, button and number views are each required; a layout that
   * leaves out any of them fails in bind rather than yielding a binding with gaps.
   */
  @NonNull
  public final AppCompatImageView ivHomeActivities1;

  @NonNull
  public final AppCompatImageView ivHomeActivities2;

  @NonNull
  public final AppCompatImageView ivHomeActivities3;

  @NonNull
  public final AppCompatImageView ivHomeActivitiesHead;

  @NonNull
  public final LinearLayout llActivities1;

  @NonNull
  public final LinearLayout llActivities2;

  @NonNull
  public final LinearLayout llActivities3;

  @NonNull
  public final AppCompatTextView tvActivitiesButton1;

  @NonNull
  public final AppCompatTextView tvActivitiesButton2;

  @NonNull
  public final AppCompatTextView tvActivitiesButton3;

  @NonNull
  public final AppCompatTextView tvActivitiesNumber1;

  @NonNull
  public final AppCompatTextView tvActivitiesNumber2;

  @NonNull
  public final AppCompatTextView tvActivitiesNumber3;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a view.
   */
  private LayoutHomeActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeActivities, @NonNull AppCompatImageView ivHomeActivities1,
      @NonNull AppCompatImageView ivHomeActivities2, @NonNull AppCompatImageView ivHomeActivities3,
      @NonNull AppCompatImageView ivHomeActivitiesHead, @NonNull LinearLayout llActivities1,
      @NonNull LinearLayout llActivities2, @NonNull LinearLayout llActivities3,
      @NonNull AppCompatTextView tvActivitiesButton1,
      @NonNull AppCompatTextView tvActivitiesButton2,
      @NonNull AppCompatTextView tvActivitiesButton3,
      @NonNull AppCompatTextView tvActivitiesNumber1,
      @NonNull AppCompatTextView tvActivitiesNumber2,
      @NonNull AppCompatTextView tvActivitiesNumber3) {
    this.rootView = rootView;
    this.clHomeActivities = clHomeActivities;
    this.ivHomeActivities1 = ivHomeActivities1;
    this.ivHomeActivities2 = ivHomeActivities2;
    this.ivHomeActivities3 = ivHomeActivities3;
    this.ivHomeActivitiesHead = ivHomeActivitiesHead;
    this.llActivities1 = llActivities1;
    this.llActivities2 = llActivities2;
    this.llActivities3 = llActivities3;
    this.tvActivitiesButton1 = tvActivitiesButton1;
    this.tvActivitiesButton2 = tvActivitiesButton2;
    this.tvActivitiesButton3 = tvActivitiesButton3;
    this.tvActivitiesNumber1 = tvActivitiesNumber1;
    this.tvActivitiesNumber2 = tvActivitiesNumber2;
    this.tvActivitiesNumber3 = tvActivitiesNumber3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's XML layout parameters
    // against, so the caller sets sizing when it adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout parameters, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.layout_home_activities, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call fails after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeActivitiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A successful run returns from inside this block, so reaching the code after it means a break
    // fired and id names the view that was not found.
    missingId: {
      // Throws ClassCastException if the root view is not a ConstraintLayout; no id is recorded
      // for this case, so it does not produce the missing-view message.
      ConstraintLayout clHomeActivities = (ConstraintLayout) rootView;

      id = R.id.ivHomeActivities1;
      AppCompatImageView ivHomeActivities1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeActivities1 == null) {
        break missingId;
      }

      id = R.id.ivHomeActivities2;
      AppCompatImageView ivHomeActivities2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeActivities2 == null) {
        break missingId;
      }

      id = R.id.ivHomeActivities3;
      AppCompatImageView ivHomeActivities3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeActivities3 == null) {
        break missingId;
      }

      id = R.id.ivHomeActivitiesHead;
      AppCompatImageView ivHomeActivitiesHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeActivitiesHead == null) {
        break missingId;
      }

      id = R.id.llActivities1;
      LinearLayout llActivities1 = ViewBindings.findChildViewById(rootView, id);
      if (llActivities1 == null) {
        break missingId;
      }

      id = R.id.llActivities2;
      LinearLayout llActivities2 = ViewBindings.findChildViewById(rootView, id);
      if (llActivities2 == null) {
        break missingId;
      }

      id = R.id.llActivities3;
      LinearLayout llActivities3 = ViewBindings.findChildViewById(rootView, id);
      if (llActivities3 == null) {
        break missingId;
      }

      id = R.id.tvActivitiesButton1;
      AppCompatTextView tvActivitiesButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesButton1 == null) {
        break missingId;
      }

      id = R.id.tvActivitiesButton2;
      AppCompatTextView tvActivitiesButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesButton2 == null) {
        break missingId;
      }

      id = R.id.tvActivitiesButton3;
      AppCompatTextView tvActivitiesButton3 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesButton3 == null) {
        break missingId;
      }

      id = R.id.tvActivitiesNumber1;
      AppCompatTextView tvActivitiesNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesNumber1 == null) {
        break missingId;
      }

      id = R.id.tvActivitiesNumber2;
      AppCompatTextView tvActivitiesNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesNumber2 == null) {
        break missingId;
      }

      id = R.id.tvActivitiesNumber3;
      AppCompatTextView tvActivitiesNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesNumber3 == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups found a view; the root is passed twice, once
      // as the private root and once as clHomeActivities.
      return new LayoutHomeActivitiesBinding((ConstraintLayout) rootView, clHomeActivities,
          ivHomeActivities1, ivHomeActivities2, ivHomeActivities3, ivHomeActivitiesHead,
          llActivities1, llActivities2, llActivities3, tvActivitiesButton1, tvActivitiesButton2,
          tvActivitiesButton3, tvActivitiesNumber1, tvActivitiesNumber2, tvActivitiesNumber3);
    }
    // id holds the last value assigned before the break, which is the first missing view in lookup
    // order; for example, if ivHomeActivities1 is found but ivHomeActivities2 is not, the message
    // names ivHomeActivities2 in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
