/*
 * Holds typed references to the views of the adapter_report_detail layout, a LinearLayout root
 * with two text views below it. The inflate overloads hand the inflated root to bind, the only
 * caller of the private constructor, so an instance exists only when both text views were found.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class AdapterReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvReportItemScore;

  @NonNull
  public final AppCompatTextView tvReportItemTitle;

  private AdapterReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvReportItemScore,
      @NonNull AppCompatTextView tvReportItemTitle) {
    this.rootView = rootView;
    this.tvReportItemScore = tvReportItemScore;
    this.tvReportItemTitle = tvReportItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, comes back from the inflater because attaching is left to the
    // check that follows.
    View root = inflater.inflate(R.layout.adapter_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvReportItemScore;
      AppCompatTextView tvReportItemScore = ViewBindings.findChildViewById(rootView, id);
      if (tvReportItemScore == null) {
        break missingId;
      }

      // Example: with tvReportItemScore present and tvReportItemTitle absent, id is
      // R.id.tvReportItemTitle when the break runs, and that name ends the message.
      id = R.id.tvReportItemTitle;
      AppCompatTextView tvReportItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportItemTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeed.
      return new AdapterReportDetailBinding((LinearLayout) rootView, tvReportItemScore,
          tvReportItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
