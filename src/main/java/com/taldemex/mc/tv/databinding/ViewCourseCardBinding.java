/*
 * Binds the course card layout to typed fields: inflate turns the layout resource into a view
 * tree, bind looks up each required child by id and casts it, and the private constructor stores
 * the results. The root ConstraintLayout is exposed twice, through getRoot and as
 * courseCardLayout, because both hold the same object. All fields are final and set once in bind,
 * so a new inflation needs a new binding.
 */
package com.taldemex.mc.tv.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caverock.androidsvg.SVGImageView;
import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCourseCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout courseCardLayout;

  public final ImageView dividerIv;

  public final SVGImageView nameplateIv;

  public final ImageView thumbnailIv;

  public final View thumbnailOverlay;

  public final TextView titleTv;

  private ViewCourseCardBinding(ConstraintLayout rootView,
      ConstraintLayout courseCardLayout, ImageView dividerIv,
      SVGImageView nameplateIv, ImageView thumbnailIv,
      View thumbnailOverlay, TextView titleTv) {
    this.rootView = rootView;
    this.courseCardLayout = courseCardLayout;
    this.dividerIv = dividerIv;
    this.nameplateIv = nameplateIv;
    this.thumbnailIv = thumbnailIv;
    this.thumbnailOverlay = thumbnailOverlay;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewCourseCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCourseCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent is passed only so the inflater can build
    // layout params that match the parent type. Attaching is done separately below, and passing
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCourseCardBinding bind(View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // A failed lookup breaks out of this block, skips the return and lands on the error path, so
    // only the first missing id in lookup order is reported. For example, if dividerIv is found
    // but nameplateIv is not, id is left at R.id.nameplateIv and the later ids are never checked.
    missingId: {
      ConstraintLayout courseCardLayout = (ConstraintLayout) rootView;

      id = R.id.dividerIv;
      ImageView dividerIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dividerIv == null) {
        break missingId;
      }

      id = R.id.nameplateIv;
      SVGImageView nameplateIv = (SVGImageView) ViewBindings.findChildViewById(rootView, id);
      if (nameplateIv == null) {
        break missingId;
      }

      id = R.id.thumbnailIv;
      ImageView thumbnailIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIv == null) {
        break missingId;
      }

      id = R.id.thumbnailOverlay;
      View thumbnailOverlay = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailOverlay == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewCourseCardBinding((ConstraintLayout) rootView, courseCardLayout, dividerIv,
          nameplateIv, thumbnailIv, thumbnailOverlay, titleTv);
    }
    // getResourceName renders the id as package:type/entry, so the exception names the missing
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
