package com.allevia.clock.todo.module.weather.bean;

/**
 * Where the weather is asked for: a chosen city (with its name) or the device's own location.
 */
public class LocationBean {

    private final String name;

    private final double latitude;

    private final double longitude;

    /**
     * All fields are final: a different place needs a new bean.
     */
    public LocationBean(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
