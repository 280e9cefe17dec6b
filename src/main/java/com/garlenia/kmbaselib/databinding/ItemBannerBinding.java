/*
 * Binds the item_banner layout, a ScaleLayout root holding an ImageView and a TextView, to typed
 * fields. Either inflate overload inflates the layout and passes its root to bind. bind looks up
 * each required child by id in a fixed order and builds the binding only when all of them are
 * found. Otherwise it throws with the resource name of the first missing id.
 */
package com.garlenia.kmbaselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.kmbaselib.R;
import com.garlenia.kmbaselib.widget.ScaleLayout;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ScaleLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Not a child view: bind sets it to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ScaleLayout slRoot;

  @NonNull
  public final TextView tvTitle;

  private ItemBannerBinding(@NonNull ScaleLayout rootView, @NonNull ImageView ivImg,
      @NonNull ScaleLayout slRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.slRoot = slRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScaleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is the literal false, so inflate returns the layout root rather than parent,
    // and parent only supplies layout params. parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException, after iv_img was found and
      // before tv_title is checked.
      ScaleLayout slRoot = (ScaleLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBannerBinding((ScaleLayout) rootView, ivImg, slRoot, tvTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // renders it in package:id/name form, such as a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
