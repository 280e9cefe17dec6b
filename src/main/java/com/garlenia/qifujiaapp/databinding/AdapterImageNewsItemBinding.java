/*
 * Wraps the adapter_image_news_item layout, whose whole content is one AppCompatImageView serving
 * as both root and ivImageNewsItem, so bind needs no id lookup.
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

public final class AdapterImageNewsItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Identical to rootView; both constructor arguments are the same view.
   */
  @NonNull
  public final AppCompatImageView ivImageNewsItem;

  private AdapterImageNewsItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivImageNewsItem) {
    this.rootView = rootView;
    this.ivImageNewsItem = ivImageNewsItem;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImageNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImageNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this step; attaching is done next and
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.adapter_image_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImageNewsItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException, the only way this bind can fail
    // once the null check passes.
    AppCompatImageView ivImageNewsItem = (AppCompatImageView) rootView;

    return new AdapterImageNewsItemBinding((AppCompatImageView) rootView, ivImageNewsItem);
  }
}
