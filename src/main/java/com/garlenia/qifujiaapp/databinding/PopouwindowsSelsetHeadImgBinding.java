/*
 * Holds typed references to the views of the popouwindows_selset_head_img layout. That layout is a
 * RelativeLayout root with the ll_top and rl_bottom LinearLayouts and the tvCamera and tvGallery
 * TextViews. Both inflate overloads build the view tree and hand it to bind, which can also wrap a
 * tree inflated elsewhere. bind resolves every required child by id before it constructs the
 * binding, so a returned instance never holds a null view.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.qifujiaapp.R;

public final class PopouwindowsSelsetHeadImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout rlBottom;

  /**
   * Not a child lookup: bind fills this with the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  private PopouwindowsSelsetHeadImgBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTop, @NonNull LinearLayout rlBottom,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvCamera, @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rlBottom = rlBottom;
    this.rlParent = rlParent;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopouwindowsSelsetHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopouwindowsSelsetHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, because inflating with true
    // would return the parent rather than the layout root. Passing parent still lets the root take
    // layout params from it. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popouwindows_selset_head_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopouwindowsSelsetHeadImgBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id left at the absent view's id. The
    // code after the block turns that id into a resource name for the exception.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      return new PopouwindowsSelsetHeadImgBinding((RelativeLayout) rootView, llTop, rlBottom,
          rlParent, tvCamera, tvGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
