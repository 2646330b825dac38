/*
 * Holds typed references to the activity_login layout: a ConstraintLayout root with a button, a
 * progress bar, two text views, an image view, two guidelines and an included layout. The included
 * layout is exposed not as a view but as its own DebugIncludeEnvPickerBinding, built during bind
 * from the view found under its id. Both inflate overloads funnel into bind, which returns a
 * complete instance or throws naming the first missing id.
 */
package com.taldemex.mc.tv.databinding;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * Binding object of the included layout rather than the included view, built from the view found
   * under debug_env_picker_layout.
   */
  @NonNull
  public final DebugIncludeEnvPickerBinding debugEnvPickerLayout;

  @NonNull
  public final Guideline guidelineVertical25Percent;

  @NonNull
  public final Guideline guidelineVertical75Percent;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView loginCodeTv;

  @NonNull
  public final TextView loginDescriptionTv;

  @NonNull
  public final ImageView loginQRIv;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull DebugIncludeEnvPickerBinding debugEnvPickerLayout,
      @NonNull Guideline guidelineVertical25Percent, @NonNull Guideline guidelineVertical75Percent,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView loginCodeTv,
      @NonNull TextView loginDescriptionTv, @NonNull ImageView loginQRIv) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.debugEnvPickerLayout = debugEnvPickerLayout;
    this.guidelineVertical25Percent = guidelineVertical25Percent;
    this.guidelineVertical75Percent = guidelineVertical75Percent;
    this.loadingProgressBar = loadingProgressBar;
    this.loginCodeTv = loginCodeTv;
    this.loginDescriptionTv = loginDescriptionTv;
    this.loginQRIv = loginQRIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, which bind needs; with
    // attachToParent true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same early-exit lookup as for the other views, plus one nested bind for the include; the
   * ConstraintLayout cast of the root runs only after every lookup succeeds.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.debug_env_picker_layout;
      // Looked up as a plain View because only its presence matters here; its own children are
      // resolved by the nested bind on the next line.
      View debugEnvPickerLayout = ViewBindings.findChildViewById(rootView, R.id.debug_env_picker_layout);
      if (debugEnvPickerLayout == null) {
        break missingId;
      }
      // Runs between the include's lookup and the guideline lookups, so anything this bind throws
      // surfaces before the later views are checked; id is not updated for it.
      DebugIncludeEnvPickerBinding binding_debugEnvPickerLayout = DebugIncludeEnvPickerBinding.bind(debugEnvPickerLayout);

      id = R.id.guideline_vertical_25_percent;
      Guideline guidelineVertical25Percent = ViewBindings.findChildViewById(rootView, R.id.guideline_vertical_25_percent);
      if (guidelineVertical25Percent == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_75_percent;
      Guideline guidelineVertical75Percent = ViewBindings.findChildViewById(rootView, R.id.guideline_vertical_75_percent);
      if (guidelineVertical75Percent == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, R.id.loading_progress_bar);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.loginCodeTv;
      TextView loginCodeTv = ViewBindings.findChildViewById(rootView, R.id.loginCodeTv);
      if (loginCodeTv == null) {
        break missingId;
      }

      id = R.id.loginDescriptionTv;
      TextView loginDescriptionTv = ViewBindings.findChildViewById(rootView, R.id.loginDescriptionTv);
      if (loginDescriptionTv == null) {
        break missingId;
      }

      id = R.id.loginQRIv;
      ImageView loginQRIv = ViewBindings.findChildViewById(rootView, R.id.loginQRIv);
      if (loginQRIv == null) {
        break missingId;
      }

      // binding_debugEnvPickerLayout, not the raw include view, goes into the debugEnvPickerLayout
      // field.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cancelButton,
          binding_debugEnvPickerLayout, guidelineVertical25Percent, guidelineVertical75Percent,
          loadingProgressBar, loginCodeTv, loginDescriptionTv, loginQRIv);
    }
    // id still names the lookup that returned null; a missing loginQRIv, checked last of eight,
    // gives a message ending in :id/loginQRIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
