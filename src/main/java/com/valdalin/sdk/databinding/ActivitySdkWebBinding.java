/*
 * Binds the activity_sdk_web layout to typed fields for its back image, progress bar, title text,
 * web view and ConstraintLayout root. Callers either inflate through one of the two inflate
 * overloads or wrap an existing tree with bind. All three paths end in bind, which checks the four
 * children and fails fast with the id of the first one missing. The main field and getRoot refer
 * to the same root view.
 */
package com.valdalin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdalin.sdk.R;

public final class ActivitySdkWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSDKWebBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressWebSDK;

  @NonNull
  public final AppCompatTextView tvSDKWebTitle;

  /**
   * Exposed as is; this class does not configure or release the WebView, so its setup and
   * lifecycle belong to whoever holds the binding.
   */
  @NonNull
  public final WebView webSDK;

  private ActivitySdkWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSDKWebBack, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressWebSDK, @NonNull AppCompatTextView tvSDKWebTitle,
      @NonNull WebView webSDK) {
    this.rootView = rootView;
    this.ivSDKWebBack = ivSDKWebBack;
    this.main = main;
    this.progressWebSDK = progressWebSDK;
    this.tvSDKWebTitle = tvSDKWebTitle;
    this.webSDK = webSDK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySdkWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdkWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the inflater only takes layout params from parent.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sdk_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdkWebBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // The lookup order ivSDKWebBack, progressWebSDK, tvSDKWebTitle, webSDK decides which id is
    // reported when more than one is absent. For example, a tree lacking both the progress bar and
    // the web view reports progressWebSDK.
    missingId: {
      id = R.id.ivSDKWebBack;
      AppCompatImageView ivSDKWebBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSDKWebBack == null) {
        break missingId;
      }

      // main is the root itself, cast rather than searched, so it can never be missing. A root
      // that is not a ConstraintLayout throws ClassCastException instead of the missing-view
      // error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressWebSDK;
      ProgressBar progressWebSDK = ViewBindings.findChildViewById(rootView, id);
      if (progressWebSDK == null) {
        break missingId;
      }

      id = R.id.tvSDKWebTitle;
      AppCompatTextView tvSDKWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSDKWebTitle == null) {
        break missingId;
      }

      id = R.id.webSDK;
      WebView webSDK = ViewBindings.findChildViewById(rootView, id);
      if (webSDK == null) {
        break missingId;
      }

      return new ActivitySdkWebBinding((ConstraintLayout) rootView, ivSDKWebBack, main,
          progressWebSDK, tvSDKWebTitle, webSDK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
