/*
 * Binds the pay method popup layout, whose root is a FrameLayout, to typed fields for its divider,
 * bottom LinearLayout, close image and price and option text views. inflate builds the tree from
 * the layout resource and passes its root to bind. bind takes the root itself as rlParent and
 * looks up the other twelve views by id in order. It either builds a binding in which no field is
 * null, or throws an exception that names the first id it could not find.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class PopSelectPayMethodBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view as rlParent.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout rlBottom;

  /**
   * Not found by id; it is the root view cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout rlParent;

  @NonNull
  public final AppCompatTextView tvAlipay;

  /**
   * Despite the tv prefix, the type is AppCompatImageView, so the lookup for this id must find an
   * image view, and callers get image methods, not text ones.
   */
  @NonNull
  public final AppCompatImageView tvBuyClose;

  @NonNull
  public final AppCompatTextView tvBuyCount;

  @NonNull
  public final AppCompatTextView tvBuyCourseName;

  @NonNull
  public final AppCompatTextView tvBuyCoursePrice;

  @NonNull
  public final AppCompatTextView tvCouponsPrice;

  @NonNull
  public final AppCompatTextView tvCouponsTitle;

  @NonNull
  public final AppCompatTextView tvPayActual;

  @NonNull
  public final AppCompatTextView tvPayPrice;

  @NonNull
  public final AppCompatTextView tvWX;

  /**
   * Private; bind calls it only after every lookup has succeeded, so all the public fields hold
   * views.
   */
  private PopSelectPayMethodBinding(@NonNull FrameLayout rootView, @NonNull View line1,
      @NonNull LinearLayout rlBottom, @NonNull FrameLayout rlParent,
      @NonNull AppCompatTextView tvAlipay, @NonNull AppCompatImageView tvBuyClose,
      @NonNull AppCompatTextView tvBuyCount, @NonNull AppCompatTextView tvBuyCourseName,
      @NonNull AppCompatTextView tvBuyCoursePrice, @NonNull AppCompatTextView tvCouponsPrice,
      @NonNull AppCompatTextView tvCouponsTitle, @NonNull AppCompatTextView tvPayActual,
      @NonNull AppCompatTextView tvPayPrice, @NonNull AppCompatTextView tvWX) {
    this.rootView = rootView;
    this.line1 = line1;
    this.rlBottom = rlBottom;
    this.rlParent = rlParent;
    this.tvAlipay = tvAlipay;
    this.tvBuyClose = tvBuyClose;
    this.tvBuyCount = tvBuyCount;
    this.tvBuyCourseName = tvBuyCourseName;
    this.tvBuyCoursePrice = tvBuyCoursePrice;
    this.tvCouponsPrice = tvCouponsPrice;
    this.tvCouponsTitle = tvCouponsTitle;
    this.tvPayActual = tvPayActual;
    this.tvPayPrice = tvPayPrice;
    this.tvWX = tvWX;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root's XML layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is this layout's FrameLayout root, which bind
    // casts twice.
    View root = inflater.inflate(R.layout.pop_select_pay_method, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectPayMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves this block for the throw that follows it; the only other exit is the return
    // at its end.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The resource id is rl_bottom while the field is rlBottom; the message on failure uses the
      // resource name, not the field name.
      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // Cast after the first two lookups, so a missing line1 or rl_bottom is reported before a
      // wrong root type would throw ClassCastException here.
      FrameLayout rlParent = (FrameLayout) rootView;

      id = R.id.tvAlipay;
      AppCompatTextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      // A view under this id that is not an image view fails with a ClassCastException rather than
      // the missing-view message.
      id = R.id.tvBuyClose;
      AppCompatImageView tvBuyClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyClose == null) {
        break missingId;
      }

      id = R.id.tvBuyCount;
      AppCompatTextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tvBuyCourseName;
      AppCompatTextView tvBuyCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCourseName == null) {
        break missingId;
      }

      id = R.id.tvBuyCoursePrice;
      AppCompatTextView tvBuyCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCoursePrice == null) {
        break missingId;
      }

      id = R.id.tvCouponsPrice;
      AppCompatTextView tvCouponsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponsTitle;
      AppCompatTextView tvCouponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsTitle == null) {
        break missingId;
      }

      id = R.id.tvPayActual;
      AppCompatTextView tvPayActual = ViewBindings.findChildViewById(rootView, id);
      if (tvPayActual == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      AppCompatTextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvWX;
      AppCompatTextView tvWX = ViewBindings.findChildViewById(rootView, id);
      if (tvWX == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, as the private root and as rlParent, so both
      // refer to one FrameLayout.
      return new PopSelectPayMethodBinding((FrameLayout) rootView, line1, rlBottom, rlParent,
          tvAlipay, tvBuyClose, tvBuyCount, tvBuyCourseName, tvBuyCoursePrice, tvCouponsPrice,
          tvCouponsTitle, tvPayActual, tvPayPrice, tvWX);
    }
    // id holds the first missing view in lookup order; for example, if line1 through
    // tvCouponsPrice are found but tvCouponsTitle is not, the message names tvCouponsTitle in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
