/*
 * Binds R.layout.dialog_bpi_introduce under a LinearLayout root: an image view, two plain View
 * children and two text views. inflate creates the tree and passes it to bind, which requires all
 * five ids to be present. bind returns a binding whose fields are never null, or throws
 * NullPointerException naming the missing view.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class DialogBpiIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBPIClose;

  /**
   * Typed only as View, so no specific widget class is assumed for this child.
   */
  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final AppCompatTextView tvBPI1;

  @NonNull
  public final AppCompatTextView tvBPIHintTitle;

  private DialogBpiIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBPIClose, @NonNull View point1, @NonNull View point2,
      @NonNull AppCompatTextView tvBPI1, @NonNull AppCompatTextView tvBPIHintTitle) {
    this.rootView = rootView;
    this.ivBPIClose = ivBPIClose;
    this.point1 = point1;
    this.point2 = point2;
    this.tvBPI1 = tvBPI1;
    this.tvBPIHintTitle = tvBPIHintTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBpiIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBpiIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a true attachToParent then adds the root to parent explicitly, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bpi_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBpiIntroduceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivBPIClose;
      AppCompatImageView ivBPIClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBPIClose == null) {
        break missingId;
      }

      id = R.id.point1;
      // A View-typed lookup cannot fail on the cast, only on a missing id.
      View point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      View point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.tvBPI1;
      AppCompatTextView tvBPI1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBPI1 == null) {
        break missingId;
      }

      id = R.id.tvBPIHintTitle;
      AppCompatTextView tvBPIHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBPIHintTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; anything else throws ClassCastException.
      return new DialogBpiIntroduceBinding((LinearLayout) rootView, ivBPIClose, point1, point2,
          tvBPI1, tvBPIHintTitle);
    }
    // Example: if point2 is absent, ivBPIClose and point1 are found, the block breaks with id set
    // to point2, and tvBPI1 and tvBPIHintTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
