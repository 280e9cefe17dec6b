/*
 * Binds layout_guide_anim: a ConstraintLayout root with twenty required children. These are five
 * image views, nine line views, five point views and one LinearLayout. inflate inflates without
 * attaching, adds the root to parent only on request, then calls bind. bind resolves the children
 * by id one after another in the constructor's parameter order. The first missing child ends the
 * search, and its resource name goes into a NullPointerException, so a layout edit that drops any
 * of them fails at bind time instead of when the field is first used.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutGuideAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * There are five image views, one per suffix FYL, JYL, LJL, LJX and ZYL, and each suffix also
   * has a point view below.
   */
  @NonNull
  public final AppCompatImageView ivGuidAnimFYL;

  @NonNull
  public final AppCompatImageView ivGuidAnimJYL;

  @NonNull
  public final AppCompatImageView ivGuidAnimLJL;

  @NonNull
  public final AppCompatImageView ivGuidAnimLJX;

  @NonNull
  public final AppCompatImageView ivGuidAnimZYL;

  /**
   * The line views keep their names as they stand: linLJL1/2 and linZYL1/2 use the lin prefix,
   * while lineFYL1, lineJYL1/2 and lineLJX1/2 use line. FYL has one line view and each other
   * suffix has two, nine in all. They are typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View linLJL1;

  @NonNull
  public final View linLJL2;

  @NonNull
  public final View linZYL1;

  @NonNull
  public final View linZYL2;

  @NonNull
  public final View lineFYL1;

  @NonNull
  public final View lineJYL1;

  @NonNull
  public final View lineJYL2;

  @NonNull
  public final View lineLJX1;

  @NonNull
  public final View lineLJX2;

  /**
   * llText is the only child typed as a LinearLayout. Every other field is either an
   * AppCompatImageView or a plain View.
   */
  @NonNull
  public final LinearLayout llText;

  /**
   * The point views are plain View like the lines, one for each of the five suffixes.
   */
  @NonNull
  public final View pointFYL;

  @NonNull
  public final View pointJYL;

  @NonNull
  public final View pointLJL;

  @NonNull
  public final View pointLJX;

  @NonNull
  public final View pointZYL;

  /**
   * Parameters follow the order of the lookups in bind, which is the order of the id names by
   * character code, with uppercase before lowercase. That is why linZYL2 comes before lineFYL1.
   * Adding a view means updating the field list, this constructor, bind and its final call
   * together.
   */
  private LayoutGuideAnimBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivGuidAnimFYL, @NonNull AppCompatImageView ivGuidAnimJYL, @NonNull AppCompatImageView ivGuidAnimLJL, @NonNull AppCompatImageView ivGuidAnimLJX, @NonNull AppCompatImageView ivGuidAnimZYL, @NonNull View linLJL1, @NonNull View linLJL2, @NonNull View linZYL1, @NonNull View linZYL2, @NonNull View lineFYL1, @NonNull View lineJYL1, @NonNull View lineJYL2, @NonNull View lineLJX1, @NonNull View lineLJX2, @NonNull LinearLayout llText, @NonNull View pointFYL, @NonNull View pointJYL, @NonNull View pointLJL, @NonNull View pointLJX, @NonNull View pointZYL) {
    this.rootView = rootView;
    this.ivGuidAnimFYL = ivGuidAnimFYL;
    this.ivGuidAnimJYL = ivGuidAnimJYL;
    this.ivGuidAnimLJL = ivGuidAnimLJL;
    this.ivGuidAnimLJX = ivGuidAnimLJX;
    this.ivGuidAnimZYL = ivGuidAnimZYL;
    this.linLJL1 = linLJL1;
    this.linLJL2 = linLJL2;
    this.linZYL1 = linZYL1;
    this.linZYL2 = linZYL2;
    this.lineFYL1 = lineFYL1;
    this.lineJYL1 = lineJYL1;
    this.lineJYL2 = lineJYL2;
    this.lineLJX1 = lineLJX1;
    this.lineLJX2 = lineLJX2;
    this.llText = llText;
    this.pointFYL = pointFYL;
    this.pointJYL = pointJYL;
    this.pointLJL = pointLJL;
    this.pointLJX = pointLJX;
    this.pointZYL = pointZYL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same ConstraintLayout the layout was inflated or bound from; callers add it to a
    // container or set it as content.
    return rootView;
  }

  @NonNull
  public static LayoutGuideAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent. When attachToParent is true, the addView
    // below attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_guide_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so a miss reports the right view. If pointLJX is absent,
      // the first eighteen lookups succeed, the block is left with id equal to R.id.pointLJX, and
      // the message names that id.
      id = R.id.ivGuidAnimFYL;
      AppCompatImageView ivGuidAnimFYL = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidAnimFYL == null) {
        break missingId;
      }

      id = R.id.ivGuidAnimJYL;
      AppCompatImageView ivGuidAnimJYL = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidAnimJYL == null) {
        break missingId;
      }

      id = R.id.ivGuidAnimLJL;
      AppCompatImageView ivGuidAnimLJL = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidAnimLJL == null) {
        break missingId;
      }

      id = R.id.ivGuidAnimLJX;
      AppCompatImageView ivGuidAnimLJX = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidAnimLJX == null) {
        break missingId;
      }

      id = R.id.ivGuidAnimZYL;
      AppCompatImageView ivGuidAnimZYL = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidAnimZYL == null) {
        break missingId;
      }

      id = R.id.linLJL1;
      View linLJL1 = ViewBindings.findChildViewById(rootView, id);
      if (linLJL1 == null) {
        break missingId;
      }

      id = R.id.linLJL2;
      View linLJL2 = ViewBindings.findChildViewById(rootView, id);
      if (linLJL2 == null) {
        break missingId;
      }

      id = R.id.linZYL1;
      View linZYL1 = ViewBindings.findChildViewById(rootView, id);
      if (linZYL1 == null) {
        break missingId;
      }

      id = R.id.linZYL2;
      View linZYL2 = ViewBindings.findChildViewById(rootView, id);
      if (linZYL2 == null) {
        break missingId;
      }

      id = R.id.lineFYL1;
      View lineFYL1 = ViewBindings.findChildViewById(rootView, id);
      if (lineFYL1 == null) {
        break missingId;
      }

      id = R.id.lineJYL1;
      View lineJYL1 = ViewBindings.findChildViewById(rootView, id);
      if (lineJYL1 == null) {
        break missingId;
      }

      id = R.id.lineJYL2;
      View lineJYL2 = ViewBindings.findChildViewById(rootView, id);
      if (lineJYL2 == null) {
        break missingId;
      }

      id = R.id.lineLJX1;
      View lineLJX1 = ViewBindings.findChildViewById(rootView, id);
      if (lineLJX1 == null) {
        break missingId;
      }

      id = R.id.lineLJX2;
      View lineLJX2 = ViewBindings.findChildViewById(rootView, id);
      if (lineLJX2 == null) {
        break missingId;
      }

      id = R.id.llText;
      // The local's LinearLayout type sets the cast. A view with this id of another type throws
      // ClassCastException here instead of the missing-view message.
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.pointFYL;
      View pointFYL = ViewBindings.findChildViewById(rootView, id);
      if (pointFYL == null) {
        break missingId;
      }

      id = R.id.pointJYL;
      View pointJYL = ViewBindings.findChildViewById(rootView, id);
      if (pointJYL == null) {
        break missingId;
      }

      id = R.id.pointLJL;
      View pointLJL = ViewBindings.findChildViewById(rootView, id);
      if (pointLJL == null) {
        break missingId;
      }

      id = R.id.pointLJX;
      View pointLJX = ViewBindings.findChildViewById(rootView, id);
      if (pointLJX == null) {
        break missingId;
      }

      id = R.id.pointZYL;
      View pointZYL = ViewBindings.findChildViewById(rootView, id);
      if (pointZYL == null) {
        break missingId;
      }

      // All twenty lookups have succeeded at this point. Casting rootView assumes it is the
      // layout's ConstraintLayout root, and another view type fails with ClassCastException.
      return new LayoutGuideAnimBinding((ConstraintLayout) rootView, ivGuidAnimFYL, ivGuidAnimJYL, ivGuidAnimLJL, ivGuidAnimLJX, ivGuidAnimZYL, linLJL1, linLJL2, linZYL1, linZYL2, lineFYL1, lineJYL1, lineJYL2, lineLJX1, lineLJX2, llText, pointFYL, pointJYL, pointLJL, pointLJX, pointZYL);
    }
    // Reached only by break missingId. getResourceName converts the failing id to its resource
    // name so the exception says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
