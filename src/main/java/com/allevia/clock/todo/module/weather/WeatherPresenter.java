/*
 * Fetches the forecast for the location in LocationCache through CityRequest and routes each
 * outcome to a WeatherFragment method.
 */
package com.allevia.clock.todo.module.weather;

import com.allevia.clock.todo.module.weather.bean.City;
import com.allevia.clock.todo.module.weather.bean.LocationBean;

import location.LocationCache;
import net.ApiClient;
import weatherapi.CityRequest;

/**
 * Asks the weather server for the forecast at the cached location and hands the outcome to the tab.
 */
public class WeatherPresenter {

    public final WeatherFragment view;

    public WeatherPresenter(WeatherFragment view) {
        this.view = view;
    }

    public void refresh() {
        LocationBean location = LocationCache.instance.getLocation();
        // With no cached location, no request is made and the tab asks for a city.
        if (location == null) {
            view.showNoCity();
            return;
        }
        // The loading view shows before the request; the callback replaces it with the fail or
        // weather view.
        view.showLoading(location);
        new CityRequest().request(location.getLatitude(), location.getLongitude(), new ApiClient.Callback() {
            @Override
            public void onSuccess(Object result) {
                City city = (City) result;
                // A reply without forecasts counts as a failure, since showWeather reads the first
                // entry.
                if (city.getWeathers() == null || city.getWeathers().isEmpty()) {
                    view.showFail();
                } else {
                    view.showWeather(city);
                }
            }

            @Override
            public void onFailure() {
                view.showFail();
            }
        });
    }
}
