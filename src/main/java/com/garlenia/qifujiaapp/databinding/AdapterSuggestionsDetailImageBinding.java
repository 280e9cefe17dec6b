/*
 * Wraps a layout whose root is itself a single AppCompatImageView and exposes that view both as
 * the root and as ivSuggestionDetailItem. Both inflate overloads build the view from
 * R.layout.adapter_suggestions_detail_image, and every path ends in bind, which casts the root and
 * stores it in both fields.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.garlenia.qifujiaapp.R;

public final class AdapterSuggestionsDetailImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivSuggestionDetailItem;

  private AdapterSuggestionsDetailImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivSuggestionDetailItem) {
    this.rootView = rootView;
    this.ivSuggestionDetailItem = ivSuggestionDetailItem;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSuggestionsDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSuggestionsDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches separately below, so a true attachToParent with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_suggestions_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSuggestionsDetailImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to this one view; a root that is not an AppCompatImageView throws
    // ClassCastException here.
    AppCompatImageView ivSuggestionDetailItem = (AppCompatImageView) rootView;

    return new AdapterSuggestionsDetailImageBinding((AppCompatImageView) rootView,
        ivSuggestionDetailItem);
  }
}
