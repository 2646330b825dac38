/*
 * Holds typed references to the views of the activity_auth_options layout, whose ConstraintLayout
 * root holds two buttons, an image, two text views, two plain views and four guidelines. Both
 * inflate overloads end in bind, which can also be called directly on a root that is already
 * inflated. bind finds each child by id and hands all of them to the private constructor, so an
 * instance exists only when every reference is set; if any id is absent it throws instead.
 */
package com.taldemex.mc.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAuthOptionsBinding implements ViewBinding {
  /**
   * Root view of the layout; it stays private and is read through getRoot, which returns it with
   * its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button createAccountBtn;

  @NonNull
  public final Guideline guidelineHorizontal15Percent;

  @NonNull
  public final Guideline guidelineVertical10Percent;

  @NonNull
  public final Guideline guidelineVertical33Percent;

  @NonNull
  public final Guideline guidelineVertical66Percent;

  @NonNull
  public final View leftDarkBackgroundView;

  @NonNull
  public final View leftDarkGradientView;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind after every lookup has returned a view, so each argument is non-null;
   * it stores them without further checks.
   */
  private ActivityAuthOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button createAccountBtn, @NonNull Guideline guidelineHorizontal15Percent,
      @NonNull Guideline guidelineVertical10Percent, @NonNull Guideline guidelineVertical33Percent,
      @NonNull Guideline guidelineVertical66Percent, @NonNull View leftDarkBackgroundView,
      @NonNull View leftDarkGradientView, @NonNull Button loginBtn, @NonNull ImageView logoIv,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.createAccountBtn = createAccountBtn;
    this.guidelineHorizontal15Percent = guidelineHorizontal15Percent;
    this.guidelineVertical10Percent = guidelineVertical10Percent;
    this.guidelineVertical33Percent = guidelineVertical33Percent;
    this.guidelineVertical66Percent = guidelineVertical66Percent;
    this.leftDarkBackgroundView = leftDarkBackgroundView;
    this.leftDarkGradientView = leftDarkGradientView;
    this.loginBtn = loginBtn;
    this.logoIv = logoIv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; a given parent still supplies the layout parameters, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_auth_options, parent, false);
    // attachToParent true needs a non-null parent, since with parent null this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in field order and stops at the first absent one. The root is cast to
   * ConstraintLayout only after all lookups succeed, so a root of another group type throws
   * ClassCastException there.
   */
  @NonNull
  public static ActivityAuthOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // break missingId leaves this labeled block and skips the return at its end, so the code after
    // the block runs only after a failed lookup.
    missingId: {
      id = R.id.createAccountBtn;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id; its result is cast to the variable's type, so a view of another class
      // under this id throws ClassCastException.
      Button createAccountBtn = ViewBindings.findChildViewById(rootView, R.id.createAccountBtn);
      if (createAccountBtn == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_15_percent;
      Guideline guidelineHorizontal15Percent = ViewBindings.findChildViewById(rootView, R.id.guideline_horizontal_15_percent);
      if (guidelineHorizontal15Percent == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_10_percent;
      Guideline guidelineVertical10Percent = ViewBindings.findChildViewById(rootView, R.id.guideline_vertical_10_percent);
      if (guidelineVertical10Percent == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_33_percent;
      Guideline guidelineVertical33Percent = ViewBindings.findChildViewById(rootView, R.id.guideline_vertical_33_percent);
      if (guidelineVertical33Percent == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_66_percent;
      Guideline guidelineVertical66Percent = ViewBindings.findChildViewById(rootView, R.id.guideline_vertical_66_percent);
      if (guidelineVertical66Percent == null) {
        break missingId;
      }

      id = R.id.leftDarkBackgroundView;
      View leftDarkBackgroundView = ViewBindings.findChildViewById(rootView, R.id.leftDarkBackgroundView);
      if (leftDarkBackgroundView == null) {
        break missingId;
      }

      id = R.id.leftDarkGradientView;
      View leftDarkGradientView = ViewBindings.findChildViewById(rootView, R.id.leftDarkGradientView);
      if (leftDarkGradientView == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, R.id.loginBtn);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, R.id.logoIv);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, R.id.subtitleTv);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityAuthOptionsBinding((ConstraintLayout) rootView, createAccountBtn,
          guidelineHorizontal15Percent, guidelineVertical10Percent, guidelineVertical33Percent,
          guidelineVertical66Percent, leftDarkBackgroundView, leftDarkGradientView, loginBtn, logoIv,
          subtitleTv, titleTv);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry name; if loginBtn is absent after the seven earlier lookups
    // succeed, the message ends in :id/loginBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
