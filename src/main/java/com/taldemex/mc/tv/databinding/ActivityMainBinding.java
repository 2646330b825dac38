/*
 * Binds the activity_main layout, whose BrowseFrameLayout root doubles as the mainBrowseFrame
 * field and holds a leanback tab layout and view pager found by id. Both inflate overloads end in
 * bind, which returns an instance only when both children exist and otherwise throws naming the
 * missing id.
 */
package com.taldemex.mc.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.tab.LeanbackTabLayout;
import androidx.leanback.tab.LeanbackViewPager;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final BrowseFrameLayout rootView;

  @NonNull
  public final BrowseFrameLayout mainBrowseFrame;

  @NonNull
  public final LeanbackTabLayout mainTabLayout;

  @NonNull
  public final LeanbackViewPager mainViewPager;

  private ActivityMainBinding(@NonNull BrowseFrameLayout rootView,
      @NonNull BrowseFrameLayout mainBrowseFrame, @NonNull LeanbackTabLayout mainTabLayout,
      @NonNull LeanbackViewPager mainViewPager) {
    this.rootView = rootView;
    this.mainBrowseFrame = mainBrowseFrame;
    this.mainTabLayout = mainTabLayout;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public BrowseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong type throws ClassCastException at
    // once; mainBrowseFrame and rootView end up as the same object.
    BrowseFrameLayout mainBrowseFrame = (BrowseFrameLayout) rootView;

    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mainTabLayout;
      // findChildViewById searches below the root only and returns null when absent; mainTabLayout
      // is checked first, so if both are missing the message names it.
      LeanbackTabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, R.id.mainTabLayout);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      LeanbackViewPager mainViewPager = ViewBindings.findChildViewById(rootView, R.id.mainViewPager);
      if (mainViewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((BrowseFrameLayout) rootView, mainBrowseFrame, mainTabLayout,
          mainViewPager);
    }
    // id holds R.id.mainTabLayout or R.id.mainViewPager, whichever lookup failed; getResourceName
    // expands it to a package:type/entry name, such as one ending in :id/mainViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
