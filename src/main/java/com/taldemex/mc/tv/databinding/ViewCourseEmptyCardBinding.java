/*
 * Binds the empty course card layout. inflate builds the view tree from its resource, and bind
 * takes out the one required child, the teaser TextView, along with the root ConstraintLayout,
 * which also serves as courseEmptyCardLayout.
 */
package com.taldemex.mc.tv.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCourseEmptyCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout courseEmptyCardLayout;

  public final TextView teaserText;

  private ViewCourseEmptyCardBinding(ConstraintLayout rootView,
      ConstraintLayout courseEmptyCardLayout, TextView teaserText) {
    this.rootView = rootView;
    this.courseEmptyCardLayout = courseEmptyCardLayout;
    this.teaserText = teaserText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewCourseEmptyCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCourseEmptyCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that
    // container, while addView below attaches it only on request. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_course_empty_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCourseEmptyCardBinding bind(View rootView) {
    ConstraintLayout courseEmptyCardLayout = (ConstraintLayout) rootView;

    TextView teaserText = (TextView) ViewBindings.findChildViewById(rootView, R.id.teaser_text);
    // With a single lookup, the error is raised inline instead of through a labeled block. The
    // message gives the id as package:type/entry.
    if (teaserText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.teaser_text)));
    }

    return new ViewCourseEmptyCardBinding((ConstraintLayout) rootView, courseEmptyCardLayout,
        teaserText);
  }
}
