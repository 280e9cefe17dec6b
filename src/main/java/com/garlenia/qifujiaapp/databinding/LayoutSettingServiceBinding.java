/*
 * Binds the setting service layout to typed fields: the ConstraintLayout root, an image view, four
 * text views and a plain view. inflate builds the tree from the layout resource and passes its
 * root to bind. bind takes the root itself as clSetService, then looks up the six children by id
 * in order, building the binding only when all are found and otherwise throwing with the first
 * missing id. Callers must treat every field as present; there are no optional views.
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

public final class LayoutSettingServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clSetService.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root view rather than an id lookup, so it can never be the view that is
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout clSetService;

  @NonNull
  public final AppCompatImageView ivSetServiceHead;

  @NonNull
  public final AppCompatTextView tvInfo1;

  @NonNull
  public final AppCompatTextView tvSetServiceHint;

  @NonNull
  public final AppCompatTextView tvSetServiceName;

  @NonNull
  public final AppCompatTextView tvSetServiceState;

  /**
   * Declared as a plain View, so the lookup accepts any view type under this id, and callers need
   * a cast for anything beyond the View methods.
   */
  @NonNull
  public final View viewCircleBG;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private LayoutSettingServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSetService, @NonNull AppCompatImageView ivSetServiceHead,
      @NonNull AppCompatTextView tvInfo1, @NonNull AppCompatTextView tvSetServiceHint,
      @NonNull AppCompatTextView tvSetServiceName, @NonNull AppCompatTextView tvSetServiceState,
      @NonNull View viewCircleBG) {
    this.rootView = rootView;
    this.clSetService = clSetService;
    this.ivSetServiceHead = ivSetServiceHead;
    this.tvInfo1 = tvInfo1;
    this.tvSetServiceHint = tvSetServiceHint;
    this.tvSetServiceName = tvSetServiceName;
    this.tvSetServiceState = tvSetServiceState;
    this.viewCircleBG = viewCircleBG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters resolved by
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is always this layout's root, which bind
    // relies on when it casts it.
    View root = inflater.inflate(R.layout.layout_setting_service, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the nullable parameter is only safe to leave null when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child lookup
      // runs and without the missing-view message.
      ConstraintLayout clSetService = (ConstraintLayout) rootView;

      // The order of these lookups decides which id is reported when more than one view is absent.
      id = R.id.ivSetServiceHead;
      AppCompatImageView ivSetServiceHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSetServiceHead == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      AppCompatTextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvSetServiceHint;
      AppCompatTextView tvSetServiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSetServiceHint == null) {
        break missingId;
      }

      id = R.id.tvSetServiceName;
      AppCompatTextView tvSetServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSetServiceName == null) {
        break missingId;
      }

      id = R.id.tvSetServiceState;
      AppCompatTextView tvSetServiceState = ViewBindings.findChildViewById(rootView, id);
      if (tvSetServiceState == null) {
        break missingId;
      }

      id = R.id.viewCircleBG;
      View viewCircleBG = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleBG == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as clSetService, so both fields refer to
      // one view.
      return new LayoutSettingServiceBinding((ConstraintLayout) rootView, clSetService,
          ivSetServiceHead, tvInfo1, tvSetServiceHint, tvSetServiceName, tvSetServiceState,
          viewCircleBG);
    }
    // For example, if every view except tvSetServiceState is found, the last id set before the
    // break is that resource, and the message carries its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
