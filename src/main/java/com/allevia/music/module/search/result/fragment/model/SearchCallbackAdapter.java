package com.allevia.music.module.search.result.fragment.model;

import net.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a search answer to its callback. A cancelled request is not reported.
 */
public class SearchCallbackAdapter implements Callback<SearchResultModel.SearchResponse> {

    public final ApiClient.Callback callback;

    public SearchCallbackAdapter(ApiClient.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<SearchResultModel.SearchResponse> call, Response<SearchResultModel.SearchResponse> response) {
        if (response.isSuccessful()) {
            callback.onSuccess(response.body());
        } else {
            callback.onFailure();
        }
    }

    @Override
    public void onFailure(Call<SearchResultModel.SearchResponse> call, Throwable t) {
        if (!call.isCanceled()) {
            callback.onFailure();
        }
    }
}
