/*
 * Binds the R.layout.dialog_add_teacher_get_eval layout: a ConstraintLayout root with two image
 * views and a text view. Both inflate overloads lead into bind, which finds each child by id and
 * throws if any is absent. Callers therefore get either all three views or an exception.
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

public final class DialogAddTeacherGetEvalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddTeacherBG;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvAddTeacher;

  private DialogAddTeacherGetEvalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAddTeacherBG, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvAddTeacher) {
    this.rootView = rootView;
    this.ivAddTeacherBG = ivAddTeacherBG;
    this.ivClose = ivClose;
    this.tvAddTeacher = tvAddTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTeacherGetEvalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTeacherGetEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below. A true attachToParent requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_add_teacher_get_eval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTeacherGetEvalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivAddTeacherBG;
      // Lookups run ivAddTeacherBG, ivClose, then tvAddTeacher; the first null ends the block with
      // id pointing at that view.
      AppCompatImageView ivAddTeacherBG = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTeacherBG == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAddTeacher;
      AppCompatTextView tvAddTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTeacher == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new DialogAddTeacherGetEvalBinding((ConstraintLayout) rootView, ivAddTeacherBG,
          ivClose, tvAddTeacher);
    }
    // The message is "Missing required view with ID: " followed by the resource name, for example
    // naming ivClose when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
