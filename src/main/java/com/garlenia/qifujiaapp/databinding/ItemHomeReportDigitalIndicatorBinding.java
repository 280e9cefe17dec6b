/*
 * Binds the item_home_report_digital_indicator layout: a FrameLayout root with two plain View
 * children, one for the indicator and one for progress. inflate creates the tree and delegates to
 * bind. bind finds both children by id and throws, naming the first one absent, if either is
 * missing.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class ItemHomeReportDigitalIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewDigitalIndicator;

  @NonNull
  public final View viewProgress;

  private ItemHomeReportDigitalIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull View viewDigitalIndicator, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.viewDigitalIndicator = viewDigitalIndicator;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeReportDigitalIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeReportDigitalIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root. Adding it to the parent
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_report_digital_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeReportDigitalIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      // viewDigitalIndicator is checked first, so if both children are missing the message names
      // this one.
      id = R.id.viewDigitalIndicator;
      View viewDigitalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewDigitalIndicator == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed in is not a FrameLayout.
      return new ItemHomeReportDigitalIndicatorBinding((FrameLayout) rootView, viewDigitalIndicator,
          viewProgress);
    }
    // The message carries the resource name of the missing id, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
