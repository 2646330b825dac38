/*
 * Binds the fragment_account layout: email and title text, a logout button, and an included debug
 * test-info block that gets its own nested DebugIncludeTestInfoBinding. inflate creates the view
 * tree and hands it to bind, which finds each view by ID in order and binds the included block
 * through DebugIncludeTestInfoBinding.bind. Only after all lookups succeed does it build the
 * result. A missing view stops the lookups and raises a NullPointerException naming that ID.
 */
package com.taldemex.mc.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.taldemex.mc.tv.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView accountEmailTv;

  @NonNull
  public final Button accountLogoutBtn;

  @NonNull
  public final TextView accountTitleTv;

  /**
   * Holds the nested binding of the included block, so its child views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final DebugIncludeTestInfoBinding debugTestInfoLayout;

  private FragmentAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView accountEmailTv, @NonNull Button accountLogoutBtn,
      @NonNull TextView accountTitleTv, @NonNull DebugIncludeTestInfoBinding debugTestInfoLayout) {
    this.rootView = rootView;
    this.accountEmailTv = accountEmailTv;
    this.accountLogoutBtn = accountLogoutBtn;
    this.accountTitleTv = accountTitleTv;
    this.debugTestInfoLayout = debugTestInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, root is the layout's own root view; it is added to parent only when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the missing view's ID, so the message names
    // the first view not found in the order below.
    missingId: {
      id = R.id.accountEmailTv;
      TextView accountEmailTv = rootView.findViewById(id);
      if (accountEmailTv == null) {
        break missingId;
      }

      id = R.id.accountLogoutBtn;
      Button accountLogoutBtn = rootView.findViewById(id);
      if (accountLogoutBtn == null) {
        break missingId;
      }

      id = R.id.accountTitleTv;
      TextView accountTitleTv = rootView.findViewById(id);
      if (accountTitleTv == null) {
        break missingId;
      }

      // The included block is found by the ID set on its include, and the view found there is
      // passed on as the root of the nested binding.
      id = R.id.debug_test_info_layout;
      View debugTestInfoLayout = rootView.findViewById(id);
      if (debugTestInfoLayout == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, the nested bind throws its own
      // exception, which propagates out of this method.
      DebugIncludeTestInfoBinding binding_debugTestInfoLayout = DebugIncludeTestInfoBinding.bind(debugTestInfoLayout);

      // The root cast happens last; a root that is not a LinearLayoutCompat throws
      // ClassCastException.
      return new FragmentAccountBinding((LinearLayoutCompat) rootView, accountEmailTv,
          accountLogoutBtn, accountTitleTv, binding_debugTestInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
