/*
 * Binds the item_report_eval layout: a ConstraintLayout root with a background AppCompatImageView
 * and an AppCompatTextView. inflate produces the tree and hands the root to bind. bind looks up
 * the image first and then the text, returns the binding when both exist, and otherwise throws
 * naming the first one not found.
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

public final class ItemReportEvalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivReportEvalBG;

  @NonNull
  public final AppCompatTextView tvReportEvalButton;

  private ItemReportEvalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivReportEvalBG, @NonNull AppCompatTextView tvReportEvalButton) {
    this.rootView = rootView;
    this.ivReportEvalBG = ivReportEvalBG;
    this.tvReportEvalButton = tvReportEvalButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportEvalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so inflation applies no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so the item root, not the parent, comes back. The later
    // addView needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_eval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportEvalBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id at the lookup that just returned null.
    missingId: {
      id = R.id.ivReportEvalBG;
      AppCompatImageView ivReportEvalBG = ViewBindings.findChildViewById(rootView, id);
      if (ivReportEvalBG == null) {
        break missingId;
      }

      // Checked only after ivReportEvalBG was found. With both missing, the image id is the one
      // reported.
      id = R.id.tvReportEvalButton;
      AppCompatTextView tvReportEvalButton = ViewBindings.findChildViewById(rootView, id);
      if (tvReportEvalButton == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new ItemReportEvalBinding((ConstraintLayout) rootView, ivReportEvalBG,
          tvReportEvalButton);
    }
    // Converts the failing id to its resource name and throws NullPointerException with it in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
