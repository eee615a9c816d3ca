// Stand-in for Fetch2's Extras: a map of string extras.
package com.tonyodev.fetch2core;

import java.util.Map;

public class Extras {

    private final Map<String, String> map;

    public Extras(Map<String, String> map) {
        this.map = map;
    }

    /** Whether there are no extras. */
    public boolean isEmpty() {
        return map.isEmpty();
    }

    /** The extras as a map. */
    public Map<String, String> getMap() {
        return map;
    }
}
