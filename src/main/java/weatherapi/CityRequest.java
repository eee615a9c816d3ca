package weatherapi;

import com.allevia.clock.todo.module.weather.bean.City;

import java.util.List;

import net.ApiCallbackAdapter;
import net.ApiClient;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Asks the weather server for the forecast at a place (a City with its days, today first), or for
 * the cities whose name holds a text (a List of City).
 */
public class CityRequest {

    public interface WeatherApi {
        @GET("/api/v1/weather/forecast")
        Call<City> forecast(@Query("lat") double latitude, @Query("lon") double longitude);

        @GET("/api/v1/weather/cities")
        Call<List<City>> cities(@Query("name") String name);
    }

    public void request(double latitude, double longitude, ApiClient.Callback callback) {
        ApiClient.getInstance().create(WeatherApi.class).forecast(latitude, longitude).enqueue(new ApiCallbackAdapter<City>(callback));
    }

    public void search(String name, ApiClient.Callback callback) {
        ApiClient.getInstance().create(WeatherApi.class).cities(name).enqueue(new ApiCallbackAdapter<List<City>>(callback));
    }
}
