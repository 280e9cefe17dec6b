/*
 * Binds the dialog_login_privacy_agree layout, a LinearLayout root with three text views, to typed
 * fields. inflate builds the tree and passes it to bind. bind resolves each text view by id and
 * returns a binding only if all three are found; otherwise it throws with the name of the first
 * one missing.
 */
package com.valdalin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdalin.sdk.R;

/**
 * Unlike the activity bindings in this package, the root type here is LinearLayout, so getRoot
 * returns a LinearLayout and bind casts to it.
 */
public final class DialogLoginPrivacyAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvLoginPrivacyContent;

  @NonNull
  public final AppCompatTextView tvLoginPrivacyTipsCancel;

  @NonNull
  public final AppCompatTextView tvLoginPrivacyTipsConfirm;

  private DialogLoginPrivacyAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvLoginPrivacyContent,
      @NonNull AppCompatTextView tvLoginPrivacyTipsCancel,
      @NonNull AppCompatTextView tvLoginPrivacyTipsConfirm) {
    this.rootView = rootView;
    this.tvLoginPrivacyContent = tvLoginPrivacyContent;
    this.tvLoginPrivacyTipsCancel = tvLoginPrivacyTipsCancel;
    this.tvLoginPrivacyTipsConfirm = tvLoginPrivacyTipsConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginPrivacyAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. When attachToParent is true it must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static DialogLoginPrivacyAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_privacy_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginPrivacyAgreeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // id always holds the id being searched, so a break carries it out of the block. The lookup
    // order is content, cancel, confirm, so a tree lacking both cancel and confirm reports cancel.
    missingId: {
      id = R.id.tvLoginPrivacyContent;
      AppCompatTextView tvLoginPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivacyContent == null) {
        break missingId;
      }

      id = R.id.tvLoginPrivacyTipsCancel;
      AppCompatTextView tvLoginPrivacyTipsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivacyTipsCancel == null) {
        break missingId;
      }

      id = R.id.tvLoginPrivacyTipsConfirm;
      AppCompatTextView tvLoginPrivacyTipsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivacyTipsConfirm == null) {
        break missingId;
      }

      // Reached once all three views are non-null; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogLoginPrivacyAgreeBinding((LinearLayout) rootView, tvLoginPrivacyContent,
          tvLoginPrivacyTipsCancel, tvLoginPrivacyTipsConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
