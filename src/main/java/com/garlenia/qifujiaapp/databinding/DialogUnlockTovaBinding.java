/*
 * Binds the dialog_unlock_tova layout, exposing its RelativeLayout root and five children (a close
 * image, a LinearLayout and three text views) as final fields. The inflate overloads create the
 * tree and pass it to bind. bind looks the five children up one by one in a fixed order and stops
 * at the first one that is absent. A complete set yields an immutable binding, and a gap yields a
 * NullPointerException naming that id, so the layout file and these lookups must use the same ids.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class DialogUnlockTovaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAttentionAssignClose;

  @NonNull
  public final LinearLayout llSynthetical;

  @NonNull
  public final AppCompatTextView tvAttentionAssignHint;

  @NonNull
  public final AppCompatTextView tvAttentionAssignPay;

  @NonNull
  public final AppCompatTextView tvPayThisHintTitle;

  private DialogUnlockTovaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAttentionAssignClose, @NonNull LinearLayout llSynthetical,
      @NonNull AppCompatTextView tvAttentionAssignHint,
      @NonNull AppCompatTextView tvAttentionAssignPay,
      @NonNull AppCompatTextView tvPayThisHintTitle) {
    this.rootView = rootView;
    this.ivAttentionAssignClose = ivAttentionAssignClose;
    this.llSynthetical = llSynthetical;
    this.tvAttentionAssignHint = tvAttentionAssignHint;
    this.tvAttentionAssignPay = tvAttentionAssignPay;
    this.tvPayThisHintTitle = tvPayThisHintTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockTovaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockTovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the root take layout params
    // generated by that parent while the add is deferred. The one-argument overload passes a null
    // parent, so there the root gets no params from a parent.
    View root = inflater.inflate(R.layout.dialog_unlock_tova, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockTovaBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order. If this view and a later one were both absent, only this
      // id would be reported, because the labeled block is left at the first null.
      id = R.id.ivAttentionAssignClose;
      AppCompatImageView ivAttentionAssignClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAttentionAssignClose == null) {
        break missingId;
      }

      id = R.id.llSynthetical;
      LinearLayout llSynthetical = ViewBindings.findChildViewById(rootView, id);
      if (llSynthetical == null) {
        break missingId;
      }

      id = R.id.tvAttentionAssignHint;
      AppCompatTextView tvAttentionAssignHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionAssignHint == null) {
        break missingId;
      }

      id = R.id.tvAttentionAssignPay;
      AppCompatTextView tvAttentionAssignPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionAssignPay == null) {
        break missingId;
      }

      id = R.id.tvPayThisHintTitle;
      AppCompatTextView tvPayThisHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayThisHintTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast requires the layout's top
      // element to be a RelativeLayout.
      return new DialogUnlockTovaBinding((RelativeLayout) rootView, ivAttentionAssignClose,
          llSynthetical, tvAttentionAssignHint, tvAttentionAssignPay, tvPayThisHintTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
