/*
 * Binds the item_report_sign layout: a LinearLayout root with an AppCompatImageView for a day's
 * state and an AppCompatTextView for the day. inflate builds the tree and calls bind. bind looks
 * up both children by id, image first, and either returns the binding or throws naming the first
 * one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class ItemReportSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivReportSignDayState;

  @NonNull
  public final AppCompatTextView tvReportSignDay;

  private ItemReportSignBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivReportSignDayState,
      @NonNull AppCompatTextView tvReportSignDay) {
    this.rootView = rootView;
    this.ivReportSignDayState = ivReportSignDayState;
    this.tvReportSignDay = tvReportSignDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportSignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the LinearLayout root is returned. The explicit addView that follows
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportSignBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this block early means a lookup failed. id then still holds that child's id.
    missingId: {
      id = R.id.ivReportSignDayState;
      AppCompatImageView ivReportSignDayState = ViewBindings.findChildViewById(rootView, id);
      if (ivReportSignDayState == null) {
        break missingId;
      }

      // Searched only after the image is found. If both are missing, ivReportSignDayState is
      // named.
      id = R.id.tvReportSignDay;
      AppCompatTextView tvReportSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSignDay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemReportSignBinding((LinearLayout) rootView, ivReportSignDayState,
          tvReportSignDay);
    }
    // The exception message carries the missing child's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
