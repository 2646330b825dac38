/*
 * Binds the series card layout: a logo image, an SVGImageView nameplate, a thumbnail image and an
 * untyped overlay view, together with the root ConstraintLayout, which is also exposed as
 * seriesCardLayout. inflate loads the layout and calls bind. bind finds each child and builds the
 * binding through the private constructor only when all four are present.
 */
package com.taldemex.mc.tv.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caverock.androidsvg.SVGImageView;
import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSeriesCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView logoSeries;

  public final SVGImageView nameplateIv;

  public final ConstraintLayout seriesCardLayout;

  public final ImageView thumbnailIv;

  public final View thumbnailOverlay;

  private ViewSeriesCardBinding(ConstraintLayout rootView, ImageView logoSeries,
      SVGImageView nameplateIv, ConstraintLayout seriesCardLayout,
      ImageView thumbnailIv, View thumbnailOverlay) {
    this.rootView = rootView;
    this.logoSeries = logoSeries;
    this.nameplateIv = nameplateIv;
    this.seriesCardLayout = seriesCardLayout;
    this.thumbnailIv = thumbnailIv;
    this.thumbnailOverlay = thumbnailOverlay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewSeriesCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSeriesCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and only on request; before that, the parent is used only
    // for layout params. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_series_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSeriesCardBinding bind(View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Lookups run in the order logo, nameplate, thumbnail, overlay. The first missing one ends the
    // block with id still naming it, so a tree without logo_series reports that id even if other
    // views are absent too.
    missingId: {
      id = R.id.logo_series;
      ImageView logoSeries = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoSeries == null) {
        break missingId;
      }

      id = R.id.nameplateIv;
      SVGImageView nameplateIv = (SVGImageView) ViewBindings.findChildViewById(rootView, id);
      if (nameplateIv == null) {
        break missingId;
      }

      ConstraintLayout seriesCardLayout = (ConstraintLayout) rootView;

      id = R.id.thumbnailIv;
      ImageView thumbnailIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIv == null) {
        break missingId;
      }

      id = R.id.thumbnailOverlay;
      // The overlay is kept as a plain View with no cast, so any view type under this id is
      // accepted.
      View thumbnailOverlay = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailOverlay == null) {
        break missingId;
      }

      return new ViewSeriesCardBinding((ConstraintLayout) rootView, logoSeries, nameplateIv,
          seriesCardLayout, thumbnailIv, thumbnailOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
