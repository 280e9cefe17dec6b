/*
 * Typed binding for the fragment_guide layout. It exposes the guide image, the guide text image,
 * their LinearLayout parent and the "next" text view as final fields, holds one bindable
 * GuideImageViewModel, and provides static inflate and bind factories. The overloads without a
 * component supply DataBindingUtil's default one and delegate to the deprecated overloads. Those
 * call ViewDataBinding.inflateInternal or bind with R.layout.fragment_guide.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.garlenia.qifujiaapp.vModel.GuideImageViewModel;
import com.garlenia.qifujiaapp.R;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGuideImg;

  @NonNull
  public final AppCompatImageView ivGuideTxt;

  @NonNull
  public final LinearLayout llGuideParent;

  @NonNull
  public final AppCompatTextView tvGuideNext;

  /**
   * Returned by getMGuideImageViewModel; the subclass's setMGuideImageViewModel assigns it.
   */
  @Bindable
  protected GuideImageViewModel mMGuideImageViewModel;

  /**
   * The subclass passes the mapped views by position. Swapping ivGuideImg and ivGuideTxt, both
   * AppCompatImageView, would still compile but bind the wrong views.
   */
  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGuideImg,
      AppCompatImageView ivGuideTxt,
      LinearLayout llGuideParent,
      AppCompatTextView tvGuideNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuideImg = ivGuideImg;
    this.ivGuideTxt = ivGuideTxt;
    this.llGuideParent = llGuideParent;
    this.tvGuideNext = tvGuideNext;
  }

  public abstract void setMGuideImageViewModel(@Nullable GuideImageViewModel mGuideImageViewModel);

  @Nullable
  public GuideImageViewModel getMGuideImageViewModel() {
    return mMGuideImageViewModel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with attachToRoot false, a non-null root
    // only provides layout parameters for the inflated view.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding created for this view and layout id is a
    // FragmentGuideBinding.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
