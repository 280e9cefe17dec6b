/*
 * Holds typed references to the views of the adapter_eval_item layout, whose root is a
 * ConstraintLayout. bind treats the root as clEvalItem without any lookup, then finds two image
 * views and three text views below it by id; the private constructor is called only from there, so
 * each instance has all six views. The inflate overloads just produce the root and hand it to
 * bind.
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

public final class AdapterEvalItemBinding implements ViewBinding {
  /**
   * Same object as clEvalItem; bind passes the root in for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEvalItem;

  @NonNull
  public final AppCompatImageView ivEvalItem;

  @NonNull
  public final AppCompatImageView ivEvalItemArrow;

  @NonNull
  public final AppCompatTextView tvEvalItemName;

  @NonNull
  public final AppCompatTextView tvEvalItemNameInfo;

  @NonNull
  public final AppCompatTextView tvEvalItemNumber;

  private AdapterEvalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEvalItem, @NonNull AppCompatImageView ivEvalItem,
      @NonNull AppCompatImageView ivEvalItemArrow, @NonNull AppCompatTextView tvEvalItemName,
      @NonNull AppCompatTextView tvEvalItemNameInfo,
      @NonNull AppCompatTextView tvEvalItemNumber) {
    this.rootView = rootView;
    this.clEvalItem = clEvalItem;
    this.ivEvalItem = ivEvalItem;
    this.ivEvalItemArrow = ivEvalItemArrow;
    this.tvEvalItemName = tvEvalItemName;
    this.tvEvalItemNameInfo = tvEvalItemNameInfo;
    this.tvEvalItemNumber = tvEvalItemNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false borrows its layout params while keeping the root as the return
    // value; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_eval_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvalItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root doubles as clEvalItem, so it is cast before any lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here, ahead of any missing-id check.
      ConstraintLayout clEvalItem = (ConstraintLayout) rootView;

      id = R.id.ivEvalItem;
      AppCompatImageView ivEvalItem = ViewBindings.findChildViewById(rootView, id);
      if (ivEvalItem == null) {
        break missingId;
      }

      id = R.id.ivEvalItemArrow;
      AppCompatImageView ivEvalItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEvalItemArrow == null) {
        break missingId;
      }

      id = R.id.tvEvalItemName;
      AppCompatTextView tvEvalItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvEvalItemName == null) {
        break missingId;
      }

      id = R.id.tvEvalItemNameInfo;
      AppCompatTextView tvEvalItemNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEvalItemNameInfo == null) {
        break missingId;
      }

      // Example: with both ivEvalItemArrow and tvEvalItemNumber absent, the break happens at
      // ivEvalItemArrow and tvEvalItemNumber is never looked up.
      id = R.id.tvEvalItemNumber;
      AppCompatTextView tvEvalItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEvalItemNumber == null) {
        break missingId;
      }

      return new AdapterEvalItemBinding((ConstraintLayout) rootView, clEvalItem, ivEvalItem,
          ivEvalItemArrow, tvEvalItemName, tvEvalItemNameInfo, tvEvalItemNumber);
    }
    // Reached only by a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
