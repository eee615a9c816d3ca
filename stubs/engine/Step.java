// Stand-in for Glide's DecodePath.
package engine;

import java.util.List;

import transcode.PassThroughTranscoder;

public class Step {

    public final Class<?> dataClass;
    public final List<?> decoders;
    public final PassThroughTranscoder transcoder;

    /**
     * Drops resourceClass, transcodeClass and listPool, unlike Glide's DecodePath.
     */
    public Step(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, List<?> decoders,
            PassThroughTranscoder transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
    }
}
