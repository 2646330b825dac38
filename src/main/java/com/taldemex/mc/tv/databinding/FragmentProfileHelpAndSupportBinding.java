/*
 * Binds the fragment_profile_help_and_support layout: a LinearLayoutCompat root holding one
 * TextView, helpAndSupportContent. inflate builds the root, attaches it to the parent if asked,
 * and calls bind. bind finds the TextView by ID and throws a NullPointerException naming that ID
 * if it is absent.
 */
package com.taldemex.mc.tv.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentProfileHelpAndSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView helpAndSupportContent;

  private FragmentProfileHelpAndSupportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView helpAndSupportContent) {
    this.rootView = rootView;
    this.helpAndSupportContent = helpAndSupportContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the root in XML are not applied, and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_help_and_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileHelpAndSupportBinding bind(@NonNull View rootView) {
    int id = R.id.helpAndSupportContent;
    // The lookup runs before the root cast, so a missing TextView is reported even if the root is
    // of another type.
    TextView helpAndSupportContent = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (helpAndSupportContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayoutCompat; otherwise this cast throws ClassCastException.
    return new FragmentProfileHelpAndSupportBinding((LinearLayoutCompat) rootView,
        helpAndSupportContent);
  }
}
