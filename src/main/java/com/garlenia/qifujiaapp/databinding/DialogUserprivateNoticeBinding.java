/*
 * Binds the dialog_userprivate_notice layout, exposing a LinearLayout root, an inner LinearLayout
 * and four text views as final fields. The Java names are camelCase forms of snake_case ids such
 * as tv_content, so renaming an id in the layout means changing the matching lookup in bind.
 * Inflation routes through bind, which checks the five children in turn and throws a
 * NullPointerException naming the first id it cannot find. Only a full set produces an instance.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserprivateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params. Adding the root to it happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_userprivate_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserprivateNoticeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checks follow field order, so when several views are absent the exception names
      // ly_normalupdate before any later id.
      id = R.id.ly_normalupdate;
      LinearLayout lyNormalupdate = ViewBindings.findChildViewById(rootView, id);
      if (lyNormalupdate == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, which keeps the message tied to the view that
      // actually failed. For example, a layout lacking only tv_quit passes three checks and then
      // reports tv_quit.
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

      return new DialogUserprivateNoticeBinding((LinearLayout) rootView, lyNormalupdate, tvContent,
          tvNormalupdate, tvQuit, tvUserProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
