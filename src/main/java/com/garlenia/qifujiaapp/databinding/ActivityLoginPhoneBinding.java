/*
 * Abstract binding for the phone-login layout. It holds fixed references to the layout's check
 * box, two input fields, icons, containers and text views, plus a nullable LoginVModel that the
 * concrete subclass sets and wires to those views. The static inflate overloads all load
 * R.layout.activity_login_phone through inflateInternal, and the bind overloads wrap a view that
 * is already inflated. Overloads without a component argument forward to the deprecated ones with
 * the default DataBindingComponent.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.LoginVModel;

public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {

/**
 * View references are fixed at construction and never reassigned; which view each one is comes
 * from the slot mapping in the subclass constructor.
 */
public final CheckBox checkBox;
  public final EditText editPhone;
  public final EditText editSms;
  public final AppCompatImageView iv;
  public final AppCompatImageView ivLoginClose;
  public final AppCompatImageView ivLoginCountryArrow;
  public final LinearLayout ll;
  public final LinearLayout llLoginOther;
  public final RelativeLayout llPhone;
  public final RelativeLayout rlLoginParent;
  public final RelativeLayout rlView;
  public final RelativeLayout rlsms;
  public final TextView sendsms;
  public final AppCompatTextView tv1;
  public final TextView tvLogin;
  public final AppCompatTextView tvLoginCountry;
  public final AppCompatTextView tvLoginTitle;

  /**
   * Set only through the subclass setter; null until one is supplied, and getMLoginVModel returns
   * it as is.
   */
  @Bindable
  protected LoginVModel mMLoginVModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * ActivityLoginPhoneBindingImpl passes 4, one per LiveData it observes.
   */
  protected ActivityLoginPhoneBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CheckBox checkBox, final EditText editPhone,
      final EditText editSms, final AppCompatImageView iv, final AppCompatImageView ivLoginClose,
      final AppCompatImageView ivLoginCountryArrow, final LinearLayout ll,
      final LinearLayout llLoginOther, final RelativeLayout llPhone,
      final RelativeLayout rlLoginParent, final RelativeLayout rlView, final RelativeLayout rlsms,
      final TextView sendsms, final AppCompatTextView tv1, final TextView tvLogin,
      final AppCompatTextView tvLoginCountry, final AppCompatTextView tvLoginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.editPhone = editPhone;
    this.editSms = editSms;
    this.iv = iv;
    this.ivLoginClose = ivLoginClose;
    this.ivLoginCountryArrow = ivLoginCountryArrow;
    this.ll = ll;
    this.llLoginOther = llLoginOther;
    this.llPhone = llPhone;
    this.rlLoginParent = rlLoginParent;
    this.rlView = rlView;
    this.rlsms = rlsms;
    this.sendsms = sendsms;
    this.tv1 = tv1;
    this.tvLogin = tvLogin;
    this.tvLoginCountry = tvLoginCountry;
    this.tvLoginTitle = tvLoginTitle;
  }

  public abstract void setMLoginVModel(@Nullable LoginVModel mLoginVModel);

  @Nullable
  public LoginVModel getMLoginVModel() {
    return mMLoginVModel;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, null, false, component);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
  }
}
