/*
 * Binds the layout_view_loading layout, a RelativeLayout root holding a LinearLayout and a
 * TextView, to typed fields. inflate produces the root, and bind looks up the loading container
 * and then tv_message, throwing with the first id it cannot find.
 */
package com.garlenia.kmbaselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.kmbaselib.R;

public final class LayoutViewLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by id under the root, unlike ProgressKmBinding, where the field of this name is
   * the root itself.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView tvMessage;

  private LayoutViewLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loading, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.loading = loading;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root that bind needs, and parent only
    // supplies layout params. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loading;
      // Checked first, so a layout missing both views reports loading, never tv_message.
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast only here, after both children were found. A root that is not a
      // RelativeLayout throws ClassCastException.
      return new LayoutViewLoadingBinding((RelativeLayout) rootView, loading, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
