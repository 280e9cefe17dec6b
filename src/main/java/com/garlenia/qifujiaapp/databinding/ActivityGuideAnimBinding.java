/*
 * Abstract binding for the guide animation layout: public fields for its frame and its next text
 * view, plus the GuideAnimViewModel variable. Each static inflate and bind overload resolves to
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_guide_anim. That call yields
 * the generated subclass. The overloads without a component pass DataBindingUtil's default
 * component.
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

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.garlenia.qifujiaapp.vModel.GuideAnimViewModel;
import com.garlenia.qifujiaapp.R;

public abstract class ActivityGuideAnimBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGuideAnim;

  @NonNull
  public final AppCompatTextView tvGuideAnimNext;

  /**
   * Stored by the subclass; its click callback reads this field at tap time and does nothing while
   * it is null.
   */
  @Bindable
  protected GuideAnimViewModel mMGuideAnimVM;

  /**
   * _localFieldCount is the number of observable fields the layout watches; the subclass passes 0.
   */
  protected ActivityGuideAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGuideAnim,
      AppCompatTextView tvGuideAnimNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGuideAnim = flGuideAnim;
    this.tvGuideAnimNext = tvGuideAnimNext;
  }

  /**
   * Implemented by the subclass, which only stores the value and requests no rebind.
   */
  public abstract void setMGuideAnimVM(@Nullable GuideAnimViewModel mGuideAnimVM);

  @Nullable
  public GuideAnimViewModel getMGuideAnimVM() {
    return mMGuideAnimVM;
  }

  @NonNull
  public static ActivityGuideAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true it also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ActivityGuideAnimBinding>inflateInternal(inflater, R.layout.activity_guide_anim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityGuideAnimBinding>inflateInternal(inflater, R.layout.activity_guide_anim, null, false, component);
  }

  /**
   * For a view already inflated from activity_guide_anim.
   */
  public static ActivityGuideAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideAnimBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuideAnimBinding)bind(component, view, R.layout.activity_guide_anim);
  }
}
