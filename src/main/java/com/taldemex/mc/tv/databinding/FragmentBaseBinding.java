/*
 * Binds the fragment_base layout to typed fields: a BrowseFrameLayout root holding an included
 * error layout and an included loading layout. Each inflate overload inflates the layout without
 * attaching it, adds it to the parent if asked, then passes the root to bind. bind finds both
 * included views by ID and wraps each in its own binding. A lookup that finds nothing ends in a
 * NullPointerException naming the missing resource.
 */
package com.taldemex.mc.tv.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.BrowseFrameLayout;

import com.taldemex.mc.tv.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final BrowseFrameLayout rootView;

  @NonNull
  public final FragmentErrorBinding errorLayout;

  @NonNull
  public final FragmentLoadingBinding loadingLayout;

  /**
   * mainFragmentFrame is the same object as the root view, because bind passes rootView for both.
   */
  @NonNull
  public final BrowseFrameLayout mainFragmentFrame;

  private FragmentBaseBinding(@NonNull BrowseFrameLayout rootView,
      @NonNull FragmentErrorBinding errorLayout, @NonNull FragmentLoadingBinding loadingLayout,
      @NonNull BrowseFrameLayout mainFragmentFrame) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.mainFragmentFrame = mainFragmentFrame;
  }

  @Override
  @NonNull
  public BrowseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached, so the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflater returns
    // the layout's own root rather than the parent; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path below, with
    // id still set to the view that was not found.
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The found child is bound as its own FragmentErrorBinding, which throws if its errorTv is
      // absent.
      FragmentErrorBinding binding_errorLayout = FragmentErrorBinding.bind(errorLayout);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      FragmentLoadingBinding binding_loadingLayout = FragmentLoadingBinding.bind(loadingLayout);

      BrowseFrameLayout mainFragmentFrame = (BrowseFrameLayout) rootView;

      return new FragmentBaseBinding((BrowseFrameLayout) rootView, binding_errorLayout,
          binding_loadingLayout, mainFragmentFrame);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
