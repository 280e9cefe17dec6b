/*
 * Wraps the dialog_visualizer_notice layout, whose root must be a LinearLayout. It resolves the
 * same five child IDs as the user-private notice binding, just against a different layout
 * resource. inflate builds the tree, and bind either fills every final field or throws, so a
 * constructed instance has no null views.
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

public final class DialogVisualizerNoticeBinding implements ViewBinding {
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

  private DialogVisualizerNoticeBinding(@NonNull LinearLayout rootView,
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
  public static DialogVisualizerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisualizerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root rather than parent, while
    // parent, if present, still shapes its layout params. Attaching is done manually, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_visualizer_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisualizerNoticeBinding bind(@NonNull View rootView) {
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

      // The unchecked cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogVisualizerNoticeBinding((LinearLayout) rootView, lyNormalupdate, tvContent,
          tvNormalupdate, tvQuit, tvUserProtocol);
    }
    // id keeps the value set just before the failed lookup. If tv_user_protocol alone is missing,
    // all four earlier views are found and then dropped, and the message carries
    // tv_user_protocol's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
