/*
 * Stores itself in a static field on create and holds the shared back-press handler that
 * MainActivity reads.
 */
package com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker;

import android.app.Application;

public class MyApp extends Application {

    public MainActivity.BackPressHandler backHandler;
    public static MyApp instance;


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

    }


}
