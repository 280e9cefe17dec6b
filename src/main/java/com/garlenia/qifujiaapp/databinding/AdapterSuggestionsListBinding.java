/*
 * Binds the R.layout.adapter_suggestions_list layout: a ConstraintLayout root holding one image
 * view and four text views, each kept as a public final field. Either inflate overload builds the
 * view tree and hands the root to bind. bind looks up every child by id and constructs the binding
 * only once all five are found; otherwise it throws, naming the first absent id.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

/**
 * Instances exist only through bind, so every field is non-null in any returned binding.
 */
public final class AdapterSuggestionsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSuggestionItemTime;

  @NonNull
  public final AppCompatTextView tvSuggestionItemDesc;

  @NonNull
  public final AppCompatTextView tvSuggestionItemState;

  @NonNull
  public final AppCompatTextView tvSuggestionsItemTime;

  @NonNull
  public final AppCompatTextView tvSuggestionsItemType;

  private AdapterSuggestionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSuggestionItemTime,
      @NonNull AppCompatTextView tvSuggestionItemDesc,
      @NonNull AppCompatTextView tvSuggestionItemState,
      @NonNull AppCompatTextView tvSuggestionsItemTime,
      @NonNull AppCompatTextView tvSuggestionsItemType) {
    this.rootView = rootView;
    this.ivSuggestionItemTime = ivSuggestionItemTime;
    this.tvSuggestionItemDesc = tvSuggestionItemDesc;
    this.tvSuggestionItemState = tvSuggestionItemState;
    this.tvSuggestionsItemTime = tvSuggestionsItemTime;
    this.tvSuggestionsItemType = tvSuggestionsItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSuggestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller is responsible for placing getRoot() in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSuggestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params for the root here. Attaching is left to the
    // branch below, so a null parent is fine whenever attachToParent is false.
    View root = inflater.inflate(R.layout.adapter_suggestions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSuggestionsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivSuggestionItemTime;
      // Lookups run in this fixed order. If both tvSuggestionItemState and tvSuggestionsItemType
      // are absent, the block breaks at the state view and the message names only that id.
      AppCompatImageView ivSuggestionItemTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestionItemTime == null) {
        break missingId;
      }

      id = R.id.tvSuggestionItemDesc;
      AppCompatTextView tvSuggestionItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionItemDesc == null) {
        break missingId;
      }

      id = R.id.tvSuggestionItemState;
      AppCompatTextView tvSuggestionItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionItemState == null) {
        break missingId;
      }

      id = R.id.tvSuggestionsItemTime;
      AppCompatTextView tvSuggestionsItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionsItemTime == null) {
        break missingId;
      }

      id = R.id.tvSuggestionsItemType;
      AppCompatTextView tvSuggestionsItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionsItemType == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AdapterSuggestionsListBinding((ConstraintLayout) rootView, ivSuggestionItemTime,
          tvSuggestionItemDesc, tvSuggestionItemState, tvSuggestionsItemTime, tvSuggestionsItemType
          );
    }
    // getResourceName turns the integer id into its full resource name, so the exception message
    // can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
