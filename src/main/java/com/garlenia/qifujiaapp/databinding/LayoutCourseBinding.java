/*
 * Holds typed references to the layout_course views: the root ConstraintLayout, which is also
 * exposed as clCourse, and the price text. inflate never lets the inflater attach the view; it
 * adds the root to parent itself when asked, then hands off to bind. bind checks the one required
 * child by id and throws if it is absent.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class LayoutCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final AppCompatTextView tvCoursePrice;

  private LayoutCourseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCourse,
      @NonNull AppCompatTextView tvCoursePrice) {
    this.rootView = rootView;
    this.clCourse = clCourse;
    this.tvCoursePrice = tvCoursePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. If attachToParent is true with a null parent,
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // clCourse is the root itself rather than a child, so it needs no lookup and can never be
      // the missing view.
      ConstraintLayout clCourse = (ConstraintLayout) rootView;

      id = R.id.tvCoursePrice;
      AppCompatTextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      // On a miss, control leaves the labelled block, skips the return and reaches the throw, with
      // id still holding R.id.tvCoursePrice.
      if (tvCoursePrice == null) {
        break missingId;
      }

      return new LayoutCourseBinding((ConstraintLayout) rootView, clCourse, tvCoursePrice);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
