/*
 * Holds typed references to the views of the activity_login_account layout, so callers reach its
 * checkbox, two edit texts, image view, linear layout, scroll view and eight text views without
 * looking each up by id. Both inflate overloads build the view tree from that layout and hand it
 * to bind. bind resolves every child id under the root and returns a binding only when all
 * fourteen are present. The fields are final and set once in the private constructor, so a binding
 * always points at one fixed tree, and getRoot gives the view to use as content.
 */
package com.valdalin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdalin.sdk.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityLoginAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbLoginAccount;

  @NonNull
  public final AppCompatEditText etLoginAccountCode;

  @NonNull
  public final AppCompatEditText etLoginAccountPhone;

  @NonNull
  public final AppCompatImageView ivOtherLoginIcon;

  @NonNull
  public final LinearLayout llLoginOther;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvLoginAccountAgree;

  @NonNull
  public final AppCompatTextView tvLoginAccountButton;

  @NonNull
  public final AppCompatTextView tvLoginAccountCancel;

  @NonNull
  public final AppCompatTextView tvLoginAccountGetCode;

  @NonNull
  public final AppCompatTextView tvLoginAccountHint;

  @NonNull
  public final AppCompatTextView tvLoginAccountTitle;

  @NonNull
  public final AppCompatTextView tvOtherLoginName;

  /**
   * Stores the views bind has already found and does no null checks of its own, so bind is the
   * only path that makes sure every field is non-null.
   */
  private ActivityLoginAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLoginAccount, @NonNull AppCompatEditText etLoginAccountCode,
      @NonNull AppCompatEditText etLoginAccountPhone, @NonNull AppCompatImageView ivOtherLoginIcon,
      @NonNull LinearLayout llLoginOther, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvCountryCode, @NonNull AppCompatTextView tvLoginAccountAgree,
      @NonNull AppCompatTextView tvLoginAccountButton,
      @NonNull AppCompatTextView tvLoginAccountCancel,
      @NonNull AppCompatTextView tvLoginAccountGetCode,
      @NonNull AppCompatTextView tvLoginAccountHint, @NonNull AppCompatTextView tvLoginAccountTitle,
      @NonNull AppCompatTextView tvOtherLoginName) {
    this.rootView = rootView;
    this.cbLoginAccount = cbLoginAccount;
    this.etLoginAccountCode = etLoginAccountCode;
    this.etLoginAccountPhone = etLoginAccountPhone;
    this.ivOtherLoginIcon = ivOtherLoginIcon;
    this.llLoginOther = llLoginOther;
    this.scrollView = scrollView;
    this.tvCountryCode = tvCountryCode;
    this.tvLoginAccountAgree = tvLoginAccountAgree;
    this.tvLoginAccountButton = tvLoginAccountButton;
    this.tvLoginAccountCancel = tvLoginAccountCancel;
    this.tvLoginAccountGetCode = tvLoginAccountGetCode;
    this.tvLoginAccountHint = tvLoginAccountHint;
    this.tvLoginAccountTitle = tvLoginAccountTitle;
    this.tvOtherLoginName = tvOtherLoginName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but never lets the inflater attach, so the root picks up layout
   * params from parent and is added only if attachToParent is true. In that case parent must be
   * non-null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a layout missing any required id fails at inflation rather than
    // later, when a field is used.
    return bind(root);
  }

  /**
   * Works for a tree from any source, such as a view already set as content, as long as rootView
   * is a ConstraintLayout holding all fourteen ids.
   */
  @NonNull
  public static ActivityLoginAccountBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    // Lookups run in field order, and that order decides what is reported: if both
    // etLoginAccountCode and tvOtherLoginName are absent, the error names etLoginAccountCode and
    // the later ids are never searched.
    missingId: {
      id = R.id.cbLoginAccount;
      CheckBox cbLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginAccount == null) {
        break missingId;
      }

      id = R.id.etLoginAccountCode;
      AppCompatEditText etLoginAccountCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginAccountCode == null) {
        break missingId;
      }

      id = R.id.etLoginAccountPhone;
      AppCompatEditText etLoginAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginAccountPhone == null) {
        break missingId;
      }

      id = R.id.ivOtherLoginIcon;
      AppCompatImageView ivOtherLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherLoginIcon == null) {
        break missingId;
      }

      id = R.id.llLoginOther;
      LinearLayout llLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (llLoginOther == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvLoginAccountAgree;
      AppCompatTextView tvLoginAccountAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccountAgree == null) {
        break missingId;
      }

      id = R.id.tvLoginAccountButton;
      AppCompatTextView tvLoginAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccountButton == null) {
        break missingId;
      }

      id = R.id.tvLoginAccountCancel;
      AppCompatTextView tvLoginAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccountCancel == null) {
        break missingId;
      }

      id = R.id.tvLoginAccountGetCode;
      AppCompatTextView tvLoginAccountGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccountGetCode == null) {
        break missingId;
      }

      id = R.id.tvLoginAccountHint;
      AppCompatTextView tvLoginAccountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccountHint == null) {
        break missingId;
      }

      id = R.id.tvLoginAccountTitle;
      AppCompatTextView tvLoginAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvOtherLoginName;
      AppCompatTextView tvOtherLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLoginName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // of the layout is some other view type.
      return new ActivityLoginAccountBinding((ConstraintLayout) rootView, cbLoginAccount,
          etLoginAccountCode, etLoginAccountPhone, ivOtherLoginIcon, llLoginOther, scrollView,
          tvCountryCode, tvLoginAccountAgree, tvLoginAccountButton, tvLoginAccountCancel,
          tvLoginAccountGetCode, tvLoginAccountHint, tvLoginAccountTitle, tvOtherLoginName);
    }
    // Turns the int id into its full resource name, of the form package:type/entry, so the message
    // names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
