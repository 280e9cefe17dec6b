/*
 * Binds the item_report_share_data layout: a LinearLayout root with three AppCompatTextView
 * children for a score, a title and a unit. inflate creates the views and passes the root to bind.
 * bind finds the three children in the order score, title, unit. It creates the binding only if
 * all are present; otherwise it throws naming the first missing id.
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

public final class ItemReportShareDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDataScore;

  @NonNull
  public final AppCompatTextView tvDataTitle;

  @NonNull
  public final AppCompatTextView tvDataUnit;

  private ItemReportShareDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDataScore, @NonNull AppCompatTextView tvDataTitle,
      @NonNull AppCompatTextView tvDataUnit) {
    this.rootView = rootView;
    this.tvDataScore = tvDataScore;
    this.tvDataTitle = tvDataTitle;
    this.tvDataUnit = tvDataUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportShareDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the LinearLayout root as the inflated result. If attachToParent is true,
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_report_share_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportShareDataBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id naming the child that was not found. Success falls
    // through to the return inside.
    missingId: {
      id = R.id.tvDataScore;
      AppCompatTextView tvDataScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDataScore == null) {
        break missingId;
      }

      // Only reached once tvDataScore exists. If score and title are both missing, score is
      // reported.
      id = R.id.tvDataTitle;
      AppCompatTextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      // If only the unit view is absent, id ends as R.id.tvDataUnit and that name goes into the
      // message.
      id = R.id.tvDataUnit;
      AppCompatTextView tvDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new ItemReportShareDataBinding((LinearLayout) rootView, tvDataScore, tvDataTitle,
          tvDataUnit);
    }
    // getResourceName gives the id's package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
