/*
 * Initializes the shared data store once when the process starts, before any screen can ask for
 * it.
 */
package com.daldemex.hskj;

import android.app.Application;

import com.daldemex.hskj.common.data.DataManager;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DataManager.init(this);
    }
}
