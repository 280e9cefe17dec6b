/*
 * Binds the item_user_choose_up layout: a ConstraintLayout root plus an AppCompatImageView check
 * mark, a plain View behind it and an AppCompatTextView name. inflate builds the tree and passes
 * the root to bind. bind casts the root first and then looks up the three children in order. The
 * root itself also serves as the itemChooseUp field, so rootView and itemChooseUp refer to the
 * same view. Any missing child aborts with its resource name.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class ItemUserChooseUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout itemChooseUp;

  @NonNull
  public final AppCompatImageView itemChooseUpCheck;

  @NonNull
  public final View itemChooseUpCheckBG;

  @NonNull
  public final AppCompatTextView itemChooseUpName;

  private ItemUserChooseUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemChooseUp, @NonNull AppCompatImageView itemChooseUpCheck,
      @NonNull View itemChooseUpCheckBG, @NonNull AppCompatTextView itemChooseUpName) {
    this.rootView = rootView;
    this.itemChooseUp = itemChooseUp;
    this.itemChooseUpCheck = itemChooseUpCheck;
    this.itemChooseUpCheckBG = itemChooseUpCheckBG;
    this.itemChooseUpName = itemChooseUpName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserChooseUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserChooseUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the item root as the return value. The following addView throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_user_choose_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserChooseUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than a missing-view error. No id lookup is done for itemChooseUp
      // because it is the root.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The first lookup, so its id is reported if all three children are absent.
      id = R.id.itemChooseUpCheck;
      AppCompatImageView itemChooseUpCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseUpCheck == null) {
        break missingId;
      }

      id = R.id.itemChooseUpCheckBG;
      View itemChooseUpCheckBG = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseUpCheckBG == null) {
        break missingId;
      }

      // If only the name view is missing, id ends as R.id.itemChooseUpName.
      id = R.id.itemChooseUpName;
      AppCompatTextView itemChooseUpName = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseUpName == null) {
        break missingId;
      }

      // root is passed twice: once as the binding's root and once as the itemChooseUp field.
      return new ItemUserChooseUpBinding(root, root, itemChooseUpCheck, itemChooseUpCheckBG,
          itemChooseUpName);
    }
    // Names the missing child by resource name in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
