/*
 * Binds the item_zzl_preview layout, with a ConstraintLayout root, to five required child views: a
 * QFJRoundImageView, an image view, a plain View and two text views. inflate builds the tree
 * detached, attaches it only when asked, and calls bind. bind looks up each id in order and either
 * constructs the binding or throws with the resource name of the first id it cannot find.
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
import com.garlenia.qifujiaapp.widget.QFJRoundImageView;

public final class ItemZzlPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QFJRoundImageView ivZZLPreviewItem;

  @NonNull
  public final AppCompatImageView ivZZLPreviewLock;

  /**
   * Declared as a plain View, so a view of any class with this id passes bind without a cast
   * failure.
   */
  @NonNull
  public final View lockView;

  @NonNull
  public final AppCompatTextView tvZZLPreviewItem;

  @NonNull
  public final AppCompatTextView tvZZLPreviewNoOpen;

  private ItemZzlPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull QFJRoundImageView ivZZLPreviewItem, @NonNull AppCompatImageView ivZZLPreviewLock,
      @NonNull View lockView, @NonNull AppCompatTextView tvZZLPreviewItem,
      @NonNull AppCompatTextView tvZZLPreviewNoOpen) {
    this.rootView = rootView;
    this.ivZZLPreviewItem = ivZZLPreviewItem;
    this.ivZZLPreviewLock = ivZZLPreviewLock;
    this.lockView = lockView;
    this.tvZZLPreviewItem = tvZZLPreviewItem;
    this.tvZZLPreviewNoOpen = tvZZLPreviewNoOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZzlPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZzlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; adding it to parent
    // afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_zzl_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZzlPreviewBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    // id always names the lookup that last ran, so breaking out on a miss leaves exactly the
    // missing id for the message below.
    missingId: {
      id = R.id.ivZZLPreviewItem;
      // The lookup result is cast to QFJRoundImageView; a view of another class with this id
      // throws ClassCastException rather than the missing-view error.
      QFJRoundImageView ivZZLPreviewItem = ViewBindings.findChildViewById(rootView, id);
      if (ivZZLPreviewItem == null) {
        break missingId;
      }

      id = R.id.ivZZLPreviewLock;
      AppCompatImageView ivZZLPreviewLock = ViewBindings.findChildViewById(rootView, id);
      if (ivZZLPreviewLock == null) {
        break missingId;
      }

      id = R.id.lockView;
      View lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.tvZZLPreviewItem;
      AppCompatTextView tvZZLPreviewItem = ViewBindings.findChildViewById(rootView, id);
      if (tvZZLPreviewItem == null) {
        break missingId;
      }

      id = R.id.tvZZLPreviewNoOpen;
      AppCompatTextView tvZZLPreviewNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvZZLPreviewNoOpen == null) {
        break missingId;
      }

      return new ItemZzlPreviewBinding((ConstraintLayout) rootView, ivZZLPreviewItem,
          ivZZLPreviewLock, lockView, tvZZLPreviewItem, tvZZLPreviewNoOpen);
    }
    // Reached only when a lookup returned null. Example: a layout without tvZZLPreviewNoOpen but
    // with the other four views fails here with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
