/*
 * Binds the item_zzl_preview_long layout, a ConstraintLayout root holding one image view and one
 * text view. inflate creates the view, attaches it only on request and calls bind. bind finds both
 * children by id and throws, naming the first absent one, if either lookup returns null.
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

public final class ItemZzlPreviewLongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivZZLPreviewLong;

  @NonNull
  public final AppCompatTextView tvZZLPreviewLong;

  private ItemZzlPreviewLongBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivZZLPreviewLong, @NonNull AppCompatTextView tvZZLPreviewLong) {
    this.rootView = rootView;
    this.ivZZLPreviewLong = ivZZLPreviewLong;
    this.tvZZLPreviewLong = tvZZLPreviewLong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZzlPreviewLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZzlPreviewLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root itself; addView then handles
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_zzl_preview_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZzlPreviewLongBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    // Both lookups share this labeled block; the first miss breaks out with id set to its own
    // resource id.
    missingId: {
      id = R.id.ivZZLPreviewLong;
      AppCompatImageView ivZZLPreviewLong = ViewBindings.findChildViewById(rootView, id);
      if (ivZZLPreviewLong == null) {
        break missingId;
      }

      id = R.id.tvZZLPreviewLong;
      AppCompatTextView tvZZLPreviewLong = ViewBindings.findChildViewById(rootView, id);
      if (tvZZLPreviewLong == null) {
        break missingId;
      }

      // The root is cast only here, after both children were found, so a missing child is reported
      // before a wrong root class would be.
      return new ItemZzlPreviewLongBinding((ConstraintLayout) rootView, ivZZLPreviewLong,
          tvZZLPreviewLong);
    }
    // Example: if ivZZLPreviewLong is found but tvZZLPreviewLong is not, id holds
    // R.id.tvZZLPreviewLong and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
