/*
 * Holds typed references to the views of the popupwind_selsect_age layout. That layout is a
 * RelativeLayout root with the ll_top and rl_bottom LinearLayouts, the pickerScrollView WheelView
 * and the tv_cancel1 and tv_sure1 TextViews. Callers get an instance through inflate, which builds
 * the tree and calls bind, or by calling bind on an existing tree. bind checks each required view
 * in turn and only then constructs the binding, whose getRoot returns the view it was given.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.kmbaselib.widget.WheelView;
import com.garlenia.qifujiaapp.R;

public final class PopupwindSelsectAgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as WheelView, so the view with this id in the layout must be that class or a subclass.
   * The generic result of findChildViewById is cast to it at the assignment in bind.
   */
  @NonNull
  public final WheelView pickerScrollView;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCancel1;

  @NonNull
  public final TextView tvSure1;

  private PopupwindSelsectAgeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTop, @NonNull WheelView pickerScrollView,
      @NonNull LinearLayout rlBottom, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvCancel1, @NonNull TextView tvSure1) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.pickerScrollView = pickerScrollView;
    this.rlBottom = rlBottom;
    this.rlParent = rlParent;
    this.tvCancel1 = tvCancel1;
    this.tvSure1 = tvSure1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindSelsectAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindSelsectAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards when requested, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.popupwind_selsect_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindSelsectAgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pickerScrollView;
      WheelView pickerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pickerScrollView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so rlParent and getRoot are the same view.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tv_cancel1;
      TextView tvCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel1 == null) {
        break missingId;
      }

      id = R.id.tv_sure1;
      TextView tvSure1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSure1 == null) {
        break missingId;
      }

      return new PopupwindSelsectAgeBinding((RelativeLayout) rootView, llTop, pickerScrollView,
          rlBottom, rlParent, tvCancel1, tvSure1);
    }
    // Converts the numeric id left by the failed lookup into its resource name. For example, if
    // tv_sure1 were absent, the name would have the form package:id/tv_sure1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
