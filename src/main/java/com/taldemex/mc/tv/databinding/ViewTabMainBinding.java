/*
 * Binds the view_tab_main layout to typed fields so callers reach its child views without looking
 * up ids themselves. inflate turns the layout resource into a view tree and passes the root to
 * bind. bind looks up four child views by id and wraps them, with the root, in an immutable
 * holder. The root must be a LinearLayout; it is stored twice, as rootView for getRoot and as
 * mainTabLayout. bind throws a NullPointerException that names the first absent id, so a partly
 * filled binding is never returned.
 */
package com.taldemex.mc.tv.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTabMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout circleImageContainer;

  /**
   * Same object as rootView: bind casts the root itself here rather than looking up a child.
   */
  public final LinearLayout mainTabLayout;

  public final TextView mainTabText;

  public final TextView profileFirstLetter;

  public final ShapeableImageView profileImage;

  private ViewTabMainBinding(LinearLayout rootView,
      FrameLayout circleImageContainer, LinearLayout mainTabLayout,
      TextView mainTabText, TextView profileFirstLetter,
      ShapeableImageView profileImage) {
    this.rootView = rootView;
    this.circleImageContainer = circleImageContainer;
    this.mainTabLayout = mainTabLayout;
    this.mainTabText = mainTabText;
    this.profileFirstLetter = profileFirstLetter;
    this.profileImage = profileImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewTabMainBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  public static ViewTabMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; the parent still shapes
    // the root's layout params, and the add happens below. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTabMainBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.circle_image_container;
      FrameLayout circleImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (circleImageContainer == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException, which is not
      // turned into the missing-id message.
      LinearLayout mainTabLayout = (LinearLayout) rootView;

      id = R.id.main_tab_text;
      TextView mainTabText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTabText == null) {
        break missingId;
      }

      id = R.id.profile_first_letter;
      TextView profileFirstLetter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileFirstLetter == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      return new ViewTabMainBinding((LinearLayout) rootView, circleImageContainer, mainTabLayout,
          mainTabText, profileFirstLetter, profileImage);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if
    // profile_first_letter is absent, the two earlier lookups passed and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
