/*
 * Abstract binding for the preview screen layout. It holds final references to the status bar
 * view, three RecyclerViews and two text views, plus a bindable view model field that a subclass
 * fills. Every static inflate and bind overload ends in the library's inflateInternal or bind with
 * the activity_zzl_preview layout. The returned object is whatever concrete binding the data
 * binding library creates for that layout.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.kmbaselib.widget.StatusBarHeightView;
import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.ZZLPreviewViewModel;

public abstract class ActivityZzlPreviewBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView barZZLPreview;

  @NonNull
  public final RecyclerView rvZZLPreviewDays;

  @NonNull
  public final RecyclerView rvZZLPreviewLong;

  @NonNull
  public final RecyclerView rvZZLPreviewShort;

  @NonNull
  public final AppCompatTextView tvZZLPreviewGoBuy;

  @NonNull
  public final AppCompatTextView tvZZLPreviewTitle;

  /**
   * Written only by the subclass setter. The getter below just reads it back and returns null
   * until a model is set.
   */
  @Bindable
  protected ZZLPreviewViewModel mMZZLPreviewVM;

  /**
   * Called by a subclass once it has located each view. The fields are assigned once here and
   * never change.
   */
  protected ActivityZzlPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView barZZLPreview, RecyclerView rvZZLPreviewDays,
      RecyclerView rvZZLPreviewLong, RecyclerView rvZZLPreviewShort,
      AppCompatTextView tvZZLPreviewGoBuy, AppCompatTextView tvZZLPreviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barZZLPreview = barZZLPreview;
    this.rvZZLPreviewDays = rvZZLPreviewDays;
    this.rvZZLPreviewLong = rvZZLPreviewLong;
    this.rvZZLPreviewShort = rvZZLPreviewShort;
    this.tvZZLPreviewGoBuy = tvZZLPreviewGoBuy;
    this.tvZZLPreviewTitle = tvZZLPreviewTitle;
  }

  /**
   * The subclass implements this by storing the model and scheduling a rebind.
   */
  public abstract void setMZZLPreviewVM(@Nullable ZZLPreviewViewModel mMZZLPreviewVM);

  @Nullable
  public ZZLPreviewViewModel getMZZLPreviewVM() {
    return mMZZLPreviewVM;
  }

  @NonNull
  public static ActivityZzlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZzlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivityZzlPreviewBinding>inflateInternal(inflater, R.layout.activity_zzl_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZzlPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZzlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityZzlPreviewBinding>inflateInternal(inflater, R.layout.activity_zzl_preview, null, false, component);
  }

  public static ActivityZzlPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZzlPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_zzl_preview inflation, since the cast assumes the
    // library returns this layout's binding type.
    return (ActivityZzlPreviewBinding)bind(component, view, R.layout.activity_zzl_preview);
  }
}
