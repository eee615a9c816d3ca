package com.allevia.music.module.search.result.fragment.model;

import net.ApiCallbackAdapter;
import net.ApiClient;

/**
 * Hands a search answer to its callback. A cancelled request is not reported.
 */
public class SearchCallbackAdapter extends ApiCallbackAdapter<SearchResultModel.SearchResponse> {

    public SearchCallbackAdapter(ApiClient.Callback callback) {
        // Adds nothing to ApiCallbackAdapter; it only fixes the response type.
        super(callback);
    }
}
