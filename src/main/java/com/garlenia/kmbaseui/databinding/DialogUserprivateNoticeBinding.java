/*
 * Wraps the dialog_userprivate_notice layout, whose root must be a LinearLayout, so that its five
 * child views are held in final fields and callers need not look them up again. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves the child IDs in a fixed order
 * and then either calls the private constructor or throws. Because bind is the only route to the
 * constructor, an instance never holds a null view.
 */
package com.garlenia.kmbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.kmbaseui.R;

public final class DialogUserprivateNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyNormalupdate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNormalupdate;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvUserProtocol;

  private DialogUserprivateNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyNormalupdate, @NonNull TextView tvContent,
      @NonNull TextView tvNormalupdate, @NonNull TextView tvQuit,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.lyNormalupdate = lyNormalupdate;
    this.tvContent = tvContent;
    this.tvNormalupdate = tvNormalupdate;
    this.tvQuit = tvQuit;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserprivateNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserprivateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent, yet the call
    // still returns the inflated root rather than parent; attaching is done just below. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_userprivate_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserprivateNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ly_normalupdate;
      LinearLayout lyNormalupdate = ViewBindings.findChildViewById(rootView, id);
      if (lyNormalupdate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_normalupdate;
      TextView tvNormalupdate = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalupdate == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The cast makes a layout whose root is not a LinearLayout fail here with
      // ClassCastException.
      return new DialogUserprivateNoticeBinding((LinearLayout) rootView, lyNormalupdate, tvContent,
          tvNormalupdate, tvQuit, tvUserProtocol);
    }
    // At this point id still holds the lookup that failed. For example, if tv_quit is absent, the
    // three views found before it are discarded, and the message names tv_quit's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
