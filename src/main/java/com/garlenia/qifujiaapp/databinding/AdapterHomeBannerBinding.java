/*
 * Wraps the adapter_home_banner layout, whose root is itself the AppCompatImageView; no child
 * lookup happens, so bind only checks for null and casts.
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

public final class AdapterHomeBannerBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * The same object as rootView, exposed under a public name.
   */
  @NonNull
  public final AppCompatImageView ivHomeBanner;

  private AdapterHomeBannerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivHomeBanner) {
    this.rootView = rootView;
    this.ivHomeBanner = ivHomeBanner;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.adapter_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeBannerBinding bind(@NonNull View rootView) {
    // Guards against a null root despite the annotation, giving a NullPointerException named
    // rootView instead of a failure later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    AppCompatImageView ivHomeBanner = (AppCompatImageView) rootView;

    return new AdapterHomeBannerBinding((AppCompatImageView) rootView, ivHomeBanner);
  }
}
