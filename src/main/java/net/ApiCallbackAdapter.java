package net;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the body of a successful answer to its callback, and any other answer as a failure. A
 * cancelled request is not reported.
 */
public class ApiCallbackAdapter<T> implements Callback<T> {

    public final ApiClient.Callback callback;

    public ApiCallbackAdapter(ApiClient.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            // A successful answer may still have a null body, which is passed on as it is.
            callback.onSuccess(response.body());
        } else {
            callback.onFailure();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Cancelled calls stay silent, so cancelling a request never produces a failure callback.
        if (!call.isCanceled()) {
            callback.onFailure();
        }
    }
}
