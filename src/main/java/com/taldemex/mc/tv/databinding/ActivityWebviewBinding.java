/*
 * Wraps the activity_webview layout, whose root is itself the WebView. The binding therefore makes
 * no child lookups, and getRoot and the webView field give the same object.
 */
package com.taldemex.mc.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldemex.mc.tv.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no child lookup exists that would otherwise fail on a
    // null root; it throws before either cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WebView fails here with ClassCastException.
    WebView webView = (WebView) rootView;

    return new ActivityWebviewBinding((WebView) rootView, webView);
  }
}
