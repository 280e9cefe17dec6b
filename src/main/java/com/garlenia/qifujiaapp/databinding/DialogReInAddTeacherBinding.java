/*
 * Binds the dialog_re_in_add_teacher layout, which has a ConstraintLayout root and fourteen named
 * views, to typed fields. inflate creates the tree and passes its root to bind. bind looks each
 * view up in field order and builds the binding only if all fourteen are found; otherwise it
 * throws a NullPointerException naming the first missing id. The fields mix exact widget classes
 * with plain View. For plain View fields a lookup can fail only on absence, while for typed fields
 * a view of the wrong class fails on assignment. The constructor is private, so instances come
 * only from bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class DialogReInAddTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any class of view with this id binds here, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View centerH;

  /**
   * A nested ConstraintLayout, separate from the private root one returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final AppCompatImageView ivAddTeacherBG;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTeacherHead;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final AppCompatTextView tvAddTeacher;

  @NonNull
  public final AppCompatTextView tvInfo1;

  @NonNull
  public final AppCompatTextView tvInfo2;

  /**
   * Plain View like centerH: the lookup accepts any view class with this id.
   */
  @NonNull
  public final View tvPoint1;

  @NonNull
  public final View tvPoint2;

  @NonNull
  public final AppCompatTextView tvTag1;

  @NonNull
  public final AppCompatTextView tvTag2;

  @NonNull
  public final AppCompatTextView tvTeacherName;

  /**
   * Private and called only from bind, once all fourteen lookups have returned views; argument
   * order matches field order.
   */
  private DialogReInAddTeacherBinding(@NonNull ConstraintLayout rootView, @NonNull View centerH,
      @NonNull ConstraintLayout clInfo, @NonNull AppCompatImageView ivAddTeacherBG,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivTeacherHead,
      @NonNull LinearLayout llTag, @NonNull AppCompatTextView tvAddTeacher,
      @NonNull AppCompatTextView tvInfo1, @NonNull AppCompatTextView tvInfo2,
      @NonNull View tvPoint1, @NonNull View tvPoint2, @NonNull AppCompatTextView tvTag1,
      @NonNull AppCompatTextView tvTag2, @NonNull AppCompatTextView tvTeacherName) {
    this.rootView = rootView;
    this.centerH = centerH;
    this.clInfo = clInfo;
    this.ivAddTeacherBG = ivAddTeacherBG;
    this.ivClose = ivClose;
    this.ivTeacherHead = ivTeacherHead;
    this.llTag = llTag;
    this.tvAddTeacher = tvAddTeacher;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReInAddTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReInAddTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters for the root; attaching is decided by the
    // flag, and a true flag requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_re_in_add_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReInAddTeacherBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id for the error message.
    int id;
    missingId: {
      // First of fourteen lookups. Each sets id before searching, so the failure path reports the
      // id that was being looked up when the search stopped.
      id = R.id.centerH;
      View centerH = ViewBindings.findChildViewById(rootView, id);
      if (centerH == null) {
        break missingId;
      }

      id = R.id.clInfo;
      // The generic lookup is cast to ConstraintLayout on assignment, so a view with this id but
      // another class fails with a ClassCastException instead of breaking out.
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.ivAddTeacherBG;
      AppCompatImageView ivAddTeacherBG = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTeacherBG == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTeacherHead;
      AppCompatImageView ivTeacherHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherHead == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tvAddTeacher;
      AppCompatTextView tvAddTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTeacher == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      AppCompatTextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      AppCompatTextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tvPoint1;
      // For this and tvPoint2, only a missing id ends the block, since any view is a View.
      View tvPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1 == null) {
        break missingId;
      }

      id = R.id.tvPoint2;
      View tvPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2 == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      AppCompatTextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      AppCompatTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      // Fourteenth and last lookup. If only this view is missing, the thirteen before it have
      // already been found, but no binding is built and the message names tvTeacherName.
      id = R.id.tvTeacherName;
      AppCompatTextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; with any other root it
      // throws a ClassCastException, even though every child was found.
      return new DialogReInAddTeacherBinding((ConstraintLayout) rootView, centerH, clInfo,
          ivAddTeacherBG, ivClose, ivTeacherHead, llTag, tvAddTeacher, tvInfo1, tvInfo2, tvPoint1,
          tvPoint2, tvTag1, tvTag2, tvTeacherName);
    }
    // Converts the numeric id of the missing view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
