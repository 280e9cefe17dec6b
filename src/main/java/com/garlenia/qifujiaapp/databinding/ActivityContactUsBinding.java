/*
 * Finds the back button and the QR-code image in the contact-us layout and holds them with the
 * root ConstraintLayout; there are no variables or observed data. inflate builds the view tree and
 * hands it to bind, which looks up each required child by id and throws if one is absent.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContactUSBack;

  @NonNull
  public final AppCompatImageView ivQRCode;

  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContactUSBack, @NonNull AppCompatImageView ivQRCode) {
    this.rootView = rootView;
    this.ivContactUSBack = ivContactUSBack;
    this.ivQRCode = ivQRCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards, so bind runs on the same tree either
    // way. parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view that was not found.
    missingId: {
      id = R.id.ivContactUSBack;
      AppCompatImageView ivContactUSBack = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUSBack == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      AppCompatImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      return new ActivityContactUsBinding((ConstraintLayout) rootView, ivContactUSBack, ivQRCode);
    }
    // Example: if ivQRCode is absent, id holds R.id.ivQRCode and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
