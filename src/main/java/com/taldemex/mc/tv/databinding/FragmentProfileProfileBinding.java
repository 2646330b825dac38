/*
 * Wraps the fragment_profile_profile layout so that code reaches its seven child views through
 * typed final fields. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up every child by id, stops at the first absent one and throws, so a returned instance
 * never holds a null view. The private constructor only stores what bind found, which leaves bind
 * as the sole route to an instance; getRoot returns the LinearLayoutCompat that was inflated or
 * passed in.
 */
package com.taldemex.mc.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProfileProfileBinding implements ViewBinding {
  /**
   * Kept private with its concrete type so that getRoot can return a LinearLayoutCompat rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView accountProfileEmail;

  @NonNull
  public final TextView accountProfileFooter;

  @NonNull
  public final TextView accountProfileName;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView profileFirstLetter;

  @NonNull
  public final Button switchProfileBtn;

  @NonNull
  public final ShapeableImageView userProfileImage;

  private FragmentProfileProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView accountProfileEmail, @NonNull TextView accountProfileFooter,
      @NonNull TextView accountProfileName, @NonNull FrameLayout imageContainer,
      @NonNull TextView profileFirstLetter, @NonNull Button switchProfileBtn,
      @NonNull ShapeableImageView userProfileImage) {
    this.rootView = rootView;
    this.accountProfileEmail = accountProfileEmail;
    this.accountProfileFooter = accountProfileFooter;
    this.accountProfileName = accountProfileName;
    this.imageContainer = imageContainer;
    this.profileFirstLetter = profileFirstLetter;
    this.switchProfileBtn = switchProfileBtn;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater size the root with the parent's layout
    // params while still returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_profile_profile, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the throw only when a view was absent and id names it.
    missingId: {
      id = R.id.accountProfileEmail;
      // Lookups run in a fixed order, so when several views are absent only the first is reported,
      // here accountProfileEmail.
      TextView accountProfileEmail = ViewBindings.findChildViewById(rootView, R.id.accountProfileEmail);
      if (accountProfileEmail == null) {
        break missingId;
      }

      id = R.id.accountProfileFooter;
      TextView accountProfileFooter = ViewBindings.findChildViewById(rootView, R.id.accountProfileFooter);
      if (accountProfileFooter == null) {
        break missingId;
      }

      id = R.id.accountProfileName;
      TextView accountProfileName = ViewBindings.findChildViewById(rootView, R.id.accountProfileName);
      if (accountProfileName == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, R.id.image_container);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.profile_first_letter;
      TextView profileFirstLetter = ViewBindings.findChildViewById(rootView, R.id.profile_first_letter);
      if (profileFirstLetter == null) {
        break missingId;
      }

      id = R.id.switch_profile_btn;
      Button switchProfileBtn = ViewBindings.findChildViewById(rootView, R.id.switch_profile_btn);
      if (switchProfileBtn == null) {
        break missingId;
      }

      id = R.id.user_profile_image;
      ShapeableImageView userProfileImage = ViewBindings.findChildViewById(rootView, R.id.user_profile_image);
      if (userProfileImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type fails with
      // ClassCastException instead of the missing-view message.
      return new FragmentProfileProfileBinding((LinearLayoutCompat) rootView, accountProfileEmail,
          accountProfileFooter, accountProfileName, imageContainer, profileFirstLetter,
          switchProfileBtn, userProfileImage);
    }
    // getResourceName gives "package:type/entry", e.g. "com.taldemex.mc.tv:id/accountProfileEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
