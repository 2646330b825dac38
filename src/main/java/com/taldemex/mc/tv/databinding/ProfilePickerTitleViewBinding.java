/*
 * Binds profile_picker_title_view, whose views are inflated straight into a caller-supplied
 * parent, so the binding has no root of its own and getRoot returns that parent. inflate adds the
 * layout's children to the parent and then calls bind on the parent. bind finds the title TextView
 * and its FrameLayout, and throws naming the first one absent.
 */
package com.taldemex.mc.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfilePickerTitleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView profilePickerTitle;

  @NonNull
  public final FrameLayout profilePickerTitleLayout;

  private ProfilePickerTitleViewBinding(@NonNull View rootView,
      @NonNull TextView profilePickerTitle, @NonNull FrameLayout profilePickerTitleLayout) {
    this.rootView = rootView;
    this.profilePickerTitle = profilePickerTitle;
    this.profilePickerTitleLayout = profilePickerTitleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePickerTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null, so this check fails early with a
    // NullPointerException named "parent" rather than failing somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, which is why bind is given the
    // parent and not the inflater's return value.
    inflater.inflate(R.layout.profile_picker_title_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfilePickerTitleViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.profile_picker_title;
      TextView profilePickerTitle = ViewBindings.findChildViewById(rootView, R.id.profile_picker_title);
      if (profilePickerTitle == null) {
        break missingId;
      }

      id = R.id.profilePickerTitleLayout;
      FrameLayout profilePickerTitleLayout = ViewBindings.findChildViewById(rootView, R.id.profilePickerTitleLayout);
      if (profilePickerTitleLayout == null) {
        break missingId;
      }

      return new ProfilePickerTitleViewBinding(rootView, profilePickerTitle,
          profilePickerTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
