package com.allevia.clock.todo.module.weather.bean;

import com.google.gson.Gson;

/**
 * One day of a forecast: its date, lowest and highest temperature in Kelvin, and its weather group
 * (Clear, Clouds, Drizzle, Rain, Snow, Thunderstorm or Atmosphere).
 */
public class Weather {

    private String date;

    private Temperature temperature;

    private Condition weather;

    public String getDate() {
        return date;
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public Condition getWeather() {
        return weather;
    }

    /**
     * A new Gson per call; the nested Temperature and Condition are written as nested objects.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    public static class Temperature {

        /**
         * Kept as text in Kelvin, as the server sends them; parse before any arithmetic.
         */
        private String lowest;

        private String highest;

        public String getLowest() {
            return lowest;
        }

        public String getHighest() {
            return highest;
        }
    }

    public static class Condition {

        private String main;

        public String getMain() {
            return main;
        }
    }
}
