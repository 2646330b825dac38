/*
 * Binds the custom_profile_picker_title layout, whose root view is a ProfilePickerTitleView. The
 * binding holds that single view under two names: the private root returned by getRoot and the
 * public profilePickerTitleView field. bind makes no id lookups; it only checks for null and
 * casts.
 */
package com.taldemex.mc.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldemex.mc.tv.R;
import com.taldemex.mc.tv.ui.profilepicker.ProfilePickerTitleView;

public final class CustomProfilePickerTitleBinding implements ViewBinding {
  @NonNull
  private final ProfilePickerTitleView rootView;

  @NonNull
  public final ProfilePickerTitleView profilePickerTitleView;

  private CustomProfilePickerTitleBinding(@NonNull ProfilePickerTitleView rootView,
      @NonNull ProfilePickerTitleView profilePickerTitleView) {
    this.rootView = rootView;
    this.profilePickerTitleView = profilePickerTitleView;
  }

  @Override
  @NonNull
  public ProfilePickerTitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProfilePickerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProfilePickerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand when attachToParent is true, so parent must
    // then be non-null; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.custom_profile_picker_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProfilePickerTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    ProfilePickerTitleView profilePickerTitleView = (ProfilePickerTitleView) rootView;


    return new CustomProfilePickerTitleBinding((ProfilePickerTitleView) rootView,
        profilePickerTitleView);
  }
}
