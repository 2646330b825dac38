/*
 * Wraps the fragment_course_main_content_layout layout, whose root is a
 * CourseFragmentMainContentView, so the root can be reached both through getRoot() and through
 * cdpMainContentView. No child lookup is done: bind only checks for null and casts the given view.
 */
package com.taldemex.mc.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldemex.mc.tv.R;
import com.taldemex.mc.tv.ui.course.CourseFragmentMainContentView;

import androidx.viewbinding.ViewBinding;

public final class FragmentCourseMainContentLayoutBinding implements ViewBinding {
  @NonNull
  private final CourseFragmentMainContentView rootView;

  /**
   * This is the same instance as rootView, because bind supplies the one cast root for both.
   */
  @NonNull
  public final CourseFragmentMainContentView cdpMainContentView;

  private FragmentCourseMainContentLayoutBinding(
      @NonNull CourseFragmentMainContentView rootView,
      @NonNull CourseFragmentMainContentView cdpMainContentView) {
    this.rootView = rootView;
    this.cdpMainContentView = cdpMainContentView;
  }

  @Override
  @NonNull
  public CourseFragmentMainContentView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseMainContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseMainContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_main_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseMainContentLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource ID to report, so a null root is reported by the
    // argument name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view passed in must itself be a CourseFragmentMainContentView; any other view throws
    // ClassCastException here.
    CourseFragmentMainContentView cdpMainContentView = (CourseFragmentMainContentView) rootView;

    return new FragmentCourseMainContentLayoutBinding((CourseFragmentMainContentView) rootView,
        cdpMainContentView);
  }
}
