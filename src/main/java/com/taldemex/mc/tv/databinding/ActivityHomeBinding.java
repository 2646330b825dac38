/*
 * Gives typed access to the activity_home layout, whose root view is itself a LinearLayoutCompat.
 * inflate creates the view tree and hands it to bind, which casts the root and wraps it. The same
 * object fills both rootView and homeActivityLayout, so there are no child lookups and no
 * missing-view check.
 */
package com.taldemex.mc.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.taldemex.mc.tv.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat homeActivityLayout;

  private ActivityHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat homeActivityLayout) {
    this.rootView = rootView;
    this.homeActivityLayout = homeActivityLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps root as the inflated layout rather than
    // the parent, so bind gets the LinearLayoutCompat; with attachToParent true, a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    LinearLayoutCompat homeActivityLayout = (LinearLayoutCompat) rootView;

    return new ActivityHomeBinding((LinearLayoutCompat) rootView, homeActivityLayout);
  }
}
