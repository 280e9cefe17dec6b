/*
 * Abstract binding for the main screen layout. It holds fixed references to a back icon, a
 * progress bar, a status-bar spacer, a WebView and a title text, plus a nullable MainVModel that
 * the concrete subclass sets and binds. The static inflate and bind overloads all load or wrap
 * R.layout.activity_main. Overloads without a component argument pass the default
 * DataBindingComponent.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.kmbaselib.widget.StatusBarHeightView;
import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.MainVModel;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityMainBinding extends ViewDataBinding {

public final AppCompatImageView ivBackTestEval;
  public final ProgressBar progressWebMain;
  public final StatusBarHeightView statusbar;
  public final WebView tWebview;
  public final AppCompatTextView tvTitle;

  @Bindable
  protected MainVModel mMMainVModel;

  /**
   * _localFieldCount is 1 in ActivityMainBindingImpl, matching its single observed title LiveData.
   */
  protected ActivityMainBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView ivBackTestEval,
      final ProgressBar progressWebMain, final StatusBarHeightView statusbar,
      final WebView tWebview, final AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackTestEval = ivBackTestEval;
    this.progressWebMain = progressWebMain;
    this.statusbar = statusbar;
    this.tWebview = tWebview;
    this.tvTitle = tvTitle;
  }

  public abstract void setMMainVModel(@Nullable MainVModel mMainVModel);

  @Nullable
  public MainVModel getMMainVModel() {
    return mMMainVModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
