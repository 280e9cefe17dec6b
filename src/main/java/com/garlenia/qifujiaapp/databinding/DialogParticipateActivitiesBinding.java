/*
 * Binds the dialog_participate_activities layout. inflate builds the view tree and passes its root
 * to bind, which looks up four image views and one LinearLayout beneath it in field order. It
 * returns a binding only when all five are found. A missing view ends the lookup and raises a
 * NullPointerException naming its resource, so a binding never carries a null field. The root is
 * kept privately and handed out by getRoot as a ConstraintLayout.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class DialogParticipateActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivActivities;

  @NonNull
  public final AppCompatImageView ivActivitiesButton;

  @NonNull
  public final AppCompatImageView ivActivitiesClose;

  @NonNull
  public final AppCompatImageView ivChooseTips;

  @NonNull
  public final LinearLayout llChoose;

  /**
   * Only bind calls this, so each argument is a view that was already found under the root.
   */
  private DialogParticipateActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivActivities, @NonNull AppCompatImageView ivActivitiesButton,
      @NonNull AppCompatImageView ivActivitiesClose, @NonNull AppCompatImageView ivChooseTips,
      @NonNull LinearLayout llChoose) {
    this.rootView = rootView;
    this.ivActivities = ivActivities;
    this.ivActivitiesButton = ivActivitiesButton;
    this.ivActivitiesClose = ivActivitiesClose;
    this.ivChooseTips = ivChooseTips;
    this.llChoose = llChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParticipateActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParticipateActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens through addView below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_participate_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParticipateActivitiesBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivActivities;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but a different class fails with a ClassCastException rather than taking
      // the null path.
      AppCompatImageView ivActivities = ViewBindings.findChildViewById(rootView, id);
      if (ivActivities == null) {
        break missingId;
      }

      id = R.id.ivActivitiesButton;
      AppCompatImageView ivActivitiesButton = ViewBindings.findChildViewById(rootView, id);
      if (ivActivitiesButton == null) {
        break missingId;
      }

      id = R.id.ivActivitiesClose;
      AppCompatImageView ivActivitiesClose = ViewBindings.findChildViewById(rootView, id);
      if (ivActivitiesClose == null) {
        break missingId;
      }

      id = R.id.ivChooseTips;
      AppCompatImageView ivChooseTips = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseTips == null) {
        break missingId;
      }

      id = R.id.llChoose;
      // Fifth and last lookup; getting past it means all five views were found.
      LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new DialogParticipateActivitiesBinding((ConstraintLayout) rootView, ivActivities,
          ivActivitiesButton, ivActivitiesClose, ivChooseTips, llChoose);
    }
    // id holds whatever was set just before the failed lookup. For example, if the fourth lookup
    // returned null, it holds R.id.ivChooseTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
