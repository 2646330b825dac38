/*
 * Binds the preview course card: a RelativeLayout root with subtitle and title texts, a text
 * LinearLayout and a thumbnail image. inflate creates the tree from its layout resource and passes
 * it to bind. bind checks the four children in order and builds the binding through the private
 * constructor only if all of them exist. The root is stored both as getRoot and as a field named
 * homeResumeCardLayout.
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

import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;

public final class ViewPreviewCourseCardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout homeResumeCardLayout;

  public final TextView subtitleTv;

  public final LinearLayout textLayout;

  public final ImageView thumbnailIv;

  public final TextView titleTv;

  private ViewPreviewCourseCardBinding(RelativeLayout rootView,
      RelativeLayout homeResumeCardLayout, TextView subtitleTv,
      LinearLayout textLayout, ImageView thumbnailIv, TextView titleTv) {
    this.rootView = rootView;
    this.homeResumeCardLayout = homeResumeCardLayout;
    this.subtitleTv = subtitleTv;
    this.textLayout = textLayout;
    this.thumbnailIv = thumbnailIv;
    this.titleTv = titleTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewPreviewCourseCardBinding inflate(LayoutInflater inflater) {
    // Nothing is attached here; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  public static ViewPreviewCourseCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_preview_course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPreviewCourseCardBinding bind(View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    missingId: {
      // No lookup is needed for the root. If the view is not a RelativeLayout, the cast fails with
      // ClassCastException before any child is checked.
      RelativeLayout homeResumeCardLayout = (RelativeLayout) rootView;

      id = R.id.subtitleTv;
      TextView subtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.textLayout;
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

      return new ViewPreviewCourseCardBinding((RelativeLayout) rootView, homeResumeCardLayout,
          subtitleTv, textLayout, thumbnailIv, titleTv);
    }
    // This line is reached only through a break, with id holding the first id whose lookup
    // returned null. getResourceName turns that id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
