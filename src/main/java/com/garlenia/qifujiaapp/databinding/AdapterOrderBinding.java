/*
 * Holds typed references to the twelve child views of the adapter_order layout, whose root is a
 * ConstraintLayout: one image view, two plain views and nine text views. Both inflate overloads
 * produce the root and pass it to bind, which finds the children one by one in field order and
 * stops at the first that is absent. Only a complete set reaches the private constructor, so every
 * field of an instance is non-null.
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

public final class AdapterOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOrderItem;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup, and only View methods
   * are available through it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView tvOrderItemCancel;

  @NonNull
  public final AppCompatTextView tvOrderItemDesc;

  @NonNull
  public final AppCompatTextView tvOrderItemMoney;

  @NonNull
  public final AppCompatTextView tvOrderItemMoneyTitle;

  @NonNull
  public final AppCompatTextView tvOrderItemName;

  @NonNull
  public final AppCompatTextView tvOrderItemPay;

  @NonNull
  public final AppCompatTextView tvOrderItemState;

  @NonNull
  public final AppCompatTextView tvOrderItemTime;

  @NonNull
  public final AppCompatTextView tvOrderItemTitle;

  /**
   * Argument order must match the order in which bind passes the found views; several neighbours
   * share a type, so a swap would still compile.
   */
  private AdapterOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOrderItem, @NonNull View line1, @NonNull View line2,
      @NonNull AppCompatTextView tvOrderItemCancel, @NonNull AppCompatTextView tvOrderItemDesc,
      @NonNull AppCompatTextView tvOrderItemMoney,
      @NonNull AppCompatTextView tvOrderItemMoneyTitle,
      @NonNull AppCompatTextView tvOrderItemName, @NonNull AppCompatTextView tvOrderItemPay,
      @NonNull AppCompatTextView tvOrderItemState, @NonNull AppCompatTextView tvOrderItemTime,
      @NonNull AppCompatTextView tvOrderItemTitle) {
    this.rootView = rootView;
    this.ivOrderItem = ivOrderItem;
    this.line1 = line1;
    this.line2 = line2;
    this.tvOrderItemCancel = tvOrderItemCancel;
    this.tvOrderItemDesc = tvOrderItemDesc;
    this.tvOrderItemMoney = tvOrderItemMoney;
    this.tvOrderItemMoneyTitle = tvOrderItemMoneyTitle;
    this.tvOrderItemName = tvOrderItemName;
    this.tvOrderItemPay = tvOrderItemPay;
    this.tvOrderItemState = tvOrderItemState;
    this.tvOrderItemTime = tvOrderItemTime;
    this.tvOrderItemTitle = tvOrderItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the root rather than the parent;
    // the parent still supplies layout params, and a true attachToParent with a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.adapter_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the child that just
    // failed.
    missingId: {
      id = R.id.ivOrderItem;
      AppCompatImageView ivOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderItem == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tvOrderItemCancel;
      AppCompatTextView tvOrderItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemCancel == null) {
        break missingId;
      }

      id = R.id.tvOrderItemDesc;
      AppCompatTextView tvOrderItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemDesc == null) {
        break missingId;
      }

      id = R.id.tvOrderItemMoney;
      AppCompatTextView tvOrderItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderItemMoneyTitle;
      AppCompatTextView tvOrderItemMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderItemName;
      AppCompatTextView tvOrderItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemName == null) {
        break missingId;
      }

      id = R.id.tvOrderItemPay;
      AppCompatTextView tvOrderItemPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemPay == null) {
        break missingId;
      }

      // Example: if tvOrderItemState is missing, the nine lookups before it succeed, id is
      // R.id.tvOrderItemState at the break, and tvOrderItemTime and tvOrderItemTitle are never
      // searched.
      id = R.id.tvOrderItemState;
      AppCompatTextView tvOrderItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemState == null) {
        break missingId;
      }

      id = R.id.tvOrderItemTime;
      AppCompatTextView tvOrderItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemTime == null) {
        break missingId;
      }

      id = R.id.tvOrderItemTitle;
      AppCompatTextView tvOrderItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemTitle == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new AdapterOrderBinding((ConstraintLayout) rootView, ivOrderItem, line1, line2,
          tvOrderItemCancel, tvOrderItemDesc, tvOrderItemMoney, tvOrderItemMoneyTitle,
          tvOrderItemName, tvOrderItemPay, tvOrderItemState, tvOrderItemTime, tvOrderItemTitle);
    }
    // getResourceName yields the full package:id/entry name of the missing child, and the failure
    // is reported as a NullPointerException rather than as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
