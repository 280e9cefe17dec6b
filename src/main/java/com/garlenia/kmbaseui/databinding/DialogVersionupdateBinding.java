/*
 * Wraps the dialog_versionupdate layout, whose root must be a LinearLayout, holding a close image,
 * a content container and two text views in final fields. Both inflate overloads build the tree
 * and pass it to bind. bind looks up four IDs in order and constructs the object only when every
 * one is found, so no field is ever null.
 */
package com.garlenia.kmbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.kmbaseui.R;

public final class DialogVersionupdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNormalupdate;

  private DialogVersionupdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout lyContent, @NonNull TextView tvDesc,
      @NonNull TextView tvNormalupdate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lyContent = lyContent;
    this.tvDesc = tvDesc;
    this.tvNormalupdate = tvNormalupdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionupdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflated root itself is returned while parent still supplies
    // layout params; a true attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_versionupdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionupdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_normalupdate;
      TextView tvNormalupdate = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalupdate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogVersionupdateBinding((LinearLayout) rootView, ivClose, lyContent, tvDesc,
          tvNormalupdate);
    }
    // id names the first lookup that failed; if tv_desc is missing, for instance, the message
    // reports tv_desc even when tv_normalupdate is absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
