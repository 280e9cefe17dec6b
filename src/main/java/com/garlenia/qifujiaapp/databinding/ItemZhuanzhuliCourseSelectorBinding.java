/*
 * Binds the item_zhuanzhuli_course_selector layout, whose root is a LinearLayout, to typed fields
 * for a FrameLayout, an image view and five text views. The inflate overloads create the view tree
 * and pass its root to bind. bind looks up each child by id in order and stops at the first one
 * that is absent, throwing with that id's resource name; otherwise it builds the binding. The root
 * appears twice in the result, as rootView and as llItemZZLSelector.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class ItemZhuanzhuliCourseSelectorBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is the same object that bind stores in
   * llItemZZLSelector.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItemZZLSelectorCheck;

  @NonNull
  public final AppCompatImageView ivItemZZLSelectorCheck;

  /**
   * Not a separate child: bind fills this field with the root cast to LinearLayout, so changes
   * made through it apply to the whole item.
   */
  @NonNull
  public final LinearLayout llItemZZLSelector;

  @NonNull
  public final AppCompatTextView tvItemZZLSelectorDesc1;

  @NonNull
  public final AppCompatTextView tvItemZZLSelectorDesc2;

  @NonNull
  public final AppCompatTextView tvItemZZLSelectorName;

  @NonNull
  public final AppCompatTextView tvItemZZLSelectorPrice;

  @NonNull
  public final AppCompatTextView tvItemZZLSelectorPriceOld;

  /**
   * Reachable only through bind, so every argument has already passed its null check.
   */
  private ItemZhuanzhuliCourseSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flItemZZLSelectorCheck, @NonNull AppCompatImageView ivItemZZLSelectorCheck,
      @NonNull LinearLayout llItemZZLSelector, @NonNull AppCompatTextView tvItemZZLSelectorDesc1,
      @NonNull AppCompatTextView tvItemZZLSelectorDesc2,
      @NonNull AppCompatTextView tvItemZZLSelectorName,
      @NonNull AppCompatTextView tvItemZZLSelectorPrice,
      @NonNull AppCompatTextView tvItemZZLSelectorPriceOld) {
    this.rootView = rootView;
    this.flItemZZLSelectorCheck = flItemZZLSelectorCheck;
    this.ivItemZZLSelectorCheck = ivItemZZLSelectorCheck;
    this.llItemZZLSelector = llItemZZLSelector;
    this.tvItemZZLSelectorDesc1 = tvItemZZLSelectorDesc1;
    this.tvItemZZLSelectorDesc2 = tvItemZZLSelectorDesc2;
    this.tvItemZZLSelectorName = tvItemZZLSelectorName;
    this.tvItemZZLSelectorPrice = tvItemZZLSelectorPrice;
    this.tvItemZZLSelectorPriceOld = tvItemZZLSelectorPriceOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhuanzhuliCourseSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes wait until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhuanzhuliCourseSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by addView rather than by the inflater, so that bind receives the
    // layout root and not the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zhuanzhuli_course_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhuanzhuliCourseSelectorBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup leaves the labeled block with id set to the id that failed; success returns
    // from inside, so the throw below is reached only on a miss.
    missingId: {
      id = R.id.flItemZZLSelectorCheck;
      FrameLayout flItemZZLSelectorCheck = ViewBindings.findChildViewById(rootView, id);
      if (flItemZZLSelectorCheck == null) {
        break missingId;
      }

      id = R.id.ivItemZZLSelectorCheck;
      AppCompatImageView ivItemZZLSelectorCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemZZLSelectorCheck == null) {
        break missingId;
      }

      // This cast runs only after the first two lookups succeed. A non-LinearLayout root that also
      // lacks flItemZZLSelectorCheck therefore reports the missing id, not a ClassCastException.
      LinearLayout llItemZZLSelector = (LinearLayout) rootView;

      id = R.id.tvItemZZLSelectorDesc1;
      AppCompatTextView tvItemZZLSelectorDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemZZLSelectorDesc1 == null) {
        break missingId;
      }

      id = R.id.tvItemZZLSelectorDesc2;
      AppCompatTextView tvItemZZLSelectorDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemZZLSelectorDesc2 == null) {
        break missingId;
      }

      id = R.id.tvItemZZLSelectorName;
      AppCompatTextView tvItemZZLSelectorName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemZZLSelectorName == null) {
        break missingId;
      }

      id = R.id.tvItemZZLSelectorPrice;
      AppCompatTextView tvItemZZLSelectorPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemZZLSelectorPrice == null) {
        break missingId;
      }

      id = R.id.tvItemZZLSelectorPriceOld;
      AppCompatTextView tvItemZZLSelectorPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvItemZZLSelectorPriceOld == null) {
        break missingId;
      }

      return new ItemZhuanzhuliCourseSelectorBinding((LinearLayout) rootView,
          flItemZZLSelectorCheck, ivItemZZLSelectorCheck, llItemZZLSelector,
          tvItemZZLSelectorDesc1, tvItemZZLSelectorDesc2, tvItemZZLSelectorName,
          tvItemZZLSelectorPrice, tvItemZZLSelectorPriceOld);
    }
    // Example: if every view up to tvItemZZLSelectorName exists but tvItemZZLSelectorPrice does
    // not, id last held R.id.tvItemZZLSelectorPrice, and the message ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
