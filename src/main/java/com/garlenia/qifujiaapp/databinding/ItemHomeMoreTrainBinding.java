/*
 * Wraps the item_home_more_train layout, whose root is a single AppCompatImageView with no child
 * lookups, so binding is only a cast of the root. Both inflate overloads end in bind, the only
 * place an instance is created.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.garlenia.qifujiaapp.R;

public final class ItemHomeMoreTrainBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemHomeMoreTrainBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMoreTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMoreTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the returned view is the layout's own
    // root and not the parent. The parent still supplies layout params. A true attachToParent with
    // a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_home_more_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMoreTrainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppCompatImageView, for example a root from
    // another layout.
    return new ItemHomeMoreTrainBinding((AppCompatImageView) rootView);
  }
}
