/*
 * Binds the activity_settings layout, whose views are inflated straight into a caller-supplied
 * parent. inflate requires a non-null parent, inflates into it, then binds against that parent, so
 * rootView is the parent view itself. bind looks up the progress overlay and the content frame by
 * ID and, if either is absent, throws a NullPointerException naming the first ID not found.
 */
package com.taldemex.mc.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mc.core.ui.view.ProgressBarOverlayLayout;
import com.taldemex.mc.tv.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBarOverlayLayout progressBarOverlayLayout;

  @NonNull
  public final FrameLayout settingsActivityContent;

  private ActivitySettingsBinding(@NonNull View rootView,
      @NonNull ProgressBarOverlayLayout progressBarOverlayLayout,
      @NonNull FrameLayout settingsActivityContent) {
    this.rootView = rootView;
    this.progressBarOverlayLayout = progressBarOverlayLayout;
    this.settingsActivityContent = settingsActivityContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind searches
    // from parent rather than from a separate root.
    inflater.inflate(R.layout.activity_settings, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the ID that was not found; for example, if only settingsActivityContent is absent,
    // id equals R.id.settingsActivityContent when the block exits.
    missingId: {
      id = R.id.progressBarOverlayLayout;
      ProgressBarOverlayLayout progressBarOverlayLayout = rootView.findViewById(id);
      if (progressBarOverlayLayout == null) {
        break missingId;
      }

      id = R.id.settingsActivityContent;
      FrameLayout settingsActivityContent = rootView.findViewById(id);
      if (settingsActivityContent == null) {
        break missingId;
      }

      return new ActivitySettingsBinding(rootView, progressBarOverlayLayout,
          settingsActivityContent);
    }
    // getResourceName turns the integer ID into its resource name so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
