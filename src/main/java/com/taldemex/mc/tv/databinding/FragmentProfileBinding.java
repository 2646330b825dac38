/*
 * Binds the fragment_profile layout, whose root is a BrowseFrameLayout that is also exposed as
 * settingsFragmentFrame; no other views are bound. inflate creates the root, and bind only checks
 * that it is non-null and casts it.
 */
package com.taldemex.mc.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.BrowseFrameLayout;

import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final BrowseFrameLayout rootView;

  /**
   * This is the same object as rootView, so views added to it are added directly to the layout's
   * root.
   */
  @NonNull
  public final BrowseFrameLayout settingsFragmentFrame;

  private FragmentProfileBinding(@NonNull BrowseFrameLayout rootView,
      @NonNull BrowseFrameLayout settingsFragmentFrame) {
    this.rootView = rootView;
    this.settingsFragmentFrame = settingsFragmentFrame;
  }

  @Override
  @NonNull
  public BrowseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // No child IDs are looked up, so a null root is reported by the argument name rather than by a
    // resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BrowseFrameLayout throws ClassCastException here.
    BrowseFrameLayout settingsFragmentFrame = (BrowseFrameLayout) rootView;

    return new FragmentProfileBinding((BrowseFrameLayout) rootView, settingsFragmentFrame);
  }
}
