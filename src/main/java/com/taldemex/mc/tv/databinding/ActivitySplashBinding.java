/*
 * Gives typed access to the six required child views of the activity_splash layout and to its
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or call bind on a tree they already have. bind looks up
 * each child in turn and builds the binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.taldemex.mc.tv.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.taldemex.mc.tv.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final Button updateBtn;

  @NonNull
  public final Button updateLaterBtn;

  @NonNull
  public final TextView updateMessageTv;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingPb, @NonNull ImageView logoIv, @NonNull PlayerView playerView,
      @NonNull Button updateBtn, @NonNull Button updateLaterBtn,
      @NonNull TextView updateMessageTv) {
    this.rootView = rootView;
    this.loadingPb = loadingPb;
    this.logoIv = logoIv;
    this.playerView = playerView;
    this.updateBtn = updateBtn;
    this.updateLaterBtn = updateLaterBtn;
    this.updateMessageTv = updateMessageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call always passes false; a true flag instead triggers the addView below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups stop at the first null, in this order: loadingPb, logoIv, playerView, updateBtn,
      // updateLaterBtn, updateMessageTv.
      id = R.id.loadingPb;
      ProgressBar loadingPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      Button updateBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.updateLaterBtn;
      Button updateLaterBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (updateLaterBtn == null) {
        break missingId;
      }

      id = R.id.updateMessageTv;
      TextView updateMessageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateMessageTv == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ActivitySplashBinding((ConstraintLayout) rootView, loadingPb, logoIv, playerView,
          updateBtn, updateLaterBtn, updateMessageTv);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    // Otherwise the message ends with the entry, for example id/updateBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
