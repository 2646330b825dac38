/*
 * Binds the home resume card, whose root is a RelativeLayout rather than a ConstraintLayout, so
 * getRoot and homeResumeCardLayout are typed to it. inflate builds the tree from the layout
 * resource and passes it to bind. bind finds the duration, subtitle and title texts, the progress
 * view, the text LinearLayout and the thumbnail, and constructs the binding only when all of them
 * are present.
 */
package com.taldemex.mc.tv.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mc.core.ui.view.SimpleProgressView;
import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;

public final class ViewHomeResumeCardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView durationTv;

  public final RelativeLayout homeResumeCardLayout;

  public final SimpleProgressView progressView;

  public final TextView subtitleTv;

  public final LinearLayout textLayout;

  public final ImageView thumbnailIv;

  public final TextView titleTv;

  private ViewHomeResumeCardBinding(RelativeLayout rootView, TextView durationTv,
      RelativeLayout homeResumeCardLayout, SimpleProgressView progressView,
      TextView subtitleTv, LinearLayout textLayout,
      ImageView thumbnailIv, TextView titleTv) {
    this.rootView = rootView;
    this.durationTv = durationTv;
    this.homeResumeCardLayout = homeResumeCardLayout;
    this.progressView = progressView;
    this.subtitleTv = subtitleTv;
    this.textLayout = textLayout;
    this.thumbnailIv = thumbnailIv;
    this.titleTv = titleTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewHomeResumeCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewHomeResumeCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_home_resume_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewHomeResumeCardBinding bind(View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Lookups stop at the first null. For example, a tree missing both textLayout and thumbnailIv
    // leaves id at R.id.textLayout, so the exception names textLayout and thumbnailIv is never
    // searched.
    missingId: {
      id = R.id.durationTv;
      TextView durationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      // The root is cast here, after durationTv is found. So a root of the wrong type throws
      // ClassCastException only if the first lookup succeeds; otherwise the missing-view error
      // comes first.
      RelativeLayout homeResumeCardLayout = (RelativeLayout) rootView;

      id = R.id.progressView;
      SimpleProgressView progressView = (SimpleProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.textLayout;
      // findChildViewById searches the root's descendants but not the root itself, so views nested
      // inside this LinearLayout are found as well.
      LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.thumbnailIv;
      ImageView thumbnailIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewHomeResumeCardBinding((RelativeLayout) rootView, durationTv,
          homeResumeCardLayout, progressView, subtitleTv, textLayout, thumbnailIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
