/*
 * search sends the trimmed text to CityRequest, and its callback hands either the found cities or
 * an empty list to showCities. showCities refills the cities list that CityAdapter reads,
 * refreshes the adapter, and shows the list or the failure view. Tapping a row stores that city's
 * name and coordinates in LocationCache and closes the screen.
 */
package com.allevia.clock.todo.module;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevia.clock.todo.base.activity.BaseActivity;
import com.allevia.clock.todo.module.weather.bean.City;
import com.allevia.clock.todo.module.weather.bean.LocationBean;

import java.util.ArrayList;
import java.util.List;

import alarmclock.note.clock.droom.R;
import app.databinding.CitySearchBinding;
import location.LocationCache;
import net.ApiClient;
import tracking.DialogClickHelper;
import weatherapi.CityRequest;

/**
 * Finds cities by name on the weather server; the one tapped becomes the weather's place.
 */
public class SearchCityActivity extends BaseActivity<CitySearchBinding> {

    /**
     * Cleared and refilled in place, so the adapter always reads the same list object.
     */
    public final List<City> cities = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_city;
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new CityAdapter());
    }

    @Override
    public void initListeners() {
        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search runs only when the icon is tapped; empty text is sent as well.
                search();
            }
        });
    }

    public void search() {
        new CityRequest().search(binding.searchEdit.getText().toString().trim(), new ApiClient.Callback() {
            @Override
            public void onSuccess(Object result) {
                // The result is cast unchecked, so it must arrive as a list of City.
                showCities((List<City>) result);
            }

            @Override
            public void onFailure() {
                // A failed request is shown the same way as a search with no results.
                showCities(new ArrayList<City>());
            }
        });
    }

    /** The found cities, or the failure view when there are none. */
    public void showCities(List<City> found) {
        cities.clear();
        cities.addAll(found);
        // The adapter is told only after the list holds the new cities, so it never binds rows
        // from the old ones.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        binding.recyclerView.setVisibility(cities.isEmpty() ? View.GONE : View.VISIBLE);
        binding.failureView.setVisibility(cities.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private final class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract; the
            // row's root view is later cast to a TextView.
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_weather_search_city, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each row reads as name, comma, country, for example "Paris, FR".
            final City city = cities.get(position);
            ((TextView) holder.itemView).setText(city.getName() + ", " + city.getCountry());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogClickHelper.trackClick(v);
                    // Only the name, latitude and longitude are stored; finishing returns to the
                    // screen that opened this one.
                    LocationCache.instance.setLocation(new LocationBean(city.getName(), city.getLatitude(), city.getLongitude()));
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }
    }
}
