/*
 * Binds video_controls_no_controls, whose single FrameLayout is both the root and the
 * videoControls field. No child lookup is made, so bind cannot fail for a missing view; it only
 * checks for null and casts.
 */
package com.taldemex.mc.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;

public final class VideoControlsNoControlsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoControls;

  private VideoControlsNoControlsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoControls) {
    this.rootView = rootView;
    this.videoControls = videoControls;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControlsNoControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControlsNoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_controls_no_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControlsNoControlsBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException named "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException; on success
    // videoControls and rootView are one reference.
    FrameLayout videoControls = (FrameLayout) rootView;

    return new VideoControlsNoControlsBinding((FrameLayout) rootView, videoControls);
  }
}
