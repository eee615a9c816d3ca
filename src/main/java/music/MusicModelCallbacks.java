package music;

import net.ApiClient;

/**
 * Callbacks of the music requests.
 */
public interface MusicModelCallbacks {

    /**
     * Told the answer of a music request, or that it failed.
     */
    interface MusicResponseCallback extends ApiClient.Callback {
    }
}
