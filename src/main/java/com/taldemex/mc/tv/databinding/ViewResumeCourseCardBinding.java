/*
 * Binds the resume course card layout, which has the same set of children as the video card
 * binding: description, duration and title texts, a SimpleProgressView, a thumbnail and its
 * CardView container. inflate loads the view_resume_course_card resource and hands the tree to
 * bind. bind looks up each child in field order and builds the instance only when all six are
 * found. The root ConstraintLayout is kept both as getRoot and as the field courseVideoCardLayout.
 */
package com.taldemex.mc.tv.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.core.ui.view.SimpleProgressView;
import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;

public final class ViewResumeCourseCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout courseVideoCardLayout;

  public final TextView descriptionTv;

  public final TextView durationTv;

  public final SimpleProgressView progressView;

  public final ImageView thumbnailIv;

  public final CardView thumbnailIvContainer;

  public final TextView titleTv;

  private ViewResumeCourseCardBinding(ConstraintLayout rootView,
      ConstraintLayout courseVideoCardLayout, TextView descriptionTv,
      TextView durationTv, SimpleProgressView progressView,
      ImageView thumbnailIv, CardView thumbnailIvContainer,
      TextView titleTv) {
    this.rootView = rootView;
    this.courseVideoCardLayout = courseVideoCardLayout;
    this.descriptionTv = descriptionTv;
    this.durationTv = durationTv;
    this.progressView = progressView;
    this.thumbnailIv = thumbnailIv;
    this.thumbnailIvContainer = thumbnailIvContainer;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewResumeCourseCardBinding inflate(LayoutInflater inflater) {
    // With no parent given, the card is inflated detached and without a container to derive layout
    // params from.
    return inflate(inflater, null, false);
  }

  public static ViewResumeCourseCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed so the call returns the card root rather than the parent, and bind requires
    // the card root. Attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_resume_course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewResumeCourseCardBinding bind(View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // The first null lookup breaks out with id left at that view. For example, if descriptionTv
    // and durationTv exist but progressView does not, the exception names progressView and the
    // last three ids are not searched.
    missingId: {
      ConstraintLayout courseVideoCardLayout = (ConstraintLayout) rootView;

      id = R.id.descriptionTv;
      TextView descriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.durationTv;
      TextView durationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.progressView;
      SimpleProgressView progressView = (SimpleProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.thumbnailIv;
      ImageView thumbnailIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIv == null) {
        break missingId;
      }

      id = R.id.thumbnailIvContainer;
      // If this id resolves to a view that is not a CardView, the cast throws ClassCastException
      // instead of the missing-view exception.
      CardView thumbnailIvContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIvContainer == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewResumeCourseCardBinding((ConstraintLayout) rootView, courseVideoCardLayout,
          descriptionTv, durationTv, progressView, thumbnailIv, thumbnailIvContainer, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
