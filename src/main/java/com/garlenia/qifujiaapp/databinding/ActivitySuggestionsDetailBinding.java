/*
 * Declares the typed binding for the suggestion detail layout: a head image, a state text, a
 * description text, a RecyclerView, and a reply LinearLayout with its own reply text. The
 * constructor only stores the six views that a concrete subclass has already found and cast. The
 * subclass also implements the setter for the SuggestionsDetailVModel. Every static inflate and
 * bind overload passes R.layout.activity_suggestions_detail to ViewDataBinding.inflateInternal or
 * bind, using DataBindingUtil.getDefaultComponent() unless a component is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.SuggestionsDetailVModel;

public abstract class ActivitySuggestionsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSuggestionsDetailHead;

  @NonNull
  public final LinearLayout llSuggestionReplyParent;

  @NonNull
  public final RecyclerView rvSuggestionsDetail;

  @NonNull
  public final AppCompatTextView tvSuggestionDetailState;

  @NonNull
  public final AppCompatTextView tvSuggestionsDesc;

  @NonNull
  public final AppCompatTextView tvSuggestionsReplyDesc;

  /**
   * Written only by the subclass's setMSuggestionDetailModel. getMSuggestionDetailModel returns
   * whatever was last set, or null before any set.
   */
  @Bindable
  protected SuggestionsDetailVModel mMSuggestionDetailModel;

  /**
   * The views arrive already cast, in this order: head image, reply parent, list, state text,
   * description, reply text. Swapping two arguments of the same type, such as the three text
   * views, would compile but bind the wrong views to the fields.
   */
  protected ActivitySuggestionsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivSuggestionsDetailHead,
      LinearLayout llSuggestionReplyParent, RecyclerView rvSuggestionsDetail,
      AppCompatTextView tvSuggestionDetailState, AppCompatTextView tvSuggestionsDesc,
      AppCompatTextView tvSuggestionsReplyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSuggestionsDetailHead = ivSuggestionsDetailHead;
    this.llSuggestionReplyParent = llSuggestionReplyParent;
    this.rvSuggestionsDetail = rvSuggestionsDetail;
    this.tvSuggestionDetailState = tvSuggestionDetailState;
    this.tvSuggestionsDesc = tvSuggestionsDesc;
    this.tvSuggestionsReplyDesc = tvSuggestionsReplyDesc;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind when the model is
   * replaced.
   */
  public abstract void setMSuggestionDetailModel(@Nullable SuggestionsDetailVModel mSuggestionDetailModel);

  @Nullable
  public SuggestionsDetailVModel getMSuggestionDetailModel() {
    return mMSuggestionDetailModel;
  }

  @NonNull
  public static ActivitySuggestionsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand for the four-argument overload, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivitySuggestionsDetailBinding>inflateInternal(inflater, R.layout.activity_suggestions_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<ActivitySuggestionsDetailBinding>inflateInternal(inflater, R.layout.activity_suggestions_detail, null, false, component);
  }

  public static ActivitySuggestionsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestionsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id, and the cast assumes the view came from
    // R.layout.activity_suggestions_detail.
    return (ActivitySuggestionsDetailBinding)bind(component, view, R.layout.activity_suggestions_detail);
  }
}
