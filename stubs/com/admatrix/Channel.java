/* Stand-in for the ad network's channel: only its name. */
package com.admatrix;

public class Channel {
    private final String name;

    public Channel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
