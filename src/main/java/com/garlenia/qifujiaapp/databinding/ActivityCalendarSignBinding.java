package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.kmbaselib.widget.StatusBarHeightView;
import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.CalendarVModel;

/**
 * Binding base for the calendar sign layout; the view fields are final and assigned once in the
 * constructor.
 */
public abstract class ActivityCalendarSignBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView barCalendar;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final AppCompatImageView ivArrowLeft;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivSignHead;

  @NonNull
  public final View lineHeadCenter;

  @NonNull
  public final AppCompatTextView tvCalendarMonth;

  @NonNull
  public final AppCompatTextView tvSignTitle;

  @NonNull
  public final AppCompatTextView tvSignTitleEn;

  /**
   * Bound calendar model; may be null, in which case both click commands bind as null.
   */
  @Bindable
  protected CalendarVModel mMCalendarModel;

  protected ActivityCalendarSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatusBarHeightView barCalendar, ConstraintLayout clCalendar,
      FrameLayout flCalendar, AppCompatImageView ivArrowLeft, AppCompatImageView ivArrowRight,
      AppCompatImageView ivSignHead, View lineHeadCenter, AppCompatTextView tvCalendarMonth,
      AppCompatTextView tvSignTitle, AppCompatTextView tvSignTitleEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCalendar = barCalendar;
    this.clCalendar = clCalendar;
    this.flCalendar = flCalendar;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivSignHead = ivSignHead;
    this.lineHeadCenter = lineHeadCenter;
    this.tvCalendarMonth = tvCalendarMonth;
    this.tvSignTitle = tvSignTitle;
    this.tvSignTitleEn = tvSignTitleEn;
  }

  /**
   * The subclass setter marks flag 0x1 and requests a rebind, so callers should go through it
   * rather than the field.
   */
  public abstract void setMCalendarModel(@Nullable CalendarVModel mMCalendarModel);

  @Nullable
  public CalendarVModel getMCalendarModel() {
    return mMCalendarModel;
  }

  @NonNull
  public static ActivityCalendarSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so app-wide binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compile errors. This is
   * needed because DataBindingComponent is defined in the support library, while
   * this method's return type is defined in the app's package. If we use
   * DataBindingComponent, the usage of this method in data binding generated code
   * in the app will trigger compilation error in the app, where the type is
   * defined as the Object type instead, because app's R class does not have
   * visibility to the support library.
   */
  @Deprecated
  @NonNull
  public static ActivityCalendarSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to activity_calendar_sign; slot numbers in the subclass depend on it.
    return ViewDataBinding.<ActivityCalendarSignBinding>inflateInternal(inflater, R.layout.activity_calendar_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compile errors. This is
   * needed because DataBindingComponent is defined in the support library, while
   * this method's return type is defined in the app's package. If we use
   * DataBindingComponent, the usage of this method in data binding generated code
   * in the app will trigger compilation error in the app, where the type is
   * defined as the Object type instead, because app's R class does not have
   * visibility to the support library.
   */
  @Deprecated
  @NonNull
  public static ActivityCalendarSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityCalendarSignBinding>inflateInternal(inflater, R.layout.activity_calendar_sign, null, false, component);
  }

  public static ActivityCalendarSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compile errors. This is
   * needed because DataBindingComponent is defined in the support library, while
   * this method's return type is defined in the app's package. If we use
   * DataBindingComponent, the usage of this method in data binding generated code
   * in the app will trigger compilation error in the app, where the type is
   * defined as the Object type instead, because app's R class does not have
   * visibility to the support library.
   */
  @Deprecated
  public static ActivityCalendarSignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_calendar_sign, or the cast and mapping fail.
    return (ActivityCalendarSignBinding)bind(component, view, R.layout.activity_calendar_sign);
  }
}
