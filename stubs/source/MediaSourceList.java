// Stand-in for ExoPlayer's MediaSourceList.
package source;

public final class MediaSourceList {

    /** A media source, which frees what it holds on release. */
    public interface MediaSource {

        void release();
    }

    /** A media source of the list. */
    public static final class MediaSourceHolder {
        public MediaSource mediaSource;
    }
}
