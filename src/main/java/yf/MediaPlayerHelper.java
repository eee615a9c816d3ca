package yf;

/**
 * The music module's player helper.
 */
public final class MediaPlayerHelper {

    /** Told of the media service the player runs in. */
    public interface ServiceCallback {
    }
}
