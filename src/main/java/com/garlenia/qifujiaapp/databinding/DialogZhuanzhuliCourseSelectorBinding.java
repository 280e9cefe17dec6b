/*
 * Binds the dialog_zhuanzhuli_course_selector layout: a LinearLayout root holding a RecyclerView
 * and an AppCompatTextView. The inflate overloads create the view tree, optionally add it to a
 * parent, and pass it to bind, which resolves the list and then the text view. Both must exist for
 * an immutable instance to be returned. Otherwise a NullPointerException names the first missing
 * id, which keeps the layout and the field list in step.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class DialogZhuanzhuliCourseSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvZhuanzhuliSelector;

  @NonNull
  public final AppCompatTextView tvZhuanzhuliSelectorGoBuy;

  private DialogZhuanzhuliCourseSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvZhuanzhuliSelector,
      @NonNull AppCompatTextView tvZhuanzhuliSelectorGoBuy) {
    this.rootView = rootView;
    this.rvZhuanzhuliSelector = rvZhuanzhuliSelector;
    this.tvZhuanzhuliSelectorGoBuy = tvZhuanzhuliSelectorGoBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhuanzhuliCourseSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhuanzhuliCourseSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflater only borrows layout params from parent. When
    // attachToParent is true the root is added to parent directly, so parent must not be null.
    View root = inflater.inflate(R.layout.dialog_zhuanzhuli_course_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhuanzhuliCourseSelectorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvZhuanzhuliSelector;
      RecyclerView rvZhuanzhuliSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvZhuanzhuliSelector == null) {
        break missingId;
      }

      id = R.id.tvZhuanzhuliSelectorGoBuy;
      AppCompatTextView tvZhuanzhuliSelectorGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanzhuliSelectorGoBuy == null) {
        break missingId;
      }

      // Both lookups passed; the cast requires a LinearLayout root or fails with
      // ClassCastException.
      return new DialogZhuanzhuliCourseSelectorBinding((LinearLayout) rootView,
          rvZhuanzhuliSelector, tvZhuanzhuliSelectorGoBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
