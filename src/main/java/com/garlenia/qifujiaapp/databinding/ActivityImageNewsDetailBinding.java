/*
 * Wraps a layout whose root is a LinearLayout holding a back image and a RecyclerView, and exposes
 * both as typed fields. Each inflate overload builds the view tree and passes it to bind. bind
 * looks up each required child by id and throws when one is absent, so the private constructor
 * only ever receives non-null views.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.garlenia.qifujiaapp.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityImageNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImageNewsDetailBack;

  @NonNull
  public final RecyclerView rvImageNews;

  private ActivityImageNewsDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImageNewsDetailBack, @NonNull RecyclerView rvImageNews) {
    this.rootView = rootView;
    this.ivImageNewsDetailBack = ivImageNewsDetailBack;
    this.rvImageNews = rvImageNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and attaching happens in addView below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the missing
    // view's id, so a single throw below can name it. For example, a missing rvImageNews breaks
    // out with id equal to R.id.rvImageNews.
    missingId: {
      id = R.id.ivImageNewsDetailBack;
      AppCompatImageView ivImageNewsDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivImageNewsDetailBack == null) {
        break missingId;
      }

      id = R.id.rvImageNews;
      RecyclerView rvImageNews = ViewBindings.findChildViewById(rootView, id);
      if (rvImageNews == null) {
        break missingId;
      }

      // Casts rootView directly, so bind requires the passed view itself to be a LinearLayout.
      return new ActivityImageNewsDetailBinding((LinearLayout) rootView, ivImageNewsDetailBack, rvImageNews);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
