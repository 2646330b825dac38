/*
 * Binds the activity_course layout, whose root, a leanback BrowseFrameLayout, is also its only
 * bound view. Both inflate overloads defer to bind, which searches for no children; it only
 * null-checks and casts the root.
 */
package com.taldemex.mc.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.taldemex.mc.tv.R;

public final class ActivityCourseBinding implements ViewBinding {
  @NonNull
  private final BrowseFrameLayout rootView;

  @NonNull
  public final BrowseFrameLayout courseBrowseFrame;

  private ActivityCourseBinding(@NonNull BrowseFrameLayout rootView,
      @NonNull BrowseFrameLayout courseBrowseFrame) {
    this.rootView = rootView;
    this.courseBrowseFrame = courseBrowseFrame;
  }

  @Override
  @NonNull
  public BrowseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // The @NonNull annotation makes this check look constant, and the suppression above covers
    // that warning; a null root still fails here with NullPointerException("rootView").
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // courseBrowseFrame is the root cast once more, so both fields hold the same object; a root of
    // any other type throws ClassCastException here.
    BrowseFrameLayout courseBrowseFrame = (BrowseFrameLayout) rootView;

    return new ActivityCourseBinding((BrowseFrameLayout) rootView, courseBrowseFrame);
  }
}
