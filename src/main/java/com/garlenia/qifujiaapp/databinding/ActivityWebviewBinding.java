/*
 * Holds references to five views of the activity_webview layout and a bindable MainVModel, and
 * exposes inflate and bind methods that all end in ViewDataBinding for that layout. A subclass
 * implements setMMainVModel to store the model and schedule a rebind, while getMMainVModel only
 * reads the stored field.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.kmbaselib.widget.StatusBarHeightView;
import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.MainVModel;

public abstract class ActivityWebviewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iv;

  @NonNull
  public final StatusBarHeightView statusbar;

  @NonNull
  public final WebView tWebview;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final TextView tv;

  /**
   * Null until setMMainVModel runs; read by the getter and by the subclass when it refreshes
   * views.
   */
  @Bindable
  protected MainVModel mMMainVModel;

  /**
   * Takes views already found by the subclass; _localFieldCount is how many observable fields the
   * base class tracks for this binding.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, StatusBarHeightView statusbar, WebView tWebview, RelativeLayout topRl,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.statusbar = statusbar;
    this.tWebview = tWebview;
    this.topRl = topRl;
    this.tv = tv;
  }

  /**
   * Implementations must assign mMMainVModel and request a rebind, otherwise the views keep the
   * old model's values.
   */
  public abstract void setMMainVModel(@Nullable MainVModel mMainVModel);

  @Nullable
  public MainVModel getMMainVModel() {
    return mMMainVModel;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root receives the inflated view only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and parent layout params are not applied.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_webview.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
