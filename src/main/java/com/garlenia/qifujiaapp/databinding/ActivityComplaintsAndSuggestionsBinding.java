/*
 * Exposes the views of the complaints-and-suggestions layout as final fields and holds the
 * SuggestionsVModel the layout binds to. The static inflate and bind methods pass the layout id to
 * the data binding library, which builds a concrete subclass and hands the located views to the
 * protected constructor. Callers then give a view model to setMSuggestionModel, whose
 * implementation stores it and schedules the views to refresh from it. getMSuggestionModel only
 * reads the field back.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.kmbaselib.widget.StatusBarHeightView;
import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.SuggestionsVModel;

public abstract class ActivityComplaintsAndSuggestionsBinding extends ViewDataBinding {
  /**
   * Current view model, null until one is set. The subclass reads it when it refreshes the views,
   * so it is written through the setter, which also marks it dirty.
   */
  @Bindable
  protected SuggestionsVModel mMSuggestionModel;

  public final StatusBarHeightView barSuggestion;

  public final AppCompatEditText etSuggestionDesc;

  public final AppCompatTextView ivSuggestionAddTitle;

  public final AppCompatImageView ivSuggestionAddView;

  public final AppCompatImageView ivSuggestionBack;

  public final RecyclerView rvSuggestions;

  public final AppCompatTextView tvSuggestionDescLength;

  public final AppCompatTextView tvSuggestionDescTag;

  public final AppCompatTextView tvSuggestionDescTitle;

  public final AppCompatTextView tvSuggestionType;

  public final AppCompatTextView tvSuggestionTypeTag;

  public final AppCompatTextView tvSuggestionTypeTitle;

  public final AppCompatTextView tvSuggestionsPush;

  /**
   * Receives views the subclass has already located and keeps each one in the matching field. The
   * local field count tells the base class how many observable values it may track.
   */
  protected ActivityComplaintsAndSuggestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatusBarHeightView barSuggestion, AppCompatEditText etSuggestionDesc,
      AppCompatTextView ivSuggestionAddTitle, AppCompatImageView ivSuggestionAddView,
      AppCompatImageView ivSuggestionBack, RecyclerView rvSuggestions,
      AppCompatTextView tvSuggestionDescLength, AppCompatTextView tvSuggestionDescTag,
      AppCompatTextView tvSuggestionDescTitle, AppCompatTextView tvSuggestionType,
      AppCompatTextView tvSuggestionTypeTag, AppCompatTextView tvSuggestionTypeTitle,
      AppCompatTextView tvSuggestionsPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barSuggestion = barSuggestion;
    this.etSuggestionDesc = etSuggestionDesc;
    this.ivSuggestionAddTitle = ivSuggestionAddTitle;
    this.ivSuggestionAddView = ivSuggestionAddView;
    this.ivSuggestionBack = ivSuggestionBack;
    this.rvSuggestions = rvSuggestions;
    this.tvSuggestionDescLength = tvSuggestionDescLength;
    this.tvSuggestionDescTag = tvSuggestionDescTag;
    this.tvSuggestionDescTitle = tvSuggestionDescTitle;
    this.tvSuggestionType = tvSuggestionType;
    this.tvSuggestionTypeTag = tvSuggestionTypeTag;
    this.tvSuggestionTypeTitle = tvSuggestionTypeTitle;
    this.tvSuggestionsPush = tvSuggestionsPush;
  }

  /**
   * Abstract so the concrete subclass can flag the model as changed and request a rebind as well
   * as storing it.
   */
  public abstract void setMSuggestionModel(@Nullable SuggestionsVModel mMSuggestionModel);

  public @Nullable SuggestionsVModel getMSuggestionModel() {
    return mMSuggestionModel;
  }

  /**
   * Uses the app-wide default binding component; attachToRoot decides whether the inflated tree is
   * added to root.
   */
  @NonNull
  public static ActivityComplaintsAndSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it still supplies layout parameters even if attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static ActivityComplaintsAndSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintsAndSuggestionsBinding>inflateInternal(inflater, R.layout.activity_complaints_and_suggestions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityComplaintsAndSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintsAndSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintsAndSuggestionsBinding>inflateInternal(inflater, R.layout.activity_complaints_and_suggestions, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityComplaintsAndSuggestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_complaints_and_suggestions. The layout
   * id lets the library pick the matching binding class.
   */
  @Deprecated
  public static ActivityComplaintsAndSuggestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplaintsAndSuggestionsBinding)bind(component, view, R.layout.activity_complaints_and_suggestions);
  }
}
