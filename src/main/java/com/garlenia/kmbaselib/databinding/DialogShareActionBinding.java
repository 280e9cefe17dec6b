/*
 * Wraps the dialog_share_action layout in a view binding that holds its root and nine typed child
 * views: two LinearLayout containers and seven share TextViews. The inflate overloads only inflate
 * the layout and then hand the root to bind. bind looks up each child by id in a fixed order. It
 * throws as soon as one is missing, so a binding built without an exception always has every field
 * set.
 */
package com.garlenia.kmbaselib.databinding;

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

import com.garlenia.kmbaselib.R;

public final class DialogShareActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyEmpty;

  @NonNull
  public final TextView tvShareCopy;

  @NonNull
  public final TextView tvShareDouyi;

  @NonNull
  public final TextView tvShareGenduo;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareSina;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvShareWechatCircle;

  private DialogShareActionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lyContent,
      @NonNull LinearLayout lyEmpty, @NonNull TextView tvShareCopy,
      @NonNull TextView tvShareDouyi, @NonNull TextView tvShareGenduo, @NonNull TextView tvShareQq,
      @NonNull TextView tvShareSina, @NonNull TextView tvShareWechat,
      @NonNull TextView tvShareWechatCircle) {
    this.rootView = rootView;
    this.lyContent = lyContent;
    this.lyEmpty = lyEmpty;
    this.tvShareCopy = tvShareCopy;
    this.tvShareDouyi = tvShareDouyi;
    this.tvShareGenduo = tvShareGenduo;
    this.tvShareQq = tvShareQq;
    this.tvShareSina = tvShareSina;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatCircle = tvShareWechatCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it. The view is attached separately below, if attachToParent asks for it.
    View root = inflater.inflate(R.layout.dialog_share_action, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id naming exactly
    // the view that was not found, and the later views are never looked up.
    missingId: {
      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_empty;
      LinearLayout lyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyEmpty == null) {
        break missingId;
      }

      id = R.id.tv_share_copy;
      TextView tvShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCopy == null) {
        break missingId;
      }

      id = R.id.tv_share_douyi;
      TextView tvShareDouyi = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDouyi == null) {
        break missingId;
      }

      id = R.id.tv_share_genduo;
      TextView tvShareGenduo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareGenduo == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_sina;
      TextView tvShareSina = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSina == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat_circle;
      TextView tvShareWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechatCircle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast needs the given root to be a
      // RelativeLayout.
      return new DialogShareActionBinding((RelativeLayout) rootView, lyContent, lyEmpty, tvShareCopy,
          tvShareDouyi, tvShareGenduo, tvShareQq, tvShareSina, tvShareWechat,
          tvShareWechatCircle);
    }
    // For example, if ly_content exists but ly_empty does not, the block breaks with id equal to
    // R.id.ly_empty. The message then carries that id's full resource name, which
    // Resources.getResourceName builds from package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
