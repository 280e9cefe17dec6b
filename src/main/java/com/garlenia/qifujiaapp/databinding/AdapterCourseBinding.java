/*
 * View binding for the course list item. bind finds an image view and two text views under a
 * ConstraintLayout root, and the inflate overloads inflate adapter_course and delegate to bind. If
 * a view is missing, bind throws a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class AdapterCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCourseItem;

  @NonNull
  public final AppCompatTextView tvCourseItemName;

  @NonNull
  public final AppCompatTextView tvCourseItemPrice;

  private AdapterCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCourseItem, @NonNull AppCompatTextView tvCourseItemName,
      @NonNull AppCompatTextView tvCourseItemPrice) {
    this.rootView = rootView;
    this.ivCourseItem = ivCourseItem;
    this.tvCourseItemName = tvCourseItemName;
    this.tvCourseItemPrice = tvCourseItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_course, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCourseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, name, price. The first null breaks out with id still set to
    // that view's id.
    missingId: {
      id = R.id.ivCourseItem;
      AppCompatImageView ivCourseItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseItem == null) {
        break missingId;
      }

      id = R.id.tvCourseItemName;
      AppCompatTextView tvCourseItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseItemName == null) {
        break missingId;
      }

      id = R.id.tvCourseItemPrice;
      AppCompatTextView tvCourseItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseItemPrice == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new AdapterCourseBinding((ConstraintLayout) rootView, ivCourseItem, tvCourseItemName,
          tvCourseItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tvCourseItemPrice is missing, the first two lookups succeed and the message
    // carries the price view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
