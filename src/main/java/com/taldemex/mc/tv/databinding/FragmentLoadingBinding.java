/*
 * Binds the fragment_loading layout, a LinearLayoutCompat root with an ImageView logoIv. Inflation
 * ends in bind, which casts the root and looks up logoIv. If logoIv is absent, bind throws a
 * NullPointerException naming the ID. FragmentBaseBinding.bind uses this class for its
 * loadingLayout child.
 */
package com.taldemex.mc.tv.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * loading is the root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayoutCompat loading;

  @NonNull
  public final ImageView logoIv;

  private FragmentLoadingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat loading, @NonNull ImageView logoIv) {
    this.rootView = rootView;
    this.loading = loading;
    this.logoIv = logoIv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root even when a parent is
    // given; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of the wrong class fails with ClassCastException even when
    // logoIv exists.
    LinearLayoutCompat loading = (LinearLayoutCompat) rootView;

    int id = R.id.logoIv;
    ImageView logoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (logoIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentLoadingBinding((LinearLayoutCompat) rootView, loading, logoIv);
  }
}
