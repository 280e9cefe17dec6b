/*
 * Binds the dialog_share_selector layout, a LinearLayout root holding the two LinearLayouts
 * llSharePYQ and llShareWX: inflate builds the tree, and bind looks both up and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class DialogShareSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSharePYQ;

  @NonNull
  public final LinearLayout llShareWX;

  /**
   * Private and reached only from bind, so both fields always refer to views found under the root.
   */
  private DialogShareSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSharePYQ, @NonNull LinearLayout llShareWX) {
    this.rootView = rootView;
    this.llSharePYQ = llSharePYQ;
    this.llShareWX = llShareWX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareSelectorBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id for the error message.
    int id;
    missingId: {
      // If llSharePYQ is absent, llShareWX is never looked up and the error names llSharePYQ.
      id = R.id.llSharePYQ;
      LinearLayout llSharePYQ = ViewBindings.findChildViewById(rootView, id);
      if (llSharePYQ == null) {
        break missingId;
      }

      id = R.id.llShareWX;
      LinearLayout llShareWX = ViewBindings.findChildViewById(rootView, id);
      if (llShareWX == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new DialogShareSelectorBinding((LinearLayout) rootView, llSharePYQ, llShareWX);
    }
    // Resolves the id that was last tried, which is the missing one, into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
