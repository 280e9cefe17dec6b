/*
 * Binds the window_audio layout, a RelativeLayout root with an ImageView and a CircleProgressView,
 * to typed fields. inflate builds the tree and passes its root to bind. bind checks iv_pic, takes
 * the root as rlParent, then checks view_progress. A missing child ends in a NullPointerException
 * naming its id.
 */
package com.garlenia.kmbaselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.kmbaselib.R;
import com.garlenia.kmbaselib.widget.CircleProgressView;

public final class WindowAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * Same object as rootView, not a child view.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final CircleProgressView viewProgress;

  private WindowAudioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rlParent, @NonNull CircleProgressView viewProgress) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlParent = rlParent;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root rather than parent, and parent
    // affects only layout params. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.window_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after iv_pic was found.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // If view_progress is absent, the message ends with id/view_progress, through
      // getResourceName's package:id/name form.
      id = R.id.view_progress;
      CircleProgressView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Both root-typed fields receive the same RelativeLayout.
      return new WindowAudioBinding((RelativeLayout) rootView, ivPic, rlParent, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
