/*
 * Binds the layout_view_normal_msg layout to typed fields: a RelativeLayout root with an
 * ImageView, the base_id_normal_msg TextView, a RelativeLayout and a title TextView. inflate
 * builds the tree and bind resolves each child by id in a fixed order. The binding exists only
 * when all four are found. Otherwise the first missing id, turned into its resource name, becomes
 * the exception message.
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

public final class LayoutViewNormalMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baseBack;

  @NonNull
  public final TextView baseIdNormalMsg;

  @NonNull
  public final RelativeLayout rlBaseTitle;

  @NonNull
  public final TextView tvBaseTitle;

  private LayoutViewNormalMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView baseBack, @NonNull TextView baseIdNormalMsg,
      @NonNull RelativeLayout rlBaseTitle, @NonNull TextView tvBaseTitle) {
    this.rootView = rootView;
    this.baseBack = baseBack;
    this.baseIdNormalMsg = baseIdNormalMsg;
    this.rlBaseTitle = rlBaseTitle;
    this.tvBaseTitle = tvBaseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewNormalMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewNormalMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false makes inflate return the layout root rather than parent, and parent only
    // gives layout params. Attaching then goes through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.layout_view_normal_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewNormalMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.base_back;
      ImageView baseBack = ViewBindings.findChildViewById(rootView, id);
      if (baseBack == null) {
        break missingId;
      }

      // Reached only after base_back was found. A missing base_id_normal_msg stops the search
      // here, so rl_base_title and tv_base_title are never checked.
      id = R.id.base_id_normal_msg;
      TextView baseIdNormalMsg = ViewBindings.findChildViewById(rootView, id);
      if (baseIdNormalMsg == null) {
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

      // All lookups have passed. Casting the root last means a root that is not a RelativeLayout
      // throws ClassCastException here instead of a NullPointerException.
      return new LayoutViewNormalMsgBinding((RelativeLayout) rootView, baseBack, baseIdNormalMsg,
          rlBaseTitle, tvBaseTitle);
    }
    // getResourceName returns package:id/name text for the failed id, so the message identifies
    // the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
