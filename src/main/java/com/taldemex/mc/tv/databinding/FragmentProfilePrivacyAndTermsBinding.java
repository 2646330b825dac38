/*
 * Binds the fragment_profile_privacy_and_terms layout, a LinearLayoutCompat root holding one
 * TextView, privacyAndTermsTv. inflate creates the root, adds it to the parent when asked, and
 * passes it to bind. bind finds the TextView by ID and builds the binding, or throws a
 * NullPointerException naming the missing ID.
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

public final class FragmentProfilePrivacyAndTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView privacyAndTermsTv;

  private FragmentProfilePrivacyAndTermsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView privacyAndTermsTv) {
    this.rootView = rootView;
    this.privacyAndTermsTv = privacyAndTermsTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePrivacyAndTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; getRoot() must be added to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePrivacyAndTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; the explicit addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_profile_privacy_and_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePrivacyAndTermsBinding bind(@NonNull View rootView) {
    int id = R.id.privacyAndTermsTv;
    TextView privacyAndTermsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (privacyAndTermsTv == null) {
      // getResourceName gives the full package:type/entry form of the ID for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayoutCompat here, so a root of any other class fails with
    // ClassCastException after the lookup succeeds.
    return new FragmentProfilePrivacyAndTermsBinding((LinearLayoutCompat) rootView,
        privacyAndTermsTv);
  }
}
