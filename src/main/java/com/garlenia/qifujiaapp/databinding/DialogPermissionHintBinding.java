/*
 * Binds the dialog_permission_hint layout, one image view and six text views under a
 * ConstraintLayout root, to typed fields. inflate creates the view tree and then calls bind on its
 * root. bind looks the seven views up one by one and either builds the binding or throws a
 * NullPointerException that names the first view it could not find. Because the constructor is
 * private and reached only from bind, every public field of a binding refers to a view that exists
 * in the bound tree.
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

public final class DialogPermissionHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPermissionCancel;

  @NonNull
  public final AppCompatTextView tvPermissionButton;

  @NonNull
  public final AppCompatTextView tvPermissionHintFunction;

  @NonNull
  public final AppCompatTextView tvPermissionHintInfo;

  @NonNull
  public final AppCompatTextView tvPermissionHintName;

  @NonNull
  public final AppCompatTextView tvPermissionHintRefuse;

  @NonNull
  public final AppCompatTextView tvPermissionTitle;

  /**
   * Receives exactly the seven views bind found, in the same order as the fields, plus the root
   * they were found under.
   */
  private DialogPermissionHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPermissionCancel,
      @NonNull AppCompatTextView tvPermissionButton,
      @NonNull AppCompatTextView tvPermissionHintFunction,
      @NonNull AppCompatTextView tvPermissionHintInfo,
      @NonNull AppCompatTextView tvPermissionHintName,
      @NonNull AppCompatTextView tvPermissionHintRefuse,
      @NonNull AppCompatTextView tvPermissionTitle) {
    this.rootView = rootView;
    this.ivPermissionCancel = ivPermissionCancel;
    this.tvPermissionButton = tvPermissionButton;
    this.tvPermissionHintFunction = tvPermissionHintFunction;
    this.tvPermissionHintInfo = tvPermissionHintInfo;
    this.tvPermissionHintName = tvPermissionHintName;
    this.tvPermissionHintRefuse = tvPermissionHintRefuse;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-derived layout parameters; the caller adds getRoot to a
    // container or sets it as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout parameters
    // for that parent without adding it. When attachToParent is true, the addView call below does
    // the attaching, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_permission_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionHintBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id for the error message.
    int id;
    missingId: {
      // Seven lookups follow, each setting id first so that the failure path below can report
      // which one was missing.
      id = R.id.ivPermissionCancel;
      AppCompatImageView ivPermissionCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionCancel == null) {
        break missingId;
      }

      id = R.id.tvPermissionButton;
      AppCompatTextView tvPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionButton == null) {
        break missingId;
      }

      id = R.id.tvPermissionHintFunction;
      AppCompatTextView tvPermissionHintFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionHintFunction == null) {
        break missingId;
      }

      // With seven lookups, a layout that lacks tvPermissionHintInfo stops at the fourth, and the
      // message names that id while the remaining three are never searched.
      id = R.id.tvPermissionHintInfo;
      AppCompatTextView tvPermissionHintInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionHintInfo == null) {
        break missingId;
      }

      id = R.id.tvPermissionHintName;
      AppCompatTextView tvPermissionHintName = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionHintName == null) {
        break missingId;
      }

      id = R.id.tvPermissionHintRefuse;
      AppCompatTextView tvPermissionHintRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionHintRefuse == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      // A view found here must be an AppCompatTextView; a different class with the same id fails
      // on this assignment with a ClassCastException.
      AppCompatTextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new DialogPermissionHintBinding((ConstraintLayout) rootView, ivPermissionCancel,
          tvPermissionButton, tvPermissionHintFunction, tvPermissionHintInfo, tvPermissionHintName,
          tvPermissionHintRefuse, tvPermissionTitle);
    }
    // Resolves the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
