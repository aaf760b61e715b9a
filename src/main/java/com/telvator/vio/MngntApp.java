/*
 * Keeps the running Application in a static field from onCreate on, so get returns null before
 * then; getConfig builds the AppAdConfig on its first call and returns that same object
 * afterwards.
 */
package com.telvator.vio;

import android.app.Application;

/**
 * The app's Application: hands out the ad config, made on first use.
 */
public class MngntApp extends Application {
    private static MngntApp instance;

    private ILoadConfigRepo config;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MngntApp get() {
        return instance;
    }

    public ILoadConfigRepo getConfig() {
        if (config == null) {
            config = new AppAdConfig(this);
        }
        return config;
    }
}
