/*
 * Fragment base that inflates its vb binding against the container and keeps a window insets
 * controller for subclasses.
 */
package com.daldemex.hskj.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    protected WindowInsetsControllerCompat controller;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = requireActivity().getWindow();
        // Built before inflation so the controller is ready for any subclass code that runs once
        // the view exists.
        controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        // There is no null path here, so every subclass must declare a public vb field.
        return BaseActivity.inflateVb(this, inflater, container).getRoot();
    }
}
