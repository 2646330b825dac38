/*
 * Binds the fragment_profile_app_info layout: a LinearLayoutCompat root with two TextViews for the
 * app version title and value, plus an included layout bound through DebugIncludeTestInfoBinding.
 * inflate creates the root and hands it to bind. bind finds the three children in order and stops
 * at the first one missing, reporting its resource name in a NullPointerException.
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

public final class FragmentProfileAppInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView appVersionTitleTv;

  @NonNull
  public final TextView appVersionValueTv;

  /**
   * Holds the binding of the included layout rather than its view.
   */
  @NonNull
  public final DebugIncludeTestInfoBinding debugTestInfoLayout;

  private FragmentProfileAppInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView appVersionTitleTv, @NonNull TextView appVersionValueTv,
      @NonNull DebugIncludeTestInfoBinding debugTestInfoLayout) {
    this.rootView = rootView;
    this.appVersionTitleTv = appVersionTitleTv;
    this.appVersionValueTv = appVersionValueTv;
    this.debugTestInfoLayout = debugTestInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is done separately below, so
    // the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_profile_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAppInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported.
    int id;
    // For example, if both TextViews are found but the include is not, id holds
    // R.id.debug_test_info_layout when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.appVersionTitleTv;
      TextView appVersionTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appVersionTitleTv == null) {
        break missingId;
      }

      id = R.id.appVersionValueTv;
      TextView appVersionValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appVersionValueTv == null) {
        break missingId;
      }

      id = R.id.debug_test_info_layout;
      // Found as a plain View because the include is bound by its own binding class in the next
      // step.
      View debugTestInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (debugTestInfoLayout == null) {
        break missingId;
      }
      // The child's own views are resolved by DebugIncludeTestInfoBinding.bind, so this method
      // only checks that the include itself exists.
      DebugIncludeTestInfoBinding binding_debugTestInfoLayout = DebugIncludeTestInfoBinding.bind(debugTestInfoLayout);

      // The root is cast to LinearLayoutCompat only here, after all lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new FragmentProfileAppInfoBinding((LinearLayoutCompat) rootView, appVersionTitleTv,
          appVersionValueTv, binding_debugTestInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
