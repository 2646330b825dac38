/*
 * Wraps the debug_include_env_info layout root without exposing any child views, so the binding
 * only carries the root for getRoot. Both inflate overloads end in bind, which checks for null and
 * stores the view with no cast, so a root of any View class is accepted.
 */
package com.taldemex.mc.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldemex.mc.tv.R;

public final class DebugIncludeEnvInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DebugIncludeEnvInfoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugIncludeEnvInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugIncludeEnvInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.debug_include_env_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugIncludeEnvInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DebugIncludeEnvInfoBinding(rootView);
  }
}
