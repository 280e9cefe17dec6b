/*
 * Holds typed references to the views of the adapter_dialog_account_choose layout, whose root is a
 * LinearLayout with two image views and one text view below it. The inflate overloads inflate the
 * layout and pass the root to bind, which finds each child by id and is the only place the private
 * constructor is called, so every instance carries all three views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class AdapterDialogAccountChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSwitchAccount;

  @NonNull
  public final AppCompatImageView ivSwitchAccountChecked;

  @NonNull
  public final AppCompatTextView tvSwitchAccountInfo;

  private AdapterDialogAccountChooseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSwitchAccount,
      @NonNull AppCompatImageView ivSwitchAccountChecked,
      @NonNull AppCompatTextView tvSwitchAccountInfo) {
    this.rootView = rootView;
    this.ivSwitchAccount = ivSwitchAccount;
    this.ivSwitchAccountChecked = ivSwitchAccountChecked;
    this.tvSwitchAccountInfo = tvSwitchAccountInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogAccountChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogAccountChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_dialog_account_choose, parent, false);
    // The inflater was told not to attach so that it returns the root instead of the parent;
    // adding the root here keeps that return value in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogAccountChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivSwitchAccount;
      AppCompatImageView ivSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchAccount == null) {
        break missingId;
      }

      id = R.id.ivSwitchAccountChecked;
      AppCompatImageView ivSwitchAccountChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchAccountChecked == null) {
        break missingId;
      }

      id = R.id.tvSwitchAccountInfo;
      AppCompatTextView tvSwitchAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccountInfo == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root of another type surfaces as
      // ClassCastException rather than as the missing-id error.
      return new AdapterDialogAccountChooseBinding((LinearLayout) rootView, ivSwitchAccount,
          ivSwitchAccountChecked, tvSwitchAccountInfo);
    }
    // Reached only through a break, so id was last set from R.id and names a defined resource that
    // getResourceName can resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
