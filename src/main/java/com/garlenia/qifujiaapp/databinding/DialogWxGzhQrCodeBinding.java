/*
 * Binds the dialog_wx_gzh_qr_code layout, a LinearLayout root with two AppCompatImageView
 * children. Inflation hands the new tree to bind, which must find both images before it builds an
 * immutable instance. The first absent id is reported through a NullPointerException that carries
 * its resource name.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class DialogWxGzhQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNotifyWXQRCode;

  @NonNull
  public final AppCompatImageView ivNotifyWXQRCodeClose;

  private DialogWxGzhQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNotifyWXQRCode,
      @NonNull AppCompatImageView ivNotifyWXQRCodeClose) {
    this.rootView = rootView;
    this.ivNotifyWXQRCode = ivNotifyWXQRCode;
    this.ivNotifyWXQRCodeClose = ivNotifyWXQRCodeClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxGzhQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxGzhQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params specific to that
    // parent. The explicit addView that follows needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wx_gzh_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxGzhQrCodeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivNotifyWXQRCode;
      AppCompatImageView ivNotifyWXQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyWXQRCode == null) {
        break missingId;
      }

      // Reached only when the first image exists, so a layout missing both views reports
      // ivNotifyWXQRCode, not this id.
      id = R.id.ivNotifyWXQRCodeClose;
      AppCompatImageView ivNotifyWXQRCodeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyWXQRCodeClose == null) {
        break missingId;
      }

      // Both images were found; the cast requires the root to be a LinearLayout or it throws
      // ClassCastException.
      return new DialogWxGzhQrCodeBinding((LinearLayout) rootView, ivNotifyWXQRCode,
          ivNotifyWXQRCodeClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
