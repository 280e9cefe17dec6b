/*
 * Binds the layout_header_bar layout to typed fields: a RelativeLayout root with an ImageView, two
 * TextViews and a StatusBarHeightView. inflate creates the view tree, and bind resolves all four
 * children by id, starting with mLeftIv and ending with statusbar. The binding is built only once
 * every lookup has succeeded. The first failure stops the search, and its id becomes the exception
 * message.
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
import com.garlenia.kmbaselib.widget.StatusBarHeightView;

public final class LayoutHeaderBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mLeftIv;

  @NonNull
  public final TextView mRightTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final StatusBarHeightView statusbar;

  private LayoutHeaderBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mLeftIv,
      @NonNull TextView mRightTv, @NonNull TextView mTitleTv,
      @NonNull StatusBarHeightView statusbar) {
    this.rootView = rootView;
    this.mLeftIv = mLeftIv;
    this.mRightTv = mRightTv;
    this.mTitleTv = mTitleTv;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, which bind needs.
    // A given parent still shapes the layout params, and attaching happens afterwards through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. If both
      // mLeftIv and statusbar are absent, only mLeftIv is named.
      id = R.id.mLeftIv;
      ImageView mLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftIv == null) {
        break missingId;
      }

      id = R.id.mRightTv;
      TextView mRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mRightTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarHeightView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a root of the wrong type with all its
      // children present throws ClassCastException here.
      return new LayoutHeaderBarBinding((RelativeLayout) rootView, mLeftIv, mRightTv, mTitleTv,
          statusbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
