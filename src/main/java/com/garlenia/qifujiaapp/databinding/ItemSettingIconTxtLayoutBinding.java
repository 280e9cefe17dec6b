/*
 * Binds the item_setting_icon_txt_layout layout: a RelativeLayout root containing a left and a
 * right AppCompatImageView, an inner RelativeLayout, a TextView title and a plain View line.
 * inflate creates the tree and hands the root to bind. bind resolves the five children in
 * declaration order. It builds the binding only when every one is found and otherwise throws
 * naming the first missing id. The snake_case ids such as iv_left map to camelCase fields such as
 * ivLeft.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class ItemSettingIconTxtLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private ItemSettingIconTxtLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull RelativeLayout rl, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rl = rl;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingIconTxtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingIconTxtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach returns the RelativeLayout root itself. Attaching afterwards by
    // hand needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_setting_icon_txt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingIconTxtLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups share one error exit. Whichever check breaks first decides which id is
    // reported.
    missingId: {
      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The inner RelativeLayout is a child found by id and is distinct from the root held in
      // rootView.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If every earlier child exists but v_line does not, id is R.id.v_line and that name is
      // thrown.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a RelativeLayout.
      return new ItemSettingIconTxtLayoutBinding((RelativeLayout) rootView, ivLeft, ivRight, rl,
          tvTitle, vLine);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
