/*
 * Stand-in for the remote config service's client: hands out the config nodes that
 * RxApp.fetch readied.
 */
package com.rxconfig.app;

import android.content.Context;

public class RxConfigApp {
    private static RxConfigApp instance;

    private final RxConfigNode node1;

    private RxConfigApp(Context context) {
        node1 = getNode(context, "node1");
    }

    public static void init(Context context) {
        instance = new RxConfigApp(context.getApplicationContext());
    }

    public static RxConfigApp get() {
        return instance;
    }

    public RxConfigNode getNode1() {
        return node1;
    }

    public static RxConfigNode getNode(Context context, String name) {
        return new RxConfigNode(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
