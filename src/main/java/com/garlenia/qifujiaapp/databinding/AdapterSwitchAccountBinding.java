/*
 * Holds the three views of R.layout.adapter_switch_account under a LinearLayout root: two image
 * views and a text view. Inflation always goes through bind, which resolves the children by id in
 * declaration order. It either returns a complete binding or throws with the first id it could not
 * find.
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

public final class AdapterSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSwitchAccount;

  @NonNull
  public final AppCompatImageView ivSwitchAccountChecked;

  @NonNull
  public final AppCompatTextView tvSwitchAccountInfo;

  private AdapterSwitchAccountBinding(@NonNull LinearLayout rootView,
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
  public static AdapterSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached at inflate time. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.adapter_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSwitchAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivSwitchAccount;
      // A null here means the layout has no view with this id under the root; the break skips the
      // remaining lookups.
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

      // The cast assumes the inflated or supplied root is a LinearLayout.
      return new AdapterSwitchAccountBinding((LinearLayout) rootView, ivSwitchAccount,
          ivSwitchAccountChecked, tvSwitchAccountInfo);
    }
    // Example: if only ivSwitchAccountChecked is missing, id still holds its value and the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
