/*
 * Abstract binding for activity_horizontal_videp_aty: a public field for the ExoPlayer PlayerView
 * and a HorizontalVideoVM variable. Its static inflate and bind overloads pass
 * R.layout.activity_horizontal_videp_aty to ViewDataBinding. Callers get the concrete subclass
 * back through these methods and reach the player view as mplayerview.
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

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.newHome.ui.home.aty.HorizontalVideoVM;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityHorizontalVidepAtyBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the player view of this binding's own
   * inflated layout.
   */
  @NonNull
  public final PlayerView mplayerview;

  /**
   * Read back through getMHorizontalVideoVM; null until a subclass setter, or setVariable with BR
   * id 16, stores one.
   */
  @Bindable
  protected HorizontalVideoVM mMHorizontalVideoVM;

  /**
   * _localFieldCount sizes the observer slots for observable fields the layout watches.
   */
  protected ActivityHorizontalVidepAtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView mplayerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mplayerview = mplayerview;
  }

  /**
   * The subclass decides whether storing the view model also schedules a rebind.
   */
  public abstract void setMHorizontalVideoVM(@Nullable HorizontalVideoVM mHorizontalVideoVM);

  @Nullable
  public HorizontalVideoVM getMHorizontalVideoVM() {
    return mMHorizontalVideoVM;
  }

  @NonNull
  public static ActivityHorizontalVidepAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHorizontalVidepAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityHorizontalVidepAtyBinding>inflateInternal(inflater, R.layout.activity_horizontal_videp_aty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHorizontalVidepAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHorizontalVidepAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<ActivityHorizontalVidepAtyBinding>inflateInternal(inflater, R.layout.activity_horizontal_videp_aty, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the no-component form uses DataBindingUtil's
   * default component.
   */
  public static ActivityHorizontalVidepAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHorizontalVidepAtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHorizontalVidepAtyBinding)bind(component, view, R.layout.activity_horizontal_videp_aty);
  }
}
