/*
 * Stand-in for a node of the remote config service. With no server here, a node keeps its values
 * in the SharedPreferences file named after it; a key that holds nothing gives the default.
 * getEString returns the stored string as it is: nothing is decoded.
 */
package com.rxconfig.app;

import android.content.SharedPreferences;

public class RxConfigNode {
    private final SharedPreferences values;

    RxConfigNode(SharedPreferences values) {
        this.values = values;
    }

    public String getString(String key, String defaultValue) {
        return values.getString(key, defaultValue);
    }

    public boolean getBool(String key, boolean defaultValue) {
        return values.getBoolean(key, defaultValue);
    }

    public String getEString(String key) {
        return values.getString(key, "");
    }
}
