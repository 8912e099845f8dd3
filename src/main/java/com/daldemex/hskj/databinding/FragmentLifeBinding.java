/*
 * Binds the life tab layout, whose root view is itself the web view, so both fields refer to the
 * same object.
 */
package com.daldemex.hskj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.daldemex.hskj.R;

public final class FragmentLifeBinding implements ViewBinding {
  private final WebView rootView;

  public final WebView lifeWebview;

  private FragmentLifeBinding(WebView rootView, WebView lifeWebview) {
    this.rootView = rootView;
    this.lifeWebview = lifeWebview;
  }

  @Override
  public WebView getRoot() {
    return rootView;
  }

  public static FragmentLifeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLifeBinding bind(View rootView) {
    // No id lookup is needed; the cast throws ClassCastException if the layout root is not a
    // WebView.
    WebView lifeWebview = (WebView) rootView;
    return new FragmentLifeBinding(lifeWebview, lifeWebview);
  }
}
