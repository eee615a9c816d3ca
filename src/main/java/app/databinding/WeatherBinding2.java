package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class WeatherBinding2 extends RootBinding {

    public static class CityBar {
        public TextView cityName;
    }

    public final CityBar cityBar = new CityBar();

    public WeatherBinding2(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
