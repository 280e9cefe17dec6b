/*
 * Binds the layout_view_empty layout to typed fields: a RelativeLayout root with an ImageView, the
 * base_id_empty TextView, a RelativeLayout and a second TextView. inflate builds the tree and
 * passes its root to bind. bind finds the four children by id in a fixed order. It returns a
 * binding only when all of them exist, and otherwise throws with the name of the first missing id.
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

public final class LayoutViewEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baseBack;

  @NonNull
  public final TextView baseIdEmpty;

  @NonNull
  public final RelativeLayout rlBaseTitle;

  @NonNull
  public final TextView tvBaseTitle;

  private LayoutViewEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView baseBack,
      @NonNull TextView baseIdEmpty, @NonNull RelativeLayout rlBaseTitle,
      @NonNull TextView tvBaseTitle) {
    this.rootView = rootView;
    this.baseBack = baseBack;
    this.baseIdEmpty = baseIdEmpty;
    this.rlBaseTitle = rlBaseTitle;
    this.tvBaseTitle = tvBaseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root rather than parent, and parent
    // contributes only layout params. Attaching is done by addView, so attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.layout_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If base_back is present but base_id_empty is missing, the
      // message names base_id_empty and no later id is checked.
      id = R.id.base_back;
      ImageView baseBack = ViewBindings.findChildViewById(rootView, id);
      if (baseBack == null) {
        break missingId;
      }

      id = R.id.base_id_empty;
      TextView baseIdEmpty = ViewBindings.findChildViewById(rootView, id);
      if (baseIdEmpty == null) {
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

      // The root cast comes last and throws ClassCastException if the root is not a
      // RelativeLayout, even when all four children were found.
      return new LayoutViewEmptyBinding((RelativeLayout) rootView, baseBack, baseIdEmpty,
          rlBaseTitle, tvBaseTitle);
    }
    // Reached only through a break, so id still holds the failed lookup's id. getResourceName
    // turns it into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
