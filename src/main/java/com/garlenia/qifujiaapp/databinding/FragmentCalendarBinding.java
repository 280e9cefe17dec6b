/*
 * Binds the fragment_calendar layout, giving typed access to its LinearLayout root, a FrameLayout
 * and a GridView. Each inflate overload builds the tree and delegates to bind, which resolves the
 * FrameLayout before the GridView. bind throws a NullPointerException with the resource name of
 * the first id it fails to find, so an instance exists only when both views are present.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCalendarParent;

  @NonNull
  public final GridView gvCalendar;

  private FragmentCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCalendarParent, @NonNull GridView gvCalendar) {
    this.rootView = rootView;
    this.flCalendarParent = flCalendarParent;
    this.gvCalendar = gvCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root receive layout params suited to that parent.
    // The add is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.flCalendarParent;
      FrameLayout flCalendarParent = ViewBindings.findChildViewById(rootView, id);
      if (flCalendarParent == null) {
        break missingId;
      }

      // The field gvCalendar maps to the snake_case id gv_calendar, while flCalendarParent keeps
      // its id unchanged.
      id = R.id.gv_calendar;
      GridView gvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (gvCalendar == null) {
        break missingId;
      }

      return new FragmentCalendarBinding((LinearLayout) rootView, flCalendarParent, gvCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
