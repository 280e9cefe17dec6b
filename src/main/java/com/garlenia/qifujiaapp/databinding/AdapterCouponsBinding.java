/*
 * View binding for the coupon list item. bind finds one image view and nine text views by id under
 * a ConstraintLayout root and keeps them as final public fields. The inflate overloads inflate
 * adapter_coupons and hand the root to bind. The lookups run in a fixed order and stop at the
 * first missing view, which is then reported by resource name in a NullPointerException.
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

public final class AdapterCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCouponsItemTag;

  @NonNull
  public final AppCompatTextView tvCouponsItemChannel;

  @NonNull
  public final AppCompatTextView tvCouponsItemDate;

  @NonNull
  public final AppCompatTextView tvCouponsItemGoods;

  @NonNull
  public final AppCompatTextView tvCouponsItemIf;

  @NonNull
  public final AppCompatTextView tvCouponsItemMoney;

  @NonNull
  public final AppCompatTextView tvCouponsItemN;

  @NonNull
  public final AppCompatTextView tvCouponsItemName;

  @NonNull
  public final AppCompatTextView tvCouponsItemNumber;

  @NonNull
  public final AppCompatTextView tvCouponsItemUse;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found and is non-null.
   */
  private AdapterCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCouponsItemTag,
      @NonNull AppCompatTextView tvCouponsItemChannel,
      @NonNull AppCompatTextView tvCouponsItemDate,
      @NonNull AppCompatTextView tvCouponsItemGoods,
      @NonNull AppCompatTextView tvCouponsItemIf,
      @NonNull AppCompatTextView tvCouponsItemMoney,
      @NonNull AppCompatTextView tvCouponsItemN,
      @NonNull AppCompatTextView tvCouponsItemName,
      @NonNull AppCompatTextView tvCouponsItemNumber,
      @NonNull AppCompatTextView tvCouponsItemUse) {
    this.rootView = rootView;
    this.ivCouponsItemTag = ivCouponsItemTag;
    this.tvCouponsItemChannel = tvCouponsItemChannel;
    this.tvCouponsItemDate = tvCouponsItemDate;
    this.tvCouponsItemGoods = tvCouponsItemGoods;
    this.tvCouponsItemIf = tvCouponsItemIf;
    this.tvCouponsItemMoney = tvCouponsItemMoney;
    this.tvCouponsItemN = tvCouponsItemN;
    this.tvCouponsItemName = tvCouponsItemName;
    this.tvCouponsItemNumber = tvCouponsItemNumber;
    this.tvCouponsItemUse = tvCouponsItemUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the inflater give the root the
    // parent's layout parameters without adding it.
    View root = inflater.inflate(R.layout.adapter_coupons, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that failed.
    missingId: {
      id = R.id.ivCouponsItemTag;
      // Searches under the root for this id. A null result means the inflated layout lacks the
      // view.
      AppCompatImageView ivCouponsItemTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponsItemTag == null) {
        break missingId;
      }

      id = R.id.tvCouponsItemChannel;
      AppCompatTextView tvCouponsItemChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsItemChannel == null) {
        break missingId;
      }

      id = R.id.tvCouponsItemDate;
      AppCompatTextView tvCouponsItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsItemDate == null) {
        break missingId;
      }

      id = R.id.tvCouponsItemGoods;
      AppCompatTextView tvCouponsItemGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsItemGoods == null) {
        break missingId;
      }

      id = R.id.tvCouponsItemIf;
      AppCompatTextView tvCouponsItemIf = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsItemIf == null) {
        break missingId;
      }

      id = R.id.tvCouponsItemMoney;
      AppCompatTextView tvCouponsItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsItemMoney == null) {
        break missingId;
      }

      // The ten lookups follow the constructor's parameter order. Reordering them changes which id
      // is reported when several views are missing.
      id = R.id.tvCouponsItemN;
      AppCompatTextView tvCouponsItemN = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsItemN == null) {
        break missingId;
      }

      id = R.id.tvCouponsItemName;
      AppCompatTextView tvCouponsItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsItemName == null) {
        break missingId;
      }

      id = R.id.tvCouponsItemNumber;
      AppCompatTextView tvCouponsItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsItemNumber == null) {
        break missingId;
      }

      // Last lookup, so reaching the return below means all ten views were found.
      id = R.id.tvCouponsItemUse;
      AppCompatTextView tvCouponsItemUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsItemUse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterCouponsBinding((ConstraintLayout) rootView, ivCouponsItemTag,
          tvCouponsItemChannel, tvCouponsItemDate, tvCouponsItemGoods, tvCouponsItemIf,
          tvCouponsItemMoney, tvCouponsItemN, tvCouponsItemName, tvCouponsItemNumber,
          tvCouponsItemUse);
    }
    // getResourceName turns the numeric id into its full resource name. It throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without tvCouponsItemN passes the first six lookups and breaks at the
    // seventh, so the message names tvCouponsItemN.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
