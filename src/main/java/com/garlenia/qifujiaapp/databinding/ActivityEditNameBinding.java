/*
 * Declares the views of the name-editing layout as fixed public fields and holds the EditNameVM
 * variable that a concrete subclass binds to them. Callers get an instance from the inflate
 * overloads, which build the view tree from R.layout.activity_edit_name, or from bind, which wraps
 * a tree that already exists. The subclass implements setMEditNameVM to store the model and
 * request a rebind.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.EditNameVM;

public abstract class ActivityEditNameBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout Rl;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivBlack2;

  @NonNull
  public final RelativeLayout rlrig;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvC1;

  @Bindable
  protected EditNameVM mMEditNameVM;

  /**
   * _localFieldCount tells the parent how many observed slots the subclass uses; each view
   * argument is stored once and never reassigned.
   */
  protected ActivityEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout Rl, EditText editName, ImageView ivBlack, ImageView ivBlack2,
      RelativeLayout rlrig, TextView tvC, TextView tvC1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Rl = Rl;
    this.editName = editName;
    this.ivBlack = ivBlack;
    this.ivBlack2 = ivBlack2;
    this.rlrig = rlrig;
    this.tvC = tvC;
    this.tvC1 = tvC1;
  }

  /**
   * Left abstract; the implementing binding decides how a new model is stored and applied.
   */
  public abstract void setMEditNameVM(@Nullable EditNameVM mEditNameVM);

  @Nullable
  public EditNameVM getMEditNameVM() {
    return mMEditNameVM;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is created unattached.
    return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, null, false, component);
  }

  public static ActivityEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view's tree was built from activity_edit_name.
    return (ActivityEditNameBinding)bind(component, view, R.layout.activity_edit_name);
  }
}
