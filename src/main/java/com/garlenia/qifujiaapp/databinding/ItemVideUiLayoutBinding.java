/*
 * Wraps one inflated copy of the item_vide_ui_layout resource and exposes its views as final
 * fields, so callers need no findViewById calls of their own. Both inflate overloads build the
 * tree without attaching it, add it to a parent only on request, and then pass the root to bind.
 * bind casts the root and looks up fifteen required children by id in a fixed order, plus one
 * optional child. It then either builds the binding through the private constructor or throws,
 * naming the first id it could not find.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.util.MyTimeBar;

public final class ItemVideUiLayoutBinding implements ViewBinding {
  /**
   * The layout root given to bind, which getRoot returns; it is the same view object as
   * constraintParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ImageView dec;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFullscreenButton;

  @NonNull
  public final ImageView exoFullscreenButton2;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPause2;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final ImageView exoPlay1;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final MyTimeBar exoProgress;

  /**
   * The only field that may be null: bind keeps whatever the lookup for this id returns and does
   * not stop on a miss, so callers must check it before use.
   */
  @Nullable
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlController;

  @NonNull
  public final RelativeLayout rlKz;

  @NonNull
  public final RelativeLayout rlKzw;

  @NonNull
  public final RelativeLayout rlright;

  /**
   * Private so that instances come only from bind, which has already checked every non-null
   * argument; the constructor only stores references.
   */
  private ItemVideUiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull ImageView dec,
      @NonNull TextView exoDuration, @NonNull ImageView exoFullscreenButton,
      @NonNull ImageView exoFullscreenButton2, @NonNull ImageView exoPause,
      @NonNull ImageView exoPause2, @NonNull ImageView exoPlay, @NonNull ImageView exoPlay1,
      @NonNull TextView exoPosition, @NonNull MyTimeBar exoProgress,
      @Nullable AppCompatImageView ivClose, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rlController, @NonNull RelativeLayout rlKz,
      @NonNull RelativeLayout rlKzw, @NonNull RelativeLayout rlright) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.dec = dec;
    this.exoDuration = exoDuration;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoFullscreenButton2 = exoFullscreenButton2;
    this.exoPause = exoPause;
    this.exoPause2 = exoPause2;
    this.exoPlay = exoPlay;
    this.exoPlay1 = exoPlay1;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.ivClose = ivClose;
    this.ll = ll;
    this.rlController = rlController;
    this.rlKz = rlKz;
    this.rlKzw = rlKzw;
    this.rlright = rlright;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideUiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams;
    // they take effect only once a caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideUiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent.
    // Attaching is then done by addView, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_vide_ui_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideUiLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. A full match returns from inside the block, so the code after it runs only on a
    // miss.
    missingId: {
      // The root itself serves as constraintParent, taken by cast rather than by lookup. A root of
      // any other class fails here with ClassCastException before any child is searched.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.dec;
      ImageView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_button;
      ImageView exoFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenButton == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_button2;
      ImageView exoFullscreenButton2 = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenButton2 == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_pause2;
      ImageView exoPause2 = ViewBindings.findChildViewById(rootView, id);
      if (exoPause2 == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_play1;
      ImageView exoPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay1 == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The lookup result is cast to the declared type, so a view with this id that is not a
      // MyTimeBar makes bind throw ClassCastException instead of taking the missing-view path.
      MyTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl_controller;
      RelativeLayout rlController = ViewBindings.findChildViewById(rootView, id);
      if (rlController == null) {
        break missingId;
      }

      id = R.id.rl_kz;
      RelativeLayout rlKz = ViewBindings.findChildViewById(rootView, id);
      if (rlKz == null) {
        break missingId;
      }

      id = R.id.rl_kzw;
      RelativeLayout rlKzw = ViewBindings.findChildViewById(rootView, id);
      if (rlKzw == null) {
        break missingId;
      }

      id = R.id.rlright;
      RelativeLayout rlright = ViewBindings.findChildViewById(rootView, id);
      if (rlright == null) {
        break missingId;
      }

      return new ItemVideUiLayoutBinding((ConstraintLayout) rootView, constraintParent, dec,
          exoDuration, exoFullscreenButton, exoFullscreenButton2, exoPause, exoPause2, exoPlay,
          exoPlay1, exoPosition, exoProgress, ivClose, ll, rlController, rlKz, rlKzw, rlright);
    }
    // Example: if dec and exo_duration are found but exo_fullscreen_button is not, id holds
    // R.id.exo_fullscreen_button here, and getResourceName turns it into its full
    // package:id/exo_fullscreen_button name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
