package load;

import java.io.File;

/** Writes data of one kind to a file. */
public interface Encoder<T> {

    /**
     * Options holds no fields, so an encoder cannot read settings from it.
     */
    boolean encode(T data, File file, Options options);
}
