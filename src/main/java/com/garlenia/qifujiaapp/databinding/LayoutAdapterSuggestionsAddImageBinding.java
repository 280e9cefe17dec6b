/*
 * Binds the layout_adapter_suggestions_add_image layout, which exposes no child views, so the
 * binding holds only its FrameLayout root. inflate creates the view and passes it to bind, which
 * checks it for null and casts it.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlenia.qifujiaapp.R;

public final class LayoutAdapterSuggestionsAddImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutAdapterSuggestionsAddImageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterSuggestionsAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterSuggestionsAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, is returned; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_adapter_suggestions_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterSuggestionsAddImageBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation; a root that is not a
    // FrameLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAdapterSuggestionsAddImageBinding((FrameLayout) rootView);
  }
}
