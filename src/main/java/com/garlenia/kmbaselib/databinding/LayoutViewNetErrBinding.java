/*
 * Binds the layout_view_net_err layout to typed fields: a RelativeLayout root with an ImageView,
 * the base_id_net_err TextView, a RelativeLayout and another TextView. inflate creates the view
 * tree and passes its root to bind. bind resolves the four children by id one after another. The
 * first lookup that returns null ends the search and produces a NullPointerException naming that
 * id; otherwise the binding is built.
 */
package com.garlenia.kmbaselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.kmbaselib.R;

public final class LayoutViewNetErrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baseBack;

  @NonNull
  public final TextView baseIdNetErr;

  @NonNull
  public final RelativeLayout rlBaseTitle;

  @NonNull
  public final TextView tvBaseTitle;

  private LayoutViewNetErrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView baseBack,
      @NonNull TextView baseIdNetErr, @NonNull RelativeLayout rlBaseTitle,
      @NonNull TextView tvBaseTitle) {
    this.rootView = rootView;
    this.baseBack = baseBack;
    this.baseIdNetErr = baseIdNetErr;
    this.rlBaseTitle = rlBaseTitle;
    this.tvBaseTitle = tvBaseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewNetErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewNetErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of parent, so bind receives
    // the right tree. parent still supplies layout params and must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_view_net_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewNetErrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.base_back;
      ImageView baseBack = ViewBindings.findChildViewById(rootView, id);
      if (baseBack == null) {
        break missingId;
      }

      // Only reached if base_back was found, so a layout missing both views reports base_back.
      id = R.id.base_id_net_err;
      TextView baseIdNetErr = ViewBindings.findChildViewById(rootView, id);
      if (baseIdNetErr == null) {
        break missingId;
      }

      id = R.id.rl_base_title;
      RelativeLayout rlBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      // Every lookup succeeded, so the four children and the cast root are stored. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new LayoutViewNetErrBinding((RelativeLayout) rootView, baseBack, baseIdNetErr,
          rlBaseTitle, tvBaseTitle);
    }
    // id holds the failing lookup, shown in package:id/name form, for example ending in
    // id/tv_base_title when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
