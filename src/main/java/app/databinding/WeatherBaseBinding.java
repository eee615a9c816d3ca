/*
 * Base binding for the weather card that only stores views handed in by a subclass constructor, in
 * final fields set once. It passes 0 as the third BaseBinding argument and binds no data, so
 * whatever fills the card writes to these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the home weather card.
 */
public abstract class WeatherBaseBinding extends BaseBinding {

    /**
     * The card's outer container.
     */
    public final RelativeLayout rootLayout;

    public final AppCompatImageView ivWeather;

    /**
     * Location row, holding the location text.
     */
    public final LinearLayout layLocation;

    /**
     * A separate layout, held on its own so it can take its own click.
     */
    public final LinearLayout more;

    public final AppCompatTextView tvLocation;

    /**
     * Date text, followed by two detail lines kept as separate views.
     */
    public final TextView tvWeatherDate;

    public final TextView tvWeatherDetail;

    public final TextView tvWeatherDetail2;

    /**
     * The temperature and its unit are two text views, so the number can change without touching
     * the unit.
     */
    public final AppCompatTextView tvWeatherTemperature;

    public final AppCompatTextView tvWeatherUnit;

    protected WeatherBaseBinding(Object bindingComponent, View root, RelativeLayout rootLayout, AppCompatImageView ivWeather,
                                 LinearLayout layLocation, LinearLayout more, AppCompatTextView tvLocation, TextView tvWeatherDate,
                                 TextView tvWeatherDetail, TextView tvWeatherDetail2, AppCompatTextView tvWeatherTemperature,
                                 AppCompatTextView tvWeatherUnit) {
        // Nothing is checked here; a null argument leaves that field null.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.ivWeather = ivWeather;
        this.layLocation = layLocation;
        this.more = more;
        this.tvLocation = tvLocation;
        this.tvWeatherDate = tvWeatherDate;
        this.tvWeatherDetail = tvWeatherDetail;
        this.tvWeatherDetail2 = tvWeatherDetail2;
        this.tvWeatherTemperature = tvWeatherTemperature;
        this.tvWeatherUnit = tvWeatherUnit;
    }
}
