/*
 * Gives typed access to the views of a weather failure layout: an add-city text, a refresh text, a
 * tip text and the enclosing LinearLayout. The constructor forwards the component and root to
 * BaseBinding and then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWeatherFailBinding extends BaseBinding {

    public final AppCompatTextView addCityText;

    public final AppCompatTextView refreshText;

    public final TextView failTipText;

    /**
     * Unlike the three text views, this is the outer layout; WeatherFailBinding fills it from slot
     * 0 of its binding array and clears its tag through this field.
     */
    public final LinearLayout failLayout;



    public AbstractWeatherFailBinding(Object bindingComponent, View root, AppCompatTextView addCityText, AppCompatTextView refreshText, TextView failTipText, LinearLayout failLayout) {
        super(bindingComponent, root, 0);

        this.addCityText = addCityText;
        this.refreshText = refreshText;
        this.failTipText = failTipText;
        this.failLayout = failLayout;
    }

}
