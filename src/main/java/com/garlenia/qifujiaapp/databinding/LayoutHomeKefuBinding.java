/*
 * Binds the home kefu layout, a ConstraintLayout root with one image view and four text views, to
 * typed fields. inflate builds the tree from the layout resource and hands its root to bind; bind
 * can also be used on a tree that was inflated elsewhere. bind finds each child by id in a fixed
 * order and throws, naming the first missing id, unless all five are present.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class LayoutHomeKefuBinding implements ViewBinding {
  /**
   * Not exposed as a field; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHomeKefu;

  @NonNull
  public final AppCompatTextView tvHomeKefuDesc1;

  @NonNull
  public final AppCompatTextView tvHomeKefuName;

  @NonNull
  public final AppCompatTextView tvHomeKefuState;

  @NonNull
  public final AppCompatTextView tvHomeKefuTag1;

  /**
   * Only bind calls this, and only once every child view has been found, so none of the public
   * fields is null.
   */
  private LayoutHomeKefuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHomeKefu, @NonNull AppCompatTextView tvHomeKefuDesc1,
      @NonNull AppCompatTextView tvHomeKefuName, @NonNull AppCompatTextView tvHomeKefuState,
      @NonNull AppCompatTextView tvHomeKefuTag1) {
    this.rootView = rootView;
    this.ivHomeKefu = ivHomeKefu;
    this.tvHomeKefuDesc1 = tvHomeKefuDesc1;
    this.tvHomeKefuName = tvHomeKefuName;
    this.tvHomeKefuState = tvHomeKefuState;
    this.tvHomeKefuTag1 = tvHomeKefuTag1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeKefuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters here; attaching happens in the next
    // step, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_home_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeKefuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one, starting
      // with ivHomeKefu, is reported.
      id = R.id.ivHomeKefu;
      AppCompatImageView ivHomeKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeKefu == null) {
        break missingId;
      }

      id = R.id.tvHomeKefuDesc1;
      AppCompatTextView tvHomeKefuDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeKefuDesc1 == null) {
        break missingId;
      }

      id = R.id.tvHomeKefuName;
      AppCompatTextView tvHomeKefuName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeKefuName == null) {
        break missingId;
      }

      id = R.id.tvHomeKefuState;
      AppCompatTextView tvHomeKefuState = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeKefuState == null) {
        break missingId;
      }

      id = R.id.tvHomeKefuTag1;
      AppCompatTextView tvHomeKefuTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeKefuTag1 == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only here, after all lookups, so a root
      // of another type throws ClassCastException instead of the missing-view message.
      return new LayoutHomeKefuBinding((ConstraintLayout) rootView, ivHomeKefu, tvHomeKefuDesc1,
          tvHomeKefuName, tvHomeKefuState, tvHomeKefuTag1);
    }
    // For example, if tvHomeKefuName is absent, id was last set to that resource, and the
    // exception message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
