package com.allevia.clock.todo.ads;

/**
 * The places where a banner ad may be shown, by the id the ad center knows them under.
 */
public enum AdPlaceType {
    /**
     * Renaming the constant does not change the id it is known by.
     */
    REMIND_HOME("remind_home");

    private final String id;

    AdPlaceType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
