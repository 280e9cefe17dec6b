/*
 * Holds typed references to the views of the popouwindows_selset_sex layout. That layout is a
 * RelativeLayout root containing the imgnan, imgnv, ll_top and rl_bottom LinearLayouts and the nan
 * and nv ImageViews. Each inflate overload inflates the layout and passes it to bind, and bind may
 * also be called on a tree inflated elsewhere. The binding is built only after all six child
 * lookups succeed, and its fields are final, so the references stay fixed for the binding's life.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class PopouwindowsSelsetSexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imgnan;

  @NonNull
  public final LinearLayout imgnv;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView nan;

  @NonNull
  public final ImageView nv;

  @NonNull
  public final LinearLayout rlBottom;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private PopouwindowsSelsetSexBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout imgnan, @NonNull LinearLayout imgnv, @NonNull LinearLayout llTop,
      @NonNull ImageView nan, @NonNull ImageView nv, @NonNull LinearLayout rlBottom,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.imgnan = imgnan;
    this.imgnv = imgnv;
    this.llTop = llTop;
    this.nan = nan;
    this.nv = nv;
    this.rlBottom = rlBottom;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopouwindowsSelsetSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopouwindowsSelsetSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popouwindows_selset_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopouwindowsSelsetSexBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id naming
    // that view. Only the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.imgnan;
      LinearLayout imgnan = ViewBindings.findChildViewById(rootView, id);
      if (imgnan == null) {
        break missingId;
      }

      id = R.id.imgnv;
      LinearLayout imgnv = ViewBindings.findChildViewById(rootView, id);
      if (imgnv == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nan;
      ImageView nan = ViewBindings.findChildViewById(rootView, id);
      if (nan == null) {
        break missingId;
      }

      id = R.id.nv;
      ImageView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view exception.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new PopouwindowsSelsetSexBinding((RelativeLayout) rootView, imgnan, imgnv, llTop, nan,
          nv, rlBottom, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
