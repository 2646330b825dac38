/*
 * Binds the profile_card layout, whose ConstraintLayout root also serves as
 * courseInstructorCardLayout. The other fields hold the image container, name text, first-letter
 * text and profile image. bind casts the root, looks up the four children in order, and either
 * builds the binding or throws with the first missing id. courseInstructorCardLayout and getRoot
 * therefore return the same object.
 */
package com.taldemex.mc.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView: bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout courseInstructorCardLayout;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView profileFirstLetter;

  @NonNull
  public final ShapeableImageView profileImage;

  private ProfileCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout courseInstructorCardLayout, @NonNull FrameLayout imageContainer,
      @NonNull TextView nameText, @NonNull TextView profileFirstLetter,
      @NonNull ShapeableImageView profileImage) {
    this.rootView = rootView;
    this.courseInstructorCardLayout = courseInstructorCardLayout;
    this.imageContainer = imageContainer;
    this.nameText = nameText;
    this.profileFirstLetter = profileFirstLetter;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is not requested from the inflater, the returned view is the card's own
    // root; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    ConstraintLayout courseInstructorCardLayout = (ConstraintLayout) rootView;
    int id;
    // The root cast above runs before any lookup, so a root of the wrong type throws
    // ClassCastException before any missing child is checked.
    missingId: {
      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, R.id.image_container);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.name_text);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.profile_first_letter;
      TextView profileFirstLetter = ViewBindings.findChildViewById(rootView, R.id.profile_first_letter);
      if (profileFirstLetter == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, R.id.profile_image);
      if (profileImage == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field and yields the same object as
      // courseInstructorCardLayout.
      return new ProfileCardBinding((ConstraintLayout) rootView, courseInstructorCardLayout,
          imageContainer, nameText, profileFirstLetter, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
