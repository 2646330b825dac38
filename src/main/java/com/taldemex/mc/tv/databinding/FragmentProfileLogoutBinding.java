/*
 * Binds the fragment_profile_logout layout, a LinearLayoutCompat root with a single Button,
 * accountLogoutBtn. Both inflate overloads end in bind, which looks up the button by ID. If the
 * button is missing, bind throws a NullPointerException with the resource name; otherwise it casts
 * the root and builds the binding.
 */
package com.taldemex.mc.tv.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentProfileLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * No listener is set here; whoever holds the binding wires up the button.
   */
  @NonNull
  public final Button accountLogoutBtn;

  private FragmentProfileLogoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button accountLogoutBtn) {
    this.rootView = rootView;
    this.accountLogoutBtn = accountLogoutBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_logout, parent, false);
    // With attachToParent true, the root is added as the parent's last child; a null parent can
    // only be used with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLogoutBinding bind(@NonNull View rootView) {
    int id = R.id.accountLogoutBtn;
    // The cast assumes the view under this ID is a Button or a subclass of it; any other view type
    // throws ClassCastException.
    Button accountLogoutBtn = (Button) ViewBindings.findChildViewById(rootView, id);
    if (accountLogoutBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentProfileLogoutBinding((LinearLayoutCompat) rootView, accountLogoutBtn);
  }
}
