/*
 * Binds the fragment_error layout, a LinearLayout that contains a TextView with ID errorTv.
 * inflate builds the layout, attaches it if asked, and passes its root to bind.
 * FragmentBaseBinding.bind also calls bind on the error child it finds in its own layout.
 */
package com.taldemex.mc.tv.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * error refers to the root itself, cast to LinearLayout, and is the same object as rootView.
   */
  @NonNull
  public final LinearLayout error;

  @NonNull
  public final TextView errorTv;

  private FragmentErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout error,
      @NonNull TextView errorTv) {
    this.rootView = rootView;
    this.error = error;
    this.errorTv = errorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or this cast throws ClassCastException before the child
    // lookup runs.
    LinearLayout error = (LinearLayout) rootView;

    int id = R.id.errorTv;
    TextView errorTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (errorTv == null) {
      // The numeric ID is turned into its resource name so the message says which view was absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentErrorBinding((LinearLayout) rootView, error, errorTv);
  }
}
