package com.allevia.music.module.search.result.fragment.model;

import net.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a recommendation answer to its callback. A cancelled request is not reported.
 */
public class RecommendCallbackAdapter implements Callback<SearchRecModel.SearchResponse> {

    public final ApiClient.Callback callback;

    public RecommendCallbackAdapter(ApiClient.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<SearchRecModel.SearchResponse> call, Response<SearchRecModel.SearchResponse> response) {
        if (response.isSuccessful()) {
            callback.onSuccess(response.body());
        } else {
            callback.onFailure();
        }
    }

    @Override
    public void onFailure(Call<SearchRecModel.SearchResponse> call, Throwable t) {
        if (!call.isCanceled()) {
            callback.onFailure();
        }
    }
}
