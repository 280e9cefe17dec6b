/*
 * Declares the view references and the model slot for the activity_test_eval_introduce layout,
 * along with the static entry points that produce them. A subclass constructor supplies the eleven
 * views, already cast to their widget types, and this class keeps them in public final fields. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, while the bind
 * overloads wrap a view tree that already exists. The overloads without a component argument fill
 * it in with DataBindingUtil.getDefaultComponent(). Storing the model and reacting to it is left
 * to the subclass through the abstract setter.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.kmbaselib.widget.StatusBarHeightView;
import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.TestEvalIntroduceVModel;

public abstract class ActivityTestEvalIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView barImageDetail;

  @NonNull
  public final AppCompatImageView ivBackTestEval;

  @NonNull
  public final AppCompatImageView ivEvalIntroduceBG;

  @NonNull
  public final AppCompatImageView ivEvalKefuImage;

  @NonNull
  public final LinearLayout llEvalHint;

  @NonNull
  public final LinearLayout llEvalHintTitle;

  @NonNull
  public final AppCompatTextView tvEvalAddKefu;

  @NonNull
  public final AppCompatTextView tvEvalDesc;

  @NonNull
  public final AppCompatTextView tvEvalStart;

  @NonNull
  public final AppCompatTextView tvEvalTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Model returned by getMTestEvalModel; it is assigned only through the subclass's setter, so it
   * stays null until one is set.
   */
  @Bindable
  protected TestEvalIntroduceVModel mMTestEvalModel;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount tells
   * the parent how many observable values the subclass will track.
   */
  protected ActivityTestEvalIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatusBarHeightView barImageDetail,
      AppCompatImageView ivBackTestEval, AppCompatImageView ivEvalIntroduceBG,
      AppCompatImageView ivEvalKefuImage, LinearLayout llEvalHint, LinearLayout llEvalHintTitle,
      AppCompatTextView tvEvalAddKefu, AppCompatTextView tvEvalDesc, AppCompatTextView tvEvalStart,
      AppCompatTextView tvEvalTitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barImageDetail = barImageDetail;
    this.ivBackTestEval = ivBackTestEval;
    this.ivEvalIntroduceBG = ivEvalIntroduceBG;
    this.ivEvalKefuImage = ivEvalKefuImage;
    this.llEvalHint = llEvalHint;
    this.llEvalHintTitle = llEvalHintTitle;
    this.tvEvalAddKefu = tvEvalAddKefu;
    this.tvEvalDesc = tvEvalDesc;
    this.tvEvalStart = tvEvalStart;
    this.tvEvalTitle = tvEvalTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Each implementation decides whether assigning a new model marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setMTestEvalModel(@Nullable TestEvalIntroduceVModel mTestEvalModel);

  @Nullable
  public TestEvalIntroduceVModel getMTestEvalModel() {
    return mMTestEvalModel;
  }

  @NonNull
  public static ActivityTestEvalIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload the same as the four-argument form with no
    // custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestEvalIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters and does not receive the inflated tree.
    return ViewDataBinding.<ActivityTestEvalIntroduceBinding>inflateInternal(inflater, R.layout.activity_test_eval_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestEvalIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestEvalIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // window or container itself.
    return ViewDataBinding.<ActivityTestEvalIntroduceBinding>inflateInternal(inflater, R.layout.activity_test_eval_introduce, null, false, component);
  }

  public static ActivityTestEvalIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestEvalIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_test_eval_introduce; the cast relies on the binding
    // created for that layout id.
    return (ActivityTestEvalIntroduceBinding)bind(component, view, R.layout.activity_test_eval_introduce);
  }
}
