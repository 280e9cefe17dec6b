/*
 * Binds the ncpa_music_controller layout, a ConstraintLayout root, and exposes only that root.
 * inflate builds it, and bind wraps it without any child lookups.
 */
package com.garlenia.kmbaselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garlenia.kmbaselib.R;

public final class NcpaMusicControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NcpaMusicControllerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcpaMusicControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcpaMusicControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ncpa_music_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcpaMusicControllerBinding bind(@NonNull View rootView) {
    // An explicit null check, because bind performs no lookup that would fail first. A root that
    // is not a ConstraintLayout throws ClassCastException on the following cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NcpaMusicControllerBinding((ConstraintLayout) rootView);
  }
}
