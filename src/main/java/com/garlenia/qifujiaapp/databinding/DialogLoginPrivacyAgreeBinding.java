/*
 * Binds R.layout.dialog_login_privacy_agree: a LinearLayout root holding three text views.
 * Inflation and binding are kept apart so the same bind logic serves both freshly inflated layouts
 * and existing views. bind resolves the three children by id in order and constructs the binding
 * only when all are present; otherwise it throws with the first missing id.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

/**
 * All three text fields are non-null in any instance, because the constructor is private and bind
 * reaches it only after every lookup succeeded.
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
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginPrivacyAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false. Attachment, if requested, follows as an explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_privacy_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginPrivacyAgreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvLoginPrivacyContent;
      // Lookup order is content, cancel, then confirm; with both cancel and confirm absent, the
      // message names only the cancel view.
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

      // The cast requires the root to be a LinearLayout.
      return new DialogLoginPrivacyAgreeBinding((LinearLayout) rootView, tvLoginPrivacyContent,
          tvLoginPrivacyTipsCancel, tvLoginPrivacyTipsConfirm);
    }
    // Produces the full resource name of the id left by the break, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
