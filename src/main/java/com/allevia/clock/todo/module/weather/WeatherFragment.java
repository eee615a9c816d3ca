/*
 * Weather tab driven by WeatherPresenter. Each onResume asks the presenter to refresh, and the
 * presenter calls back showNoCity, showLoading, showFail or showWeather. Each of these sets state
 * and makes one of the loading, fail and content views visible. Clicks refresh again or open the
 * forecast reminder screen, the unit screen or the city search. Temperatures are converted with
 * the unit read from preferences at the time they are shown.
 */
package com.allevia.clock.todo.module.weather;

import android.content.Intent;
import android.view.View;

import com.allevia.clock.todo.base.fragment.BaseFragment;
import com.allevia.clock.todo.module.SearchCityActivity;
import com.allevia.clock.todo.module.weather.bean.City;
import com.allevia.clock.todo.module.weather.bean.LocationBean;
import com.allevia.clock.todo.module.weather.bean.Weather;
import com.allevia.clock.todo.module.weather.remind.WeatherRemindActivity;

import alarmclock.note.clock.droom.R;
import app.click.MultiActionClickListener;
import app.databinding.FragmentWeatherBinding;
import common.Temperatures;
import settings.PreferenceHelper;
import util.ActivityUtils;

/**
 * The weather tab: today's forecast for the chosen city or the device's location, in the chosen
 * unit; the fail view offers refresh and add city. Shown afresh each time the tab resumes.
 */
public class WeatherFragment extends BaseFragment<FragmentWeatherBinding> implements View.OnClickListener {

    /**
     * Values of state, recording which view was last shown.
     */
    public static final int STATE_LOADING = 0;
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_FAIL = 2;

    public WeatherPresenter presenter;
    public int state;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weather;
    }

    @Override
    public void initData() {
        presenter = new WeatherPresenter(this);
    }

    @Override
    public void initListeners() {
        binding.cityBar.cityName.setOnClickListener(new MultiActionClickListener(this, 11));
        binding.fail.refreshText.setOnClickListener(this);
        binding.fail.addCityText.setOnClickListener(this);
        binding.weather.layLocation.setOnClickListener(this);
        binding.weather.more.setOnClickListener(this);
        binding.weather.tvWeatherUnit.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume makes a unit chosen in ChangeFcActivity show on return, since
        // showWeather reads the preference afresh.
        presenter.refresh();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Matched by view id, not by the field a view came from; any id not matched here opens the
        // city search.
        if (id == R.id.tvRefresh) {
            presenter.refresh();
        } else if (id == R.id.more) {
            startActivity(new Intent(getActivity(), WeatherRemindActivity.class));
        } else if (id == R.id.tvWeatherUnit) {
            startActivity(new Intent(getActivity(), ChangeFcActivity.class));
        } else {
            startActivity(new Intent(getActivity(), SearchCityActivity.class));
        }
    }

    public void showLoading(LocationBean location) {
        state = STATE_LOADING;
        // The city bar shows the location name while the forecast loads.
        binding.cityBar.cityName.setText(location.getName());
        show(R.id.loading);
    }

    public void showNoCity() {
        state = STATE_FAIL;
        // Without a location, the city bar itself prompts to add a city.
        binding.cityBar.cityName.setText(R.string.weather_add_city);
        binding.fail.failTipText.setText(R.string.weather_no_city);
        show(R.id.weatherFail);
    }

    public void showFail() {
        state = STATE_FAIL;
        // The city bar keeps the name that showLoading set.
        binding.fail.failTipText.setText(R.string.weather_fail_tip);
        show(R.id.weatherFail);
    }

    public void showWeather(City city) {
        state = STATE_SUCCESS;
        int unit = new PreferenceHelper(requireContext()).temperatureUnit().get();
        // Precondition: at least one forecast entry; WeatherPresenter checks this before calling.
        Weather today = city.getWeathers().get(0);
        int highest = Temperatures.toUnit(today.getTemperature().getHighest(), unit);
        int lowest = Temperatures.toUnit(today.getTemperature().getLowest(), unit);
        binding.cityBar.cityName.setText(city.getName());
        binding.weather.tvLocation.setText(city.getName());
        binding.weather.tvWeatherTemperature.setText(String.valueOf(highest));
        binding.weather.tvWeatherUnit.setText(ActivityUtils.temperatureUnit());
        binding.weather.tvWeatherDetail.setText(today.getWeather().getMain());
        // For example, highest 25 and lowest 18 give "25~18" followed by the unit text.
        binding.weather.tvWeatherDetail2.setText(highest + "~" + lowest + ActivityUtils.temperatureUnit());
        binding.weather.tvWeatherDate.setText(today.getDate());
        show(R.id.weatherContent);
    }

    /** Shows one of the content, fail and loading views and hides the other two. */
    private void show(int id) {
        for (int view : new int[]{R.id.weatherContent, R.id.weatherFail, R.id.loading}) {
            // All three ids must be in the layout, or findViewById returns null here.
            binding.getRoot().findViewById(view).setVisibility(view == id ? View.VISIBLE : View.GONE);
        }
    }
}
