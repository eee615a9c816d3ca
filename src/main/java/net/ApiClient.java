package net;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.allevia.clock.todo.AlarmClockApplication;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the request interfaces for the app's server, whose address is the api_base_url setting.
 * Answers are delivered on the main thread.
 */
public class ApiClient {

    private static ApiClient instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final String baseUrl;

    private final Retrofit retrofit;

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        // Retrofit requires the base URL to end with '/', or build throws
        // IllegalArgumentException.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Retrofit callbacks run through the main looper, so callbacks may touch
                        // views.
                        mainHandler.post(command);
                    }
                })
                .build();
    }

    public static synchronized ApiClient getInstance() {
        // The client is rebuilt whenever the stored address changes, so a new address applies from
        // the next getInstance.
        if (instance == null || !instance.baseUrl.equals(baseUrl())) {
            instance = new ApiClient(baseUrl());
        }
        return instance;
    }

    /** The api_base_url setting: the string of that name, unless the settings hold another address. */
    public static String baseUrl() {
        Context context = AlarmClockApplication.getAppContext();
        // Falls back to the api_base_url string resource when no address is stored in the
        // settings.
        return AlarmClockApplication.getSettings().preferences.getString("api_base_url", context.getString(R.string.api_base_url));
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Told the body of a successful answer, or that the request failed.
     */
    public interface Callback {
        void onSuccess(Object result);

        void onFailure();
    }
}
