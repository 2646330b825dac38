/*
 * Binds the video_player_controls layout, a ConstraintLayout of playback controls. It holds play,
 * pause, position, duration and time-bar views; previous, next and replay buttons; caption,
 * quality and speed buttons; a loading spinner; and an up-next panel with a countdown and a cancel
 * button. inflate builds the tree, and bind resolves each control by id in a fixed order, throwing
 * with the first missing id's resource name, so every field of a returned binding is non-null.
 * videoControlsLayout is not looked up: it is the root itself, shared with getRoot.
 */
package com.taldemex.mc.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPlayerControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout autoPlayProgressLayout;

  @NonNull
  public final Button cancelAutoplayBtn;

  @NonNull
  public final ProgressBar countdownBar;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as ExoPlayer's DefaultTimeBar rather than a generic View, so callers can use its
   * time-bar methods without casting.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final LinearLayout nextLessonLayout;

  @NonNull
  public final TextView nextVideoTitleTv;

  @NonNull
  public final FrameLayout playAndPauseLayout;

  @NonNull
  public final LinearLayout playerControlBottomSettings;

  @NonNull
  public final ImageButton playerControlClosedCaption;

  @NonNull
  public final ImageButton playerControlNext;

  @NonNull
  public final ImageButton playerControlPrevious;

  @NonNull
  public final ImageButton playerControlReplay;

  @NonNull
  public final TextView playerControlTitleTv;

  @NonNull
  public final Button playerControlVideoQuality;

  @NonNull
  public final Button playerControlVideoSpeed;

  @NonNull
  public final FrameLayout replayLessonLayout;

  @NonNull
  public final RelativeLayout upNextControlsLayout;

  /**
   * Refers to the same ConstraintLayout as rootView; bind assigns it from the root instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout videoControlsLayout;

  @NonNull
  public final ProgressBar videoLoadingPb;

  /**
   * Unlike videoControlsLayout, this is a separate ConstraintLayout found by id inside the root.
   */
  @NonNull
  public final ConstraintLayout videoPlayerControlsLayout;

  /**
   * Only stores the views that bind resolved; being private, it is reached solely through bind,
   * whose checks keep every argument non-null.
   */
  private VideoPlayerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout autoPlayProgressLayout, @NonNull Button cancelAutoplayBtn,
      @NonNull ProgressBar countdownBar, @NonNull TextView exoDuration,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull LinearLayout nextLessonLayout,
      @NonNull TextView nextVideoTitleTv, @NonNull FrameLayout playAndPauseLayout,
      @NonNull LinearLayout playerControlBottomSettings,
      @NonNull ImageButton playerControlClosedCaption, @NonNull ImageButton playerControlNext,
      @NonNull ImageButton playerControlPrevious, @NonNull ImageButton playerControlReplay,
      @NonNull TextView playerControlTitleTv, @NonNull Button playerControlVideoQuality,
      @NonNull Button playerControlVideoSpeed, @NonNull FrameLayout replayLessonLayout,
      @NonNull RelativeLayout upNextControlsLayout, @NonNull ConstraintLayout videoControlsLayout,
      @NonNull ProgressBar videoLoadingPb, @NonNull ConstraintLayout videoPlayerControlsLayout) {
    this.rootView = rootView;
    this.autoPlayProgressLayout = autoPlayProgressLayout;
    this.cancelAutoplayBtn = cancelAutoplayBtn;
    this.countdownBar = countdownBar;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.nextLessonLayout = nextLessonLayout;
    this.nextVideoTitleTv = nextVideoTitleTv;
    this.playAndPauseLayout = playAndPauseLayout;
    this.playerControlBottomSettings = playerControlBottomSettings;
    this.playerControlClosedCaption = playerControlClosedCaption;
    this.playerControlNext = playerControlNext;
    this.playerControlPrevious = playerControlPrevious;
    this.playerControlReplay = playerControlReplay;
    this.playerControlTitleTv = playerControlTitleTv;
    this.playerControlVideoQuality = playerControlVideoQuality;
    this.playerControlVideoSpeed = playerControlVideoSpeed;
    this.replayLessonLayout = replayLessonLayout;
    this.upNextControlsLayout = upNextControlsLayout;
    this.videoControlsLayout = videoControlsLayout;
    this.videoLoadingPb = videoLoadingPb;
    this.videoPlayerControlsLayout = videoPlayerControlsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until a container adds it; the three-argument
    // form sizes it against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout's own root, which
    // bind needs; attaching follows separately.
    View root = inflater.inflate(R.layout.video_player_controls, parent, false);
    // A true flag needs a non-null parent; a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerControlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check below sets id before its lookup, so a break leaves id holding the absent view;
    // the return at the end is reached only if all lookups succeed.
    missingId: {
      id = R.id.autoPlayProgressLayout;
      FrameLayout autoPlayProgressLayout = ViewBindings.findChildViewById(rootView, R.id.autoPlayProgressLayout);
      if (autoPlayProgressLayout == null) {
        break missingId;
      }

      // cancelAutoplayBtn is typed Button, unlike the ImageButton transport controls; ImageButton
      // does not extend Button, so the layout must keep a Button-based widget under this id.
      id = R.id.cancelAutoplayBtn;
      Button cancelAutoplayBtn = ViewBindings.findChildViewById(rootView, R.id.cancelAutoplayBtn);
      if (cancelAutoplayBtn == null) {
        break missingId;
      }

      id = R.id.countdownBar;
      ProgressBar countdownBar = ViewBindings.findChildViewById(rootView, R.id.countdownBar);
      if (countdownBar == null) {
        break missingId;
      }

      // The exo_ ids follow the names that ExoPlayer's control views search for; the fields turn
      // them into camelCase, so R.id.exo_duration becomes exoDuration.
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, R.id.exo_duration);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, R.id.exo_pause);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, R.id.exo_play);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, R.id.exo_position);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // Being present is not enough: findChildViewById is generic, so a widget of another type
      // under this id fails with ClassCastException at this assignment.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, R.id.exo_progress);
      if (exoProgress == null) {
        break missingId;
      }

      // The lookups do not depend on one another; the order only decides which id is named. With
      // countdownBar and nextLessonLayout both absent, the message names countdownBar.
      id = R.id.nextLessonLayout;
      LinearLayout nextLessonLayout = ViewBindings.findChildViewById(rootView, R.id.nextLessonLayout);
      if (nextLessonLayout == null) {
        break missingId;
      }

      id = R.id.nextVideoTitleTv;
      TextView nextVideoTitleTv = ViewBindings.findChildViewById(rootView, R.id.nextVideoTitleTv);
      if (nextVideoTitleTv == null) {
        break missingId;
      }

      id = R.id.playAndPauseLayout;
      FrameLayout playAndPauseLayout = ViewBindings.findChildViewById(rootView, R.id.playAndPauseLayout);
      if (playAndPauseLayout == null) {
        break missingId;
      }

      id = R.id.playerControlBottomSettings;
      LinearLayout playerControlBottomSettings = ViewBindings.findChildViewById(rootView, R.id.playerControlBottomSettings);
      if (playerControlBottomSettings == null) {
        break missingId;
      }

      id = R.id.playerControlClosedCaption;
      ImageButton playerControlClosedCaption = ViewBindings.findChildViewById(rootView, R.id.playerControlClosedCaption);
      if (playerControlClosedCaption == null) {
        break missingId;
      }

      id = R.id.playerControlNext;
      ImageButton playerControlNext = ViewBindings.findChildViewById(rootView, R.id.playerControlNext);
      if (playerControlNext == null) {
        break missingId;
      }

      id = R.id.playerControlPrevious;
      ImageButton playerControlPrevious = ViewBindings.findChildViewById(rootView, R.id.playerControlPrevious);
      if (playerControlPrevious == null) {
        break missingId;
      }

      id = R.id.playerControlReplay;
      ImageButton playerControlReplay = ViewBindings.findChildViewById(rootView, R.id.playerControlReplay);
      if (playerControlReplay == null) {
        break missingId;
      }

      id = R.id.playerControlTitleTv;
      TextView playerControlTitleTv = ViewBindings.findChildViewById(rootView, R.id.playerControlTitleTv);
      if (playerControlTitleTv == null) {
        break missingId;
      }

      id = R.id.playerControlVideoQuality;
      Button playerControlVideoQuality = ViewBindings.findChildViewById(rootView, R.id.playerControlVideoQuality);
      if (playerControlVideoQuality == null) {
        break missingId;
      }

      id = R.id.playerControlVideoSpeed;
      Button playerControlVideoSpeed = ViewBindings.findChildViewById(rootView, R.id.playerControlVideoSpeed);
      if (playerControlVideoSpeed == null) {
        break missingId;
      }

      id = R.id.replayLessonLayout;
      FrameLayout replayLessonLayout = ViewBindings.findChildViewById(rootView, R.id.replayLessonLayout);
      if (replayLessonLayout == null) {
        break missingId;
      }

      id = R.id.upNextControlsLayout;
      RelativeLayout upNextControlsLayout = ViewBindings.findChildViewById(rootView, R.id.upNextControlsLayout);
      if (upNextControlsLayout == null) {
        break missingId;
      }

      // No lookup and no id update here, because the root itself serves as videoControlsLayout. A
      // wrong root type throws ClassCastException straight out of the block, so the missing-view
      // message is not produced.
      ConstraintLayout videoControlsLayout = (ConstraintLayout) rootView;

      id = R.id.videoLoadingPb;
      ProgressBar videoLoadingPb = ViewBindings.findChildViewById(rootView, R.id.videoLoadingPb);
      if (videoLoadingPb == null) {
        break missingId;
      }

      // Last lookup: if only this view is absent, the message names videoPlayerControlsLayout
      // after every other control was found.
      id = R.id.videoPlayerControlsLayout;
      ConstraintLayout videoPlayerControlsLayout = ViewBindings.findChildViewById(rootView, R.id.videoPlayerControlsLayout);
      if (videoPlayerControlsLayout == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object as videoControlsLayout.
      // The arguments must follow the constructor's parameter order; many share a type, so a swap
      // would still compile and bind the wrong views.
      return new VideoPlayerControlsBinding((ConstraintLayout) rootView, autoPlayProgressLayout,
          cancelAutoplayBtn, countdownBar, exoDuration, exoPause, exoPlay, exoPosition, exoProgress,
          nextLessonLayout, nextVideoTitleTv, playAndPauseLayout, playerControlBottomSettings,
          playerControlClosedCaption, playerControlNext, playerControlPrevious, playerControlReplay,
          playerControlTitleTv, playerControlVideoQuality, playerControlVideoSpeed,
          replayLessonLayout, upNextControlsLayout, videoControlsLayout, videoLoadingPb,
          videoPlayerControlsLayout);
    }
    // Produces, for example, "Missing required view with ID: com.taldemex.mc.tv:id/countdownBar".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of both inflate overloads to their caller without any throws
    // declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
