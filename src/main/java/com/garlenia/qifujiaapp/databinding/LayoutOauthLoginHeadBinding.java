/*
 * Binds the OAuth login head layout, whose root is a RelativeLayout, to two image views, one
 * LinearLayout and two text views held in final fields. inflate creates the tree from the layout
 * resource and passes its root to bind, which looks up each child by id, in the same order as the
 * fields, before building the binding. If any child is missing, bind throws with that view's
 * resource name and no binding is returned.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class LayoutOauthLoginHeadBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivOauthLoginClose;

  @NonNull
  public final LinearLayout llOauthLoginHuawei;

  @NonNull
  public final AppCompatTextView tvLoginTitle;

  @NonNull
  public final AppCompatTextView tvOauthLoginSMS;

  /**
   * Private; instances exist only through bind, which passes a non-null view for every parameter.
   */
  private LayoutOauthLoginHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivOauthLoginClose,
      @NonNull LinearLayout llOauthLoginHuawei, @NonNull AppCompatTextView tvLoginTitle,
      @NonNull AppCompatTextView tvOauthLoginSMS) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivOauthLoginClose = ivOauthLoginClose;
    this.llOauthLoginHuawei = llOauthLoginHuawei;
    this.tvLoginTitle = tvLoginTitle;
    this.tvOauthLoginSMS = tvOauthLoginSMS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOauthLoginHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOauthLoginHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which bind then
    // casts; the optional attach happens afterwards.
    View root = inflater.inflate(R.layout.layout_oauth_login_head, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOauthLoginHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor call and leads to the throw below; a normal
    // run never leaves the block except by returning.
    missingId: {
      // Every lookup overwrites id before searching, so at any break, id matches the view that was
      // just found to be missing.
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivOauthLoginClose;
      AppCompatImageView ivOauthLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOauthLoginClose == null) {
        break missingId;
      }

      id = R.id.llOauthLoginHuawei;
      LinearLayout llOauthLoginHuawei = ViewBindings.findChildViewById(rootView, id);
      if (llOauthLoginHuawei == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      AppCompatTextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvOauthLoginSMS;
      AppCompatTextView tvOauthLoginSMS = ViewBindings.findChildViewById(rootView, id);
      if (tvOauthLoginSMS == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five lookups succeed; another root type
      // throws ClassCastException here.
      return new LayoutOauthLoginHeadBinding((RelativeLayout) rootView, iv, ivOauthLoginClose,
          llOauthLoginHuawei, tvLoginTitle, tvOauthLoginSMS);
    }
    // For example, if iv and ivOauthLoginClose are found but llOauthLoginHuawei is not, the thrown
    // message names llOauthLoginHuawei.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
