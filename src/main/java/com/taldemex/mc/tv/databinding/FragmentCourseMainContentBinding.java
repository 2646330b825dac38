/*
 * Binds the fragment_course_main_content layout, whose views are inflated straight into a parent
 * the caller supplies, to typed fields for its fourteen child views: two SVG images, two image
 * views, two layouts, text views, a divider, a spacer and two buttons. inflate requires a parent,
 * inflates into it and binds that parent as the root. bind can also be called on any view that
 * already contains these children. bind looks the children up in a fixed order and fails on the
 * first one it cannot find.
 */
package com.taldemex.mc.tv.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.caverock.androidsvg.SVGImageView;
import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCourseMainContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SVGImageView brandingIv;

  @NonNull
  public final LinearLayout courseBrandingLayout;

  @NonNull
  public final LinearLayout courseContentLayout;

  @NonNull
  public final TextView courseTaglineTv;

  @NonNull
  public final TextView descriptionTv;

  /**
   * divider is kept as a plain View, so a view of any type with this ID is accepted without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView multipartNoteTv;

  @NonNull
  public final SVGImageView nameplateIv;

  @NonNull
  public final AppCompatImageView seriesBrandingLogoIv;

  @NonNull
  public final AppCompatImageView seriesLogoIv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final Space topSpacer;

  @NonNull
  public final Button watchLessonBtn;

  @NonNull
  public final Button watchTrailerBtn;

  private FragmentCourseMainContentBinding(@NonNull View rootView,
      @NonNull SVGImageView brandingIv, @NonNull LinearLayout courseBrandingLayout,
      @NonNull LinearLayout courseContentLayout, @NonNull TextView courseTaglineTv,
      @NonNull TextView descriptionTv, @NonNull View divider, @NonNull TextView multipartNoteTv,
      @NonNull SVGImageView nameplateIv, @NonNull AppCompatImageView seriesBrandingLogoIv,
      @NonNull AppCompatImageView seriesLogoIv, @NonNull TextView subtitleTv,
      @NonNull Space topSpacer, @NonNull Button watchLessonBtn, @NonNull Button watchTrailerBtn) {
    this.rootView = rootView;
    this.brandingIv = brandingIv;
    this.courseBrandingLayout = courseBrandingLayout;
    this.courseContentLayout = courseContentLayout;
    this.courseTaglineTv = courseTaglineTv;
    this.descriptionTv = descriptionTv;
    this.divider = divider;
    this.multipartNoteTv = multipartNoteTv;
    this.nameplateIv = nameplateIv;
    this.seriesBrandingLogoIv = seriesBrandingLogoIv;
    this.seriesLogoIv = seriesLogoIv;
    this.subtitleTv = subtitleTv;
    this.topSpacer = topSpacer;
    this.watchLessonBtn = watchLessonBtn;
    this.watchTrailerBtn = watchTrailerBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached inflate overload, since this layout's views need a parent to be inflated
   * into.
   */
  @NonNull
  public static FragmentCourseMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here, with a message
    // naming the argument, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent and returns parent, so the
    // children become descendants of parent.
    inflater.inflate(R.layout.fragment_course_main_content, parent);
    // Binding the parent works because findChildViewById searches the parent's descendants, where
    // the inflated views now sit.
    return bind(parent);
  }

  @NonNull
  public static FragmentCourseMainContentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in field order. For example, if brandingIv is found but courseBrandingLayout is
    // not, id still holds R.id.courseBrandingLayout at the break, and the exception names that ID.
    missingId: {
      id = R.id.brandingIv;
      // Each cast assumes the view under this ID is of the declared class; a view of another type
      // throws ClassCastException instead of the missing-view error.
      SVGImageView brandingIv = (SVGImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandingIv == null) {
        break missingId;
      }

      id = R.id.courseBrandingLayout;
      LinearLayout courseBrandingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (courseBrandingLayout == null) {
        break missingId;
      }

      id = R.id.courseContentLayout;
      LinearLayout courseContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (courseContentLayout == null) {
        break missingId;
      }

      id = R.id.courseTaglineTv;
      TextView courseTaglineTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (courseTaglineTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.multipartNoteTv;
      TextView multipartNoteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (multipartNoteTv == null) {
        break missingId;
      }

      id = R.id.nameplateIv;
      SVGImageView nameplateIv = (SVGImageView) ViewBindings.findChildViewById(rootView, id);
      if (nameplateIv == null) {
        break missingId;
      }

      id = R.id.seriesBrandingLogoIv;
      AppCompatImageView seriesBrandingLogoIv =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (seriesBrandingLogoIv == null) {
        break missingId;
      }

      id = R.id.seriesLogoIv;
      AppCompatImageView seriesLogoIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (seriesLogoIv == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      // The resource ID is top_spacer while the field is topSpacer, so renaming the ID in the
      // layout means changing this line.
      id = R.id.top_spacer;
      Space topSpacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      id = R.id.watchLessonBtn;
      Button watchLessonBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (watchLessonBtn == null) {
        break missingId;
      }

      id = R.id.watchTrailerBtn;
      Button watchTrailerBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (watchTrailerBtn == null) {
        break missingId;
      }

      return new FragmentCourseMainContentBinding(rootView, brandingIv, courseBrandingLayout,
          courseContentLayout, courseTaglineTv, descriptionTv, divider, multipartNoteTv, nameplateIv,
          seriesBrandingLogoIv, seriesLogoIv, subtitleTv, topSpacer, watchLessonBtn,
          watchTrailerBtn);
    }
    // Reached only via a break, so id here is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
