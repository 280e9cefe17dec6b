/*
 * Declares the data-binding type for the fragment_guide layout. It exposes the previewImage view
 * and a bindable GuideImageViewModel slot, whose setter a subclass must supply. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_guide.
 * Overloads that take no component use DataBindingUtil's default component.
 */
package com.garlenia.kmbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.kmbaseui.R;
import com.garlenia.kmbaseui.viewmodel.GuideImageViewModel;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewImage;

  /**
   * Holds whatever the subclass setter last stored; it is null until a model is set, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected GuideImageViewModel mMGuideImageViewModel;

  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
  }

  public abstract void setMGuideImageViewModel(@Nullable GuideImageViewModel mGuideImageViewModel);

  @Nullable
  public GuideImageViewModel getMGuideImageViewModel() {
    return mMGuideImageViewModel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent-derived layout params.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for the fragment_guide layout is of this type.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
