// Stand-in for ExoPlayer's Consumer.
package media;

public interface Receiver {

    void accept(Object value);
}
