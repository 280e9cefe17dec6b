/*
 * Binds the dialog_share_image layout, whose root is a NestedScrollView, to typed fields. inflate
 * builds the tree and calls bind on the root. bind looks up a ConstraintLayout, three image views,
 * two LinearLayouts and two text views in field order, and returns a binding only when all eight
 * are found. On the first miss it throws a NullPointerException carrying that view's resource
 * name, so every field of a binding is backed by a real view. getRoot returns the NestedScrollView
 * itself.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class DialogShareImageBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView rather than ConstraintLayout, so getRoot returns the scroll
   * container that wraps clShareContent and the rest.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clShareContent;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final AppCompatImageView ivShareBG;

  @NonNull
  public final AppCompatImageView ivShareHead;

  @NonNull
  public final LinearLayout llShareQRCodeHint;

  @NonNull
  public final LinearLayout llShareUserInfo;

  @NonNull
  public final AppCompatTextView tvShareImageSave;

  @NonNull
  public final AppCompatTextView tvShareText;

  /**
   * Private; bind calls it with the scroll root and the eight views it found, in field order.
   */
  private DialogShareImageBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clShareContent, @NonNull AppCompatImageView ivQRCode,
      @NonNull AppCompatImageView ivShareBG, @NonNull AppCompatImageView ivShareHead,
      @NonNull LinearLayout llShareQRCodeHint, @NonNull LinearLayout llShareUserInfo,
      @NonNull AppCompatTextView tvShareImageSave, @NonNull AppCompatTextView tvShareText) {
    this.rootView = rootView;
    this.clShareContent = clShareContent;
    this.ivQRCode = ivQRCode;
    this.ivShareBG = ivShareBG;
    this.ivShareHead = ivShareHead;
    this.llShareQRCodeHint = llShareQRCodeHint;
    this.llShareUserInfo = llShareUserInfo;
    this.tvShareImageSave = tvShareImageSave;
    this.tvShareText = tvShareText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching happens through addView
    // when the flag is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareImageBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id for the error message.
    int id;
    missingId: {
      // First of eight lookups. Setting id before each search means the failure path always names
      // the view being searched when the block was left.
      id = R.id.clShareContent;
      ConstraintLayout clShareContent = ViewBindings.findChildViewById(rootView, id);
      if (clShareContent == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      AppCompatImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ivShareBG;
      AppCompatImageView ivShareBG = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBG == null) {
        break missingId;
      }

      id = R.id.ivShareHead;
      AppCompatImageView ivShareHead = ViewBindings.findChildViewById(rootView, id);
      if (ivShareHead == null) {
        break missingId;
      }

      id = R.id.llShareQRCodeHint;
      // Cast to LinearLayout on assignment; a view with this id of another class fails with a
      // ClassCastException rather than the missing-view path.
      LinearLayout llShareQRCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (llShareQRCodeHint == null) {
        break missingId;
      }

      id = R.id.llShareUserInfo;
      LinearLayout llShareUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShareUserInfo == null) {
        break missingId;
      }

      id = R.id.tvShareImageSave;
      AppCompatTextView tvShareImageSave = ViewBindings.findChildViewById(rootView, id);
      if (tvShareImageSave == null) {
        break missingId;
      }

      id = R.id.tvShareText;
      AppCompatTextView tvShareText = ViewBindings.findChildViewById(rootView, id);
      // Last lookup; if it returns null, the seven views already found are dropped and the message
      // names tvShareText.
      if (tvShareText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root class fails
      // here with a ClassCastException.
      return new DialogShareImageBinding((NestedScrollView) rootView, clShareContent, ivQRCode,
          ivShareBG, ivShareHead, llShareQRCodeHint, llShareUserInfo, tvShareImageSave, tvShareText);
    }
    // id holds the last id tried, which is the missing one, resolved here to its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
