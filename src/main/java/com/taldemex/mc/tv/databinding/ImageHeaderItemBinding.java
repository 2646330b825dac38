/*
 * Binds the image_header_item layout, a ConstraintLayout holding an ImageView and a TextView
 * label. inflate produces the view tree and passes its root to bind. bind requires both children
 * and throws on the first missing one, so a built instance always has both fields set.
 */
package com.taldemex.mc.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerLabel;

  private ImageHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerImage, @NonNull TextView headerLabel) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.headerLabel = headerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so that the inflater returns the layout's
    // own root rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.image_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, R.id.header_image);
      if (headerImage == null) {
        break missingId;
      }

      // Reached only once header_image was found; when both views are missing, the message names
      // header_image alone.
      id = R.id.header_label;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, R.id.header_label);
      if (headerLabel == null) {
        break missingId;
      }

      // The root is cast only here, so a wrong root type is reported after both children were
      // already found.
      return new ImageHeaderItemBinding((ConstraintLayout) rootView, headerImage, headerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
