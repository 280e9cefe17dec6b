/*
 * Binds the dialog_user_choose_up layout, whose root is a NestedScrollView holding a RecyclerView
 * and a text view. The inflate overloads build the tree and delegate to bind, which fetches the
 * list first and then the text view. bind either returns an immutable holder of all three views or
 * throws a NullPointerException naming the first id it did not find.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class DialogUserChooseUpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvChooseUp;

  @NonNull
  public final AppCompatTextView tvChooseUpOpen;

  private DialogUserChooseUpBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvChooseUp, @NonNull AppCompatTextView tvChooseUpOpen) {
    this.rootView = rootView;
    this.rvChooseUp = rvChooseUp;
    this.tvChooseUpOpen = tvChooseUpOpen;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserChooseUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserChooseUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that parent without
    // adding it yet. When attachToParent is true the parent cannot be null, because addView below
    // is called on it.
    View root = inflater.inflate(R.layout.dialog_user_choose_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserChooseUpBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvChooseUp;
      RecyclerView rvChooseUp = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseUp == null) {
        break missingId;
      }

      id = R.id.tvChooseUpOpen;
      AppCompatTextView tvChooseUpOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseUpOpen == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a NestedScrollView; any other root type
      // throws ClassCastException here.
      return new DialogUserChooseUpBinding((NestedScrollView) rootView, rvChooseUp, tvChooseUpOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
