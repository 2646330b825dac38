/*
 * Wraps the inflated activity_profile_picker layout so callers reach its views through typed final
 * fields instead of repeated lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind fetches each required child by id, casts it and passes them all to the private
 * constructor, and it can also wrap a tree inflated elsewhere. The root must itself be a
 * BrowseFrameLayout, and that same object fills both the private root field and
 * profilePickerBrowseFrame.
 */
package com.taldemex.mc.tv.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.caverock.androidsvg.SVGImageView;
import com.taldemex.mc.tv.R;

public final class ActivityProfilePickerBinding implements ViewBinding {
  @NonNull
  private final BrowseFrameLayout rootView;

  @NonNull
  public final TextView manageProfileText;

  @NonNull
  public final SVGImageView mcLogo;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final BrowseFrameLayout profilePickerBrowseFrame;

  @NonNull
  public final FragmentContainerView profilePickerFragment;

  @NonNull
  public final Space topSpacer;

  private ActivityProfilePickerBinding(@NonNull BrowseFrameLayout rootView,
      @NonNull TextView manageProfileText, @NonNull SVGImageView mcLogo,
      @NonNull BrowseFrameLayout profilePickerBrowseFrame,
      @NonNull FragmentContainerView profilePickerFragment, @NonNull Space topSpacer) {
    this.rootView = rootView;
    this.manageProfileText = manageProfileText;
    this.mcLogo = mcLogo;
    this.profilePickerBrowseFrame = profilePickerBrowseFrame;
    this.profilePickerFragment = profilePickerFragment;
    this.topSpacer = topSpacer;
  }

  @Override
  @NonNull
  public BrowseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. With attachToParent true the parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_profile_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePickerBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.manage_profile_text;
      TextView manageProfileText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manageProfileText == null) {
        break missingId;
      }

      id = R.id.mc_logo;
      SVGImageView mcLogo = (SVGImageView) ViewBindings.findChildViewById(rootView, id);
      if (mcLogo == null) {
        break missingId;
      }

      // This cast needs no lookup and sets no id, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      BrowseFrameLayout browseFrame = (BrowseFrameLayout) rootView;

      id = R.id.profilePickerFragment;
      FragmentContainerView profilePickerFragment =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (profilePickerFragment == null) {
        break missingId;
      }

      id = R.id.top_spacer;
      Space topSpacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      return new ActivityProfilePickerBinding((BrowseFrameLayout) rootView, manageProfileText,
          mcLogo, browseFrame, profilePickerFragment, topSpacer);
    }
    // Lookups run in a fixed order and stop at the first null, so only that one id is named.
    // getResourceName yields a package:type/entry string, ending in id/mc_logo when the logo is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
