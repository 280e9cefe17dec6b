/*
 * Binds the layout_course_2 layout, whose ConstraintLayout root also serves as the clCourse field,
 * to an image view and five text views. inflate builds the tree without attaching, adds it to a
 * parent on request and calls bind. bind casts the root, looks up the six children by id in order,
 * and either constructs the binding or throws with the resource name of the first missing id. The
 * fields are final and set only by the private constructor.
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

public final class LayoutCourse2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final AppCompatImageView ivCourse;

  @NonNull
  public final AppCompatTextView tvCourseTag1;

  @NonNull
  public final AppCompatTextView tvCourseTag2;

  @NonNull
  public final AppCompatTextView tvCourseTag3;

  @NonNull
  public final AppCompatTextView tvCourseTitle;

  @NonNull
  public final AppCompatTextView tvCourseZiZun;

  private LayoutCourse2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCourse, @NonNull AppCompatImageView ivCourse,
      @NonNull AppCompatTextView tvCourseTag1, @NonNull AppCompatTextView tvCourseTag2,
      @NonNull AppCompatTextView tvCourseTag3, @NonNull AppCompatTextView tvCourseTitle,
      @NonNull AppCompatTextView tvCourseZiZun) {
    this.rootView = rootView;
    this.clCourse = clCourse;
    this.ivCourse = ivCourse;
    this.tvCourseTag1 = tvCourseTag1;
    this.tvCourseTag2 = tvCourseTag2;
    this.tvCourseTag3 = tvCourseTag3;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseZiZun = tvCourseZiZun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; addView attaches it
    // afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_course_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourse2Binding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    // A miss breaks out of this labeled block with id set to the failed lookup; a full match
    // returns from inside, so the throw runs only on a miss.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if children are also missing.
      ConstraintLayout clCourse = (ConstraintLayout) rootView;

      id = R.id.ivCourse;
      AppCompatImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.tvCourseTag1;
      AppCompatTextView tvCourseTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTag1 == null) {
        break missingId;
      }

      id = R.id.tvCourseTag2;
      AppCompatTextView tvCourseTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTag2 == null) {
        break missingId;
      }

      id = R.id.tvCourseTag3;
      AppCompatTextView tvCourseTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTag3 == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      AppCompatTextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseZiZun;
      AppCompatTextView tvCourseZiZun = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseZiZun == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clCourse, so both fields refer to
      // one view.
      return new LayoutCourse2Binding((ConstraintLayout) rootView, clCourse, ivCourse, tvCourseTag1,
          tvCourseTag2, tvCourseTag3, tvCourseTitle, tvCourseZiZun);
    }
    // Example: if ivCourse, tvCourseTag1 and tvCourseTag2 are found but tvCourseTag3 is not, id
    // holds R.id.tvCourseTag3, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
