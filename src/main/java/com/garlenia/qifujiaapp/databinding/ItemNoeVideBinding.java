/*
 * Binds the item_noe_vide layout: a CardView root holding an ExoPlayer PlayerView. inflate builds
 * the tree and calls bind. bind finds the player view by id and either returns the binding or
 * throws with that id's resource name.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ItemNoeVideBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PlayerView mplayerview;

  private ItemNoeVideBinding(@NonNull CardView rootView, @NonNull PlayerView mplayerview) {
    this.rootView = rootView;
    this.mplayerview = mplayerview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoeVideBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoeVideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the CardView root is what gets bound. Manual attachment
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_noe_vide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoeVideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mplayerview;
      // Returns null when no child with this id exists under the root.
      PlayerView mplayerview = ViewBindings.findChildViewById(rootView, id);
      if (mplayerview == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if the root is some other view type.
      return new ItemNoeVideBinding((CardView) rootView, mplayerview);
    }
    // Only R.id.mplayerview can be reported here, as it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
