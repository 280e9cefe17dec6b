/*
 * Binds the item_home_video layout: a ConstraintLayout root with an AppCompatImageView and an
 * AppCompatTextView child. The inflate overloads build the views and hand the root to bind. bind
 * resolves both children by id, stops at the first one missing, and reports it by resource name.
 * The fields then give callers direct access to both children.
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

public final class ItemHomeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVideoItem;

  @NonNull
  public final AppCompatTextView tvVideoTime;

  private ItemHomeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVideoItem, @NonNull AppCompatTextView tvVideoTime) {
    this.rootView = rootView;
    this.ivVideoItem = ivVideoItem;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied on inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the return value stays the item root. The explicit
    // addView that follows throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block. id then identifies which child was not found.
    missingId: {
      // ivVideoItem is searched before tvVideoTime, so it is reported when both are absent.
      id = R.id.ivVideoItem;
      AppCompatImageView ivVideoItem = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoItem == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      AppCompatTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Reached only when both children were found. The root cast throws ClassCastException for a
      // non-ConstraintLayout.
      return new ItemHomeVideoBinding((ConstraintLayout) rootView, ivVideoItem, tvVideoTime);
    }
    // The resource name, for example of R.id.tvVideoTime when only the text view is absent, is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
