/*
 * Binds the activity_sdk_simple_input layout to typed fields: an edit text, an image view, two
 * text views and the ConstraintLayout root. Both inflate overloads build the tree and pass it to
 * bind. bind finds each required child by id and either returns a binding or throws, naming the
 * first missing view. The root is exposed twice, through getRoot and through the main field, and
 * both refer to the same object.
 */
package com.valdalin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdalin.sdk.R;

public final class ActivitySdkSimpleInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSDKSimpleInput;

  @NonNull
  public final AppCompatImageView ivSDKSimpleInputBack;

  /**
   * main is not looked up by id; bind assigns rootView to it, so main and getRoot() always return
   * the same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvSDKSimpleInputButton;

  @NonNull
  public final AppCompatTextView tvSDKSimpleInputTitle;

  private ActivitySdkSimpleInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSDKSimpleInput,
      @NonNull AppCompatImageView ivSDKSimpleInputBack, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView tvSDKSimpleInputButton,
      @NonNull AppCompatTextView tvSDKSimpleInputTitle) {
    this.rootView = rootView;
    this.etSDKSimpleInput = etSDKSimpleInput;
    this.ivSDKSimpleInputBack = ivSDKSimpleInputBack;
    this.main = main;
    this.tvSDKSimpleInputButton = tvSDKSimpleInputButton;
    this.tvSDKSimpleInputTitle = tvSDKSimpleInputTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySdkSimpleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params and attaches by hand, so a null parent is allowed only when
   * attachToParent is false.
   */
  @NonNull
  public static ActivitySdkSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sdk_simple_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdkSimpleInputBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each lookup first stores its id, so a break leaves the missing one in id. The order is
    // etSDKSimpleInput, ivSDKSimpleInputBack, tvSDKSimpleInputButton, tvSDKSimpleInputTitle, and
    // only the first absent one is reported.
    missingId: {
      id = R.id.etSDKSimpleInput;
      AppCompatEditText etSDKSimpleInput = ViewBindings.findChildViewById(rootView, id);
      if (etSDKSimpleInput == null) {
        break missingId;
      }

      id = R.id.ivSDKSimpleInputBack;
      AppCompatImageView ivSDKSimpleInputBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSDKSimpleInputBack == null) {
        break missingId;
      }

      // Casts the root directly, with no search. A root of another type throws ClassCastException
      // here, after the first two lookups have already passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvSDKSimpleInputButton;
      AppCompatTextView tvSDKSimpleInputButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSDKSimpleInputButton == null) {
        break missingId;
      }

      id = R.id.tvSDKSimpleInputTitle;
      AppCompatTextView tvSDKSimpleInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSDKSimpleInputTitle == null) {
        break missingId;
      }

      return new ActivitySdkSimpleInputBinding((ConstraintLayout) rootView, etSDKSimpleInput,
          ivSDKSimpleInputBack, main, tvSDKSimpleInputButton, tvSDKSimpleInputTitle);
    }
    // Resolves the numeric id to its resource name for the message; throwing is the only outcome
    // when any of the four children is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
