/*
 * Holds typed references to eight views of the activity_video_details layout and one bindable
 * VideoDetailsVM variable, and offers static inflate and bind methods that all route into
 * ViewDataBinding with that layout id. A subclass supplies setMVideoDetailsVM, which stores the
 * model and schedules a rebind; getMVideoDetailsVM only reads the stored field. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.newHome.ui.home.aty.VideoDetailsVM;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final AppCompatImageView ivValdalinLogo;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final PlayerView mplayerview;

  @NonNull
  public final RelativeLayout rlSeeCount;

  @NonNull
  public final AppCompatTextView tvLockNumber;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Null until the subclass setter stores a model; the getter returns it unchanged.
   */
  @Bindable
  protected VideoDetailsVM mMVideoDetailsVM;

  /**
   * Receives views the subclass has already located in the layout; _localFieldCount tells the base
   * class how many observable fields it may track.
   */
  protected ActivityVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBlack, AppCompatImageView ivHot, AppCompatImageView ivValdalinLogo,
      LinearLayout llParent, PlayerView mplayerview, RelativeLayout rlSeeCount,
      AppCompatTextView tvLockNumber, AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlack = ivBlack;
    this.ivHot = ivHot;
    this.ivValdalinLogo = ivValdalinLogo;
    this.llParent = llParent;
    this.mplayerview = mplayerview;
    this.rlSeeCount = rlSeeCount;
    this.tvLockNumber = tvLockNumber;
    this.tvTip = tvTip;
  }

  /**
   * Implementations must assign mMVideoDetailsVM and request a rebind, otherwise the views keep
   * showing the previous model's values.
   */
  public abstract void setMVideoDetailsVM(@Nullable VideoDetailsVM mVideoDetailsVM);

  @Nullable
  public VideoDetailsVM getMVideoDetailsVM() {
    return mMVideoDetailsVM;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the inflated root is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_video_details and returns its binding cast to this type.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and no parent layout params are applied.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, null, false, component);
  }

  public static ActivityVideoDetailsBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from activity_video_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_video_details.
    return (ActivityVideoDetailsBinding)bind(component, view, R.layout.activity_video_details);
  }
}
