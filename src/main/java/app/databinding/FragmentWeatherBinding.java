/*
 * Binds a weather layout by tagging its root through RootBinding, keeping the city name text in a
 * small holder, and binding the forecast and fail sub-layouts with DataBindingUtil using this
 * binding's own component.
 */
package app.databinding;

import alarmclock.note.clock.droom.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * The weather tab: the city bar over the forecast, the fail view and the loading view.
 */
public class FragmentWeatherBinding extends RootBinding {

    /**
     * A plain holder rather than a binding; its field is filled once, in the constructor below.
     */
    public static class CityBar {
        public TextView cityName;
    }

    public final CityBar cityBar = new CityBar();

    public final WeatherBinding weather;

    public final WeatherFailBinding fail;

    public FragmentWeatherBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        cityBar.cityName = root.findViewById(R.id.cityName);
        // The forecast and fail bindings share the component passed in, so both sub-layouts use
        // the same binding adapters as this one.
        weather = DataBindingUtil.bind(root.findViewById(R.id.weatherContent), bindingComponent);
        fail = DataBindingUtil.bind(root.findViewById(R.id.weatherFail), bindingComponent);
    }
}
