/*
 * Base binding for the fragment_home_report layout: it holds final references to the layout's
 * views and a bindable HomeReportViewModel. The static inflate and bind methods hand the
 * R.layout.fragment_home_report id to ViewDataBinding, which builds the concrete subclass and
 * casts it to this type. A subclass supplies setMHomeReportVM; the getter here only returns the
 * stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.kmbaselib.widget.StatusBarHeightView;
import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.HomeReportViewModel;

public abstract class FragmentHomeReportBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView barHomeReport;

  @NonNull
  public final View bgReport;

  @NonNull
  public final View bgWhite;

  @NonNull
  public final AppCompatImageView ivHomeReportShare;

  @NonNull
  public final View lineSign;

  @NonNull
  public final ProgressBar progressAgePercent;

  @NonNull
  public final ProgressBar progressBabyPercent;

  @NonNull
  public final RecyclerView rvHomeReportSign;

  @NonNull
  public final RecyclerView rvReportDigital;

  @NonNull
  public final RecyclerView rvReportEval;

  @NonNull
  public final AppCompatTextView tvAgeDigitalHint;

  @NonNull
  public final AppCompatTextView tvAgeDigitalValue;

  @NonNull
  public final AppCompatTextView tvAgeHint;

  @NonNull
  public final AppCompatTextView tvBabyDigitalHint;

  @NonNull
  public final AppCompatTextView tvBabyDigitalValue;

  @NonNull
  public final AppCompatTextView tvCurrentLevelHint;

  @NonNull
  public final AppCompatTextView tvHomeReportBPITitle;

  @NonNull
  public final AppCompatTextView tvHomeReportDays;

  @NonNull
  public final AppCompatTextView tvHomeReportName;

  @NonNull
  public final AppCompatImageView tvReportEval;

  @NonNull
  public final AppCompatImageView tvReportTrain;

  @NonNull
  public final AppCompatTextView tvStandardHint;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCurrentLevel;

  @NonNull
  public final View viewStandardLevel;

  /**
   * Set through the subclass's setMHomeReportVM and read back by getMHomeReportVM; it is null
   * until a view model is set.
   */
  @Bindable
  protected HomeReportViewModel mMHomeReportVM;

  /**
   * Every view reference is assigned exactly once here; _localFieldCount goes to ViewDataBinding
   * and sets how many observable slots the subclass can register.
   */
  protected FragmentHomeReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView barHomeReport, View bgReport, View bgWhite,
      AppCompatImageView ivHomeReportShare, View lineSign, ProgressBar progressAgePercent,
      ProgressBar progressBabyPercent, RecyclerView rvHomeReportSign, RecyclerView rvReportDigital,
      RecyclerView rvReportEval, AppCompatTextView tvAgeDigitalHint,
      AppCompatTextView tvAgeDigitalValue, AppCompatTextView tvAgeHint,
      AppCompatTextView tvBabyDigitalHint, AppCompatTextView tvBabyDigitalValue,
      AppCompatTextView tvCurrentLevelHint, AppCompatTextView tvHomeReportBPITitle,
      AppCompatTextView tvHomeReportDays, AppCompatTextView tvHomeReportName,
      AppCompatImageView tvReportEval, AppCompatImageView tvReportTrain,
      AppCompatTextView tvStandardHint, View viewBottom, View viewCurrentLevel,
      View viewStandardLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barHomeReport = barHomeReport;
    this.bgReport = bgReport;
    this.bgWhite = bgWhite;
    this.ivHomeReportShare = ivHomeReportShare;
    this.lineSign = lineSign;
    this.progressAgePercent = progressAgePercent;
    this.progressBabyPercent = progressBabyPercent;
    this.rvHomeReportSign = rvHomeReportSign;
    this.rvReportDigital = rvReportDigital;
    this.rvReportEval = rvReportEval;
    this.tvAgeDigitalHint = tvAgeDigitalHint;
    this.tvAgeDigitalValue = tvAgeDigitalValue;
    this.tvAgeHint = tvAgeHint;
    this.tvBabyDigitalHint = tvBabyDigitalHint;
    this.tvBabyDigitalValue = tvBabyDigitalValue;
    this.tvCurrentLevelHint = tvCurrentLevelHint;
    this.tvHomeReportBPITitle = tvHomeReportBPITitle;
    this.tvHomeReportDays = tvHomeReportDays;
    this.tvHomeReportName = tvHomeReportName;
    this.tvReportEval = tvReportEval;
    this.tvReportTrain = tvReportTrain;
    this.tvStandardHint = tvStandardHint;
    this.viewBottom = viewBottom;
    this.viewCurrentLevel = viewCurrentLevel;
    this.viewStandardLevel = viewStandardLevel;
  }

  /**
   * The implementation is expected to store the model in mMHomeReportVM so that the getter below
   * can return it.
   */
  public abstract void setMHomeReportVM(@Nullable HomeReportViewModel MHomeReportVM);

  @Nullable
  public HomeReportViewModel getMHomeReportVM() {
    return mMHomeReportVM;
  }

  @NonNull
  public static FragmentHomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root is used only
    // for layout parameters.
    return ViewDataBinding.<FragmentHomeReportBinding>inflateInternal(inflater, R.layout.fragment_home_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentHomeReportBinding>inflateInternal(inflater, R.layout.fragment_home_report, null, false, component);
  }

  @NonNull
  public static FragmentHomeReportBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeReportBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns its base type for the given layout id, so the result is cast to
    // this class.
    return (FragmentHomeReportBinding)bind(component, view, R.layout.fragment_home_report);
  }
}
