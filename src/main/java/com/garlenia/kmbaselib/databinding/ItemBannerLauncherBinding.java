/*
 * Binds the item_banner_launcher layout to typed fields: a RelativeLayout root, a RelativeLayout
 * child and an ImageView. inflate produces the root and passes it to bind. bind checks the two
 * child ids in order and either returns a binding or throws a NullPointerException naming the
 * first id it cannot find.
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

public final class ItemBannerLauncherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Holds the root itself, not a child; the child RelativeLayout found by id is rlParent.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlParent;

  private ItemBannerLauncherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rl = rl;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, which bind needs, while a
    // given parent still shapes its layout params. Attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_banner_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerLauncherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Casting the root needs no lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, after the image lookup has already succeeded.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      return new ItemBannerLauncherBinding((RelativeLayout) rootView, ivImg, rl, rlParent);
    }
    // getResourceName gives the package:id/name form, so a layout lacking rl_parent yields a
    // message ending in id/rl_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
