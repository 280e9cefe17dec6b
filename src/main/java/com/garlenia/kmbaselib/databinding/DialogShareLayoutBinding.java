/*
 * Declares the data-binding class for the dialog_share_layout layout, exposing seven views: the
 * RelativeLayout rl, two LinearLayouts and four TextViews. Its concrete subclass is created by the
 * data binding runtime. Every inflate overload funnels into ViewDataBinding.inflateInternal, and
 * both bind overloads go through ViewDataBinding's static bind. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.garlenia.kmbaselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.kmbaselib.R;

public abstract class DialogShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout lyEmpty;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDouyin;

  @NonNull
  public final TextView tvGenduo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count is forwarded to the base class, which uses it to size its table of
   * observed fields. The view arguments arrive already looked up by the subclass.
   */
  protected DialogShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, LinearLayout lyEmpty, RelativeLayout rl, TextView tvCopy, TextView tvDouyin,
      TextView tvGenduo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.lyEmpty = lyEmpty;
    this.rl = rl;
    this.tvCopy = tvCopy;
    this.tvDouyin = tvDouyin;
    this.tvGenduo = tvGenduo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves the matching binding class for this layout
    // id. The generic type fixes the return type without a cast at the call site.
    return ViewDataBinding.<DialogShareLayoutBinding>inflateInternal(inflater, R.layout.dialog_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // parent.
    return ViewDataBinding.<DialogShareLayoutBinding>inflateInternal(inflater, R.layout.dialog_share_layout, null, false, component);
  }

  public static DialogShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding found through the layout id. The cast assumes the
    // view was inflated from dialog_share_layout.
    return (DialogShareLayoutBinding)bind(component, view, R.layout.dialog_share_layout);
  }
}
