/*
 * Declares the views of the evaluation login layout as fixed public fields: the phone and SMS
 * inputs, the two sex choice buttons, and the country, age and count texts. It also holds the
 * EvalLoginVModel variable that a concrete subclass binds to them. Instances come from the inflate
 * overloads, which build the tree from R.layout.activity_eval_login, or from bind, which wraps a
 * tree that already exists. Applying a new model is left to the subclass through setMEvalLoginVM.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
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
import com.garlenia.qifujiaapp.vModel.EvalLoginVModel;

public abstract class ActivityEvalLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it refers to the same view for
   * the binding's whole lifetime.
   */
  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editSms;

  @NonNull
  public final AppCompatImageView ivLoginCountryArrow;

  @NonNull
  public final RadioButton rbEvalLoginSexMan;

  @NonNull
  public final RadioButton rbEvalLoginSexWoman;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlSMS;

  @NonNull
  public final TextView sendsms;

  @NonNull
  public final AppCompatTextView tvEvalLogin;

  @NonNull
  public final AppCompatTextView tvEvalLoginAge;

  @NonNull
  public final AppCompatTextView tvEvalLoginAgeHint;

  @NonNull
  public final AppCompatTextView tvEvalLoginNumber;

  @NonNull
  public final AppCompatTextView tvEvalLoginTimesHint;

  @NonNull
  public final AppCompatTextView tvLoginCountry;

  /**
   * Changed only through the subclass's setMEvalLoginVM and read back by getMEvalLoginVM.
   */
  @Bindable
  protected EvalLoginVModel mMEvalLoginVM;

  /**
   * _localFieldCount goes straight to the parent; the fourteen view arguments are stored in the
   * fields of the same names, in order.
   */
  protected ActivityEvalLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPhone, EditText editSms, AppCompatImageView ivLoginCountryArrow,
      RadioButton rbEvalLoginSexMan, RadioButton rbEvalLoginSexWoman, RelativeLayout rlPhone,
      RelativeLayout rlSMS, TextView sendsms, AppCompatTextView tvEvalLogin,
      AppCompatTextView tvEvalLoginAge, AppCompatTextView tvEvalLoginAgeHint,
      AppCompatTextView tvEvalLoginNumber, AppCompatTextView tvEvalLoginTimesHint,
      AppCompatTextView tvLoginCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhone = editPhone;
    this.editSms = editSms;
    this.ivLoginCountryArrow = ivLoginCountryArrow;
    this.rbEvalLoginSexMan = rbEvalLoginSexMan;
    this.rbEvalLoginSexWoman = rbEvalLoginSexWoman;
    this.rlPhone = rlPhone;
    this.rlSMS = rlSMS;
    this.sendsms = sendsms;
    this.tvEvalLogin = tvEvalLogin;
    this.tvEvalLoginAge = tvEvalLoginAge;
    this.tvEvalLoginAgeHint = tvEvalLoginAgeHint;
    this.tvEvalLoginNumber = tvEvalLoginNumber;
    this.tvEvalLoginTimesHint = tvEvalLoginTimesHint;
    this.tvLoginCountry = tvLoginCountry;
  }

  /**
   * Left abstract; the implementing binding decides how a new model is stored and when views are
   * refreshed.
   */
  public abstract void setMEvalLoginVM(@Nullable EvalLoginVModel mEvalLoginVM);

  @Nullable
  public EvalLoginVModel getMEvalLoginVM() {
    return mMEvalLoginVM;
  }

  @NonNull
  public static ActivityEvalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; whether the tree joins root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here, always with the fixed activity_eval_login layout
    // id.
    return ViewDataBinding.<ActivityEvalLoginBinding>inflateInternal(inflater, R.layout.activity_eval_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvalLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree stands alone until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityEvalLoginBinding>inflateInternal(inflater, R.layout.activity_eval_login, null, false, component);
  }

  public static ActivityEvalLoginBinding bind(@NonNull View view) {
    // Wraps an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvalLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view's tree was built from activity_eval_login.
    return (ActivityEvalLoginBinding)bind(component, view, R.layout.activity_eval_login);
  }
}
