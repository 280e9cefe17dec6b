/*
 * Wraps the dialog_switch_account layout so callers reach its LinearLayout root and its single
 * RecyclerView through typed fields instead of repeated lookups. Either inflate overload builds
 * the view tree and hands it to bind. bind finds the RecyclerView and stores both views in an
 * immutable instance, or throws a NullPointerException naming the missing id.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class DialogSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSwitchAccountDialog;

  private DialogSwitchAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSwitchAccountDialog) {
    this.rootView = rootView;
    this.rvSwitchAccountDialog = rvSwitchAccountDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit that
    // parent. Attaching is left to the step below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchAccountBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvSwitchAccountDialog;
      RecyclerView rvSwitchAccountDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitchAccountDialog == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogSwitchAccountBinding((LinearLayout) rootView, rvSwitchAccountDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
