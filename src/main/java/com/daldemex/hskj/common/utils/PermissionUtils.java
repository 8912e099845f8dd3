/*
 * Asks the wrapped activity's user only for the permissions not yet granted, and asks nothing when
 * all of them are held.
 */
package com.daldemex.hskj.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public static class PermissionsManager {
        private final Activity activity;

        public PermissionsManager(Activity activity) {
            this.activity = activity;
        }

        public void requestPermissions(String... permissions) {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty()) {
                // Request code 0 is fixed, and the answers arrive later in the activity's
                // permission result callback. This call returns before the user responds.
                ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 0);
            }
        }
    }
}
