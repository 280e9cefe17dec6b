/*
 * Binds the item_country_code layout, a LinearLayout root with two text views, to typed fields.
 * inflate creates the row and bind looks up both text views by id. bind returns a binding when
 * both exist and otherwise throws with the resource name of the first missing one.
 */
package com.valdalin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdalin.sdk.R;

public final class ItemCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCountryCodeItem;

  @NonNull
  public final AppCompatTextView tvCountryNameItem;

  private ItemCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCountryCodeItem,
      @NonNull AppCompatTextView tvCountryNameItem) {
    this.rootView = rootView;
    this.tvCountryCodeItem = tvCountryCodeItem;
    this.tvCountryNameItem = tvCountryNameItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the row the container's layout params without
   * adding it, which suits a caller that adds the row itself. Passing true with a null parent
   * throws at addView.
   */
  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCodeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // tvCountryCodeItem is searched first, so if both text views are absent the error names it and
    // tvCountryNameItem is never searched.
    missingId: {
      id = R.id.tvCountryCodeItem;
      AppCompatTextView tvCountryCodeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCodeItem == null) {
        break missingId;
      }

      id = R.id.tvCountryNameItem;
      AppCompatTextView tvCountryNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryNameItem == null) {
        break missingId;
      }

      return new ItemCountryCodeBinding((LinearLayout) rootView, tvCountryCodeItem,
          tvCountryNameItem);
    }
    // The resource name, not the raw int, goes into the message, so the missing view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
