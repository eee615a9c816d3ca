package com.allevia.music.module.search.result.fragment.model;

import net.ApiCallbackAdapter;
import net.ApiClient;

/**
 * Hands a recommendation answer to its callback. A cancelled request is not reported.
 */
public class RecommendCallbackAdapter extends ApiCallbackAdapter<SearchRecModel.SearchResponse> {

    public RecommendCallbackAdapter(ApiClient.Callback callback) {
        // Adds nothing to ApiCallbackAdapter; it only fixes the response type.
        super(callback);
    }
}
