/*
 * Holds typed references to the views of the adapter_suggestions_add_image layout, a FrameLayout
 * root with two image views below it. Inflation in either overload ends in bind, which finds both
 * children by id and alone calls the private constructor; a missing child makes bind throw a
 * NullPointerException naming it, so no instance is ever partly filled.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class AdapterSuggestionsAddImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivSuggestionsAddImage;

  @NonNull
  public final AppCompatImageView ivSuggestionsDeleteImage;

  /**
   * Private, and called only from bind after its lookups succeed.
   */
  private AdapterSuggestionsAddImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivSuggestionsAddImage,
      @NonNull AppCompatImageView ivSuggestionsDeleteImage) {
    this.rootView = rootView;
    this.ivSuggestionsAddImage = ivSuggestionsAddImage;
    this.ivSuggestionsDeleteImage = ivSuggestionsDeleteImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSuggestionsAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSuggestionsAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself while still letting a given parent shape its
    // layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_suggestions_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSuggestionsAddImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivSuggestionsAddImage;
      AppCompatImageView ivSuggestionsAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestionsAddImage == null) {
        break missingId;
      }

      // Reached only when ivSuggestionsAddImage was found, so a message naming
      // ivSuggestionsDeleteImage means the first child exists.
      id = R.id.ivSuggestionsDeleteImage;
      AppCompatImageView ivSuggestionsDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestionsDeleteImage == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of another type throws ClassCastException only
      // once both children exist.
      return new AdapterSuggestionsAddImageBinding((FrameLayout) rootView, ivSuggestionsAddImage,
          ivSuggestionsDeleteImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
