/*
 * Holds typed references to the views of the adapter_course_buy_item layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so an instance exists only once the image view and the text view have both been
 * found below the root; otherwise bind throws and nothing is built.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class AdapterCourseBuyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCourseBuyItem;

  @NonNull
  public final AppCompatTextView tvCourseVideo;

  private AdapterCourseBuyItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCourseBuyItem, @NonNull AppCompatTextView tvCourseVideo) {
    this.rootView = rootView;
    this.ivCourseBuyItem = ivCourseBuyItem;
    this.tvCourseVideo = tvCourseVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourseBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCourseBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with false gives the root the parent's layout params yet
    // returns the root itself; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_course_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCourseBuyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivCourseBuyItem;
      AppCompatImageView ivCourseBuyItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseBuyItem == null) {
        break missingId;
      }

      id = R.id.tvCourseVideo;
      AppCompatTextView tvCourseVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVideo == null) {
        break missingId;
      }

      return new AdapterCourseBuyItemBinding((FrameLayout) rootView, ivCourseBuyItem, tvCourseVideo);
    }
    // Example: if the image view is found but the text view is not, id still holds
    // R.id.tvCourseVideo here, and the message ends in its package:id/tvCourseVideo name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
