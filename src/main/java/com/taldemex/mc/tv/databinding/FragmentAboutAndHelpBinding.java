/*
 * Binds the fragment_about_and_help layout to typed fields for its four text views: app version
 * title and value, support title and description. inflate produces the view tree and passes it to
 * bind, which looks up each view by ID in a fixed order. The binding is built only when every
 * lookup succeeds. The first absent view ends the lookups and raises a NullPointerException
 * carrying that view's resource name.
 */
package com.taldemex.mc.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.taldemex.mc.tv.R;

public final class FragmentAboutAndHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView appVersionTitleTv;

  @NonNull
  public final TextView appVersionValueTv;

  @NonNull
  public final TextView supportDescriptionTv;

  @NonNull
  public final TextView supportTitleTv;

  private FragmentAboutAndHelpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView appVersionTitleTv, @NonNull TextView appVersionValueTv,
      @NonNull TextView supportDescriptionTv, @NonNull TextView supportTitleTv) {
    this.rootView = rootView;
    this.appVersionTitleTv = appVersionTitleTv;
    this.appVersionValueTv = appVersionValueTv;
    this.supportDescriptionTv = supportDescriptionTv;
    this.supportTitleTv = supportTitleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAndHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated unattached, and no parent layout params are resolved
    // for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAndHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root view, which bind later casts
    // to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.fragment_about_and_help, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAndHelpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown, so when several views are missing only the first, starting
    // with appVersionTitleTv, is reported.
    missingId: {
      id = R.id.appVersionTitleTv;
      TextView appVersionTitleTv = rootView.findViewById(id);
      if (appVersionTitleTv == null) {
        break missingId;
      }

      id = R.id.appVersionValueTv;
      TextView appVersionValueTv = rootView.findViewById(id);
      if (appVersionValueTv == null) {
        break missingId;
      }

      id = R.id.supportDescriptionTv;
      TextView supportDescriptionTv = rootView.findViewById(id);
      if (supportDescriptionTv == null) {
        break missingId;
      }

      id = R.id.supportTitleTv;
      TextView supportTitleTv = rootView.findViewById(id);
      if (supportTitleTv == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root of another type throws
      // ClassCastException.
      return new FragmentAboutAndHelpBinding((LinearLayoutCompat) rootView, appVersionTitleTv,
          appVersionValueTv, supportDescriptionTv, supportTitleTv);
    }
    // id still holds the ID whose lookup failed, e.g. R.id.supportTitleTv when only that last view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
