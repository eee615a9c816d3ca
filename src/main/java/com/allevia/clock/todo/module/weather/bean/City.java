package com.allevia.clock.todo.module.weather.bean;

import java.util.List;

/**
 * A city as the weather server names it; a forecast answer also carries its days, today first.
 */
public class City {

    private String name;

    private String country;

    private double latitude;

    private double longitude;

    /**
     * Null or empty when the answer carries no forecast; index 0 is today.
     */
    private List<Weather> weathers;

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<Weather> getWeathers() {
        return weathers;
    }
}
