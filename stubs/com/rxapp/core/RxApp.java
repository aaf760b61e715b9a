/*
 * Stand-in for the remote config service's entry point. There is no config server here: fetch
 * only readies the nodes, whose values stay on the device (see RxConfigNode).
 */
package com.rxapp.core;

import android.content.Context;

import com.rxconfig.app.RxConfigApp;

public class RxApp {
    public static void fetch(Context context) {
        RxConfigApp.init(context);
    }
}
