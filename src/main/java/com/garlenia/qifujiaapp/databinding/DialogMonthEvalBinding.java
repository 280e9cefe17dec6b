/*
 * Binds the dialog_month_eval layout to typed fields. inflate builds the view tree from the layout
 * and hands its root to bind, which looks up two image views and two text views beneath it and
 * only then builds the binding. Callers that already hold an inflated root can call bind directly.
 * Every field of a returned binding holds a view, because the constructor is private and bind
 * throws before constructing if any lookup comes back empty.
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

public final class DialogMonthEvalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMonthEvalDialog;

  @NonNull
  public final AppCompatImageView ivMonthEvalDialogClose;

  @NonNull
  public final AppCompatTextView tvMonthEvalDialogButton;

  @NonNull
  public final AppCompatTextView tvMonthEvalDialogContent;

  /**
   * Private so that only bind creates instances, and bind reaches this call only after all four
   * lookups have found a view.
   */
  private DialogMonthEvalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMonthEvalDialog,
      @NonNull AppCompatImageView ivMonthEvalDialogClose,
      @NonNull AppCompatTextView tvMonthEvalDialogButton,
      @NonNull AppCompatTextView tvMonthEvalDialogContent) {
    this.rootView = rootView;
    this.ivMonthEvalDialog = ivMonthEvalDialog;
    this.ivMonthEvalDialogClose = ivMonthEvalDialogClose;
    this.tvMonthEvalDialogButton = tvMonthEvalDialogButton;
    this.tvMonthEvalDialogContent = tvMonthEvalDialogContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthEvalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters derived from a container and
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it, while
    // attaching is left to the flag below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_month_eval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthEvalBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If the close icon, the second
      // lookup, is missing, id still holds its id when the block is left, and the last two are
      // never looked up.
      id = R.id.ivMonthEvalDialog;
      AppCompatImageView ivMonthEvalDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthEvalDialog == null) {
        break missingId;
      }

      id = R.id.ivMonthEvalDialogClose;
      AppCompatImageView ivMonthEvalDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthEvalDialogClose == null) {
        break missingId;
      }

      id = R.id.tvMonthEvalDialogButton;
      AppCompatTextView tvMonthEvalDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthEvalDialogButton == null) {
        break missingId;
      }

      id = R.id.tvMonthEvalDialogContent;
      AppCompatTextView tvMonthEvalDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthEvalDialogContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class fails
      // here with a ClassCastException.
      return new DialogMonthEvalBinding((ConstraintLayout) rootView, ivMonthEvalDialog,
          ivMonthEvalDialogClose, tvMonthEvalDialogButton, tvMonthEvalDialogContent);
    }
    // Turns the numeric id into its resource name, so the exception text names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
