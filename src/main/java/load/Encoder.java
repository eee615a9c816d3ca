package load;

import java.io.File;

/** Writes data of one kind to a file. */
public interface Encoder {

    boolean encode(Object data, File file, Options options);
}
