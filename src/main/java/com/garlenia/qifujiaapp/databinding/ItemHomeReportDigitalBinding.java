/*
 * Binds the item_home_report_digital layout: a LinearLayout root holding one RecyclerView and two
 * AppCompatTextView children. inflate builds the view tree and passes its root to bind. bind looks
 * up each child by id in a fixed order and creates the binding only when all three are found. The
 * first missing child aborts with an exception naming its id. Callers then reach the children
 * through the public final fields.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class ItemHomeReportDigitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReportDigital;

  @NonNull
  public final AppCompatTextView tvReportDegree;

  @NonNull
  public final AppCompatTextView tvReportDigitalName;

  private ItemHomeReportDigitalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReportDigital, @NonNull AppCompatTextView tvReportDegree,
      @NonNull AppCompatTextView tvReportDigitalName) {
    this.rootView = rootView;
    this.rvReportDigital = rvReportDigital;
    this.tvReportDegree = tvReportDegree;
    this.tvReportDigitalName = tvReportDigitalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeReportDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeReportDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the return value. Attaching is then
    // done by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_report_digital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeReportDigitalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // being searched. Only a full pass reaches the return.
    missingId: {
      id = R.id.rvReportDigital;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, and
      // returns null when nothing matches.
      RecyclerView rvReportDigital = ViewBindings.findChildViewById(rootView, id);
      if (rvReportDigital == null) {
        break missingId;
      }

      id = R.id.tvReportDegree;
      AppCompatTextView tvReportDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDegree == null) {
        break missingId;
      }

      id = R.id.tvReportDigitalName;
      AppCompatTextView tvReportDigitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDigitalName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemHomeReportDigitalBinding((LinearLayout) rootView, rvReportDigital,
          tvReportDegree, tvReportDigitalName);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // tvReportDegree is absent, id was last set to R.id.tvReportDegree, so that name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
