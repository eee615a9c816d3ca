// Stand-in for ExoPlayer's Consumer, under the name the code uses.
package media;

public interface Receiver {

    void accept(Object value);
}
