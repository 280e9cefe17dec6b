/*
 * Holds typed references to the views of the adapter_mine_sign_in layout: a ConstraintLayout root
 * with a LinearLayout and a text view below it. Both inflate overloads feed bind, which looks up
 * the two children by id and alone calls the private constructor, so every instance has both.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class AdapterMineSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the text view, so it is a descendant of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout llSignDate;

  @NonNull
  public final AppCompatTextView tvSignDate;

  private AdapterMineSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSignDate, @NonNull AppCompatTextView tvSignDate) {
    this.rootView = rootView;
    this.llSignDate = llSignDate;
    this.tvSignDate = tvSignDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than the parent because attaching is left to the next lines;
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.adapter_mine_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineSignInBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.llSignDate;
      LinearLayout llSignDate = ViewBindings.findChildViewById(rootView, id);
      if (llSignDate == null) {
        break missingId;
      }

      id = R.id.tvSignDate;
      AppCompatTextView tvSignDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDate == null) {
        break missingId;
      }

      // Casting here, after both lookups, means a wrong root type shows up as ClassCastException
      // only when both children exist.
      return new AdapterMineSignInBinding((ConstraintLayout) rootView, llSignDate, tvSignDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
