/*
 * Binds the main screen layout. inflate builds the view tree and passes its root to bind, which
 * looks up six required child views by id and fails at once if any is absent. The found views are
 * kept as final fields beside the FrameLayout root: the consent prompt layer and its text, the
 * agree and disagree buttons, the cover text and the bottom navigation.
 */
package com.daldemex.hskj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.daldemex.hskj.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button agree;

  public final TextView cover;

  public final Button disagree;

  public final BottomNavigationView navView;

  public final LinearLayout promptLayer;

  public final TextView promptTips;

  private ActivityMainBinding(FrameLayout rootView, Button agree,
      TextView cover, Button disagree, BottomNavigationView navView,
      LinearLayout promptLayer, TextView promptTips) {
    this.rootView = rootView;
    this.agree = agree;
    this.cover = cover;
    this.disagree = disagree;
    this.navView = navView;
    this.promptLayer = promptLayer;
    this.promptTips = promptTips;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching happens below, and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after any break it names the view that was not found.
    missingId: {
      id = R.id.agree;
      Button agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.cover;
      TextView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.disagree;
      Button disagree = rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.prompt_layer;
      LinearLayout promptLayer = rootView.findViewById(id);
      if (promptLayer == null) {
        break missingId;
      }

      id = R.id.prompt_tips;
      TextView promptTips = rootView.findViewById(id);
      if (promptTips == null) {
        break missingId;
      }

      // The cast holds because the layout's root is a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, agree, cover, disagree, navView,
          promptLayer, promptTips);
    }
    // Turns the id into its resource name, such as com.daldemex.hskj:id/nav_view, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
