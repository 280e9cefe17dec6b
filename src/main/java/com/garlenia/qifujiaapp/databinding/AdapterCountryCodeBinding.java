/*
 * View binding for the country code list item. bind looks up the two text views by id under a
 * LinearLayout root and wraps them, and the inflate overloads inflate adapter_country_code and
 * pass the root to bind.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class AdapterCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCountryCodeItem;

  @NonNull
  public final AppCompatTextView tvCountryNameItem;

  private AdapterCountryCodeBinding(@NonNull LinearLayout rootView,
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
  public static AdapterCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the returned root is the layout's own view.
    // Attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.adapter_country_code, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves it naming the first view
    // that was not found.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterCountryCodeBinding((LinearLayout) rootView, tvCountryCodeItem,
          tvCountryNameItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tvCountryNameItem is absent, id equals R.id.tvCountryNameItem when the break
    // happens, and the message carries that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
