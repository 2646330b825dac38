/*
 * Binds the instructor card layout to typed fields for its bio text, head shot image and name
 * text, plus the root ConstraintLayout. inflate creates the tree from the layout resource and
 * hands it to bind, which does the lookups and builds the instance through the private
 * constructor. getRoot and courseInstructorCardLayout return the same view.
 */
package com.taldemex.mc.tv.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCourseInstructorCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView bioText;

  public final ConstraintLayout courseInstructorCardLayout;

  public final ImageView headShotImage;

  public final TextView nameText;

  private ViewCourseInstructorCardBinding(ConstraintLayout rootView,
      TextView bioText, ConstraintLayout courseInstructorCardLayout,
      ImageView headShotImage, TextView nameText) {
    this.rootView = rootView;
    this.bioText = bioText;
    this.courseInstructorCardLayout = courseInstructorCardLayout;
    this.headShotImage = headShotImage;
    this.nameText = nameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewCourseInstructorCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCourseInstructorCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_course_instructor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCourseInstructorCardBinding bind(View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Lookups run in field-name order: bio, head shot, then name. The first one that comes back
    // null breaks out with id still set to it. So for a tree that lacks both head_shot_image and
    // name_text, the message names only head_shot_image.
    missingId: {
      id = R.id.bio_text;
      TextView bioText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      // The root is taken between lookups because it is itself the layout. The cast throws
      // ClassCastException for a root of another type, before the remaining ids are checked.
      ConstraintLayout courseInstructorCardLayout = (ConstraintLayout) rootView;

      id = R.id.head_shot_image;
      ImageView headShotImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headShotImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ViewCourseInstructorCardBinding((ConstraintLayout) rootView, bioText,
          courseInstructorCardLayout, headShotImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
