// Stand-in for Glide's LoadPath.
package engine;

import java.util.List;

public class Pipeline<Data, ResourceType, Transcode> {

    public final Class<Data> dataClass;
    public final List<Step> steps;

    /**
     * Drops resourceClass, transcodeClass and listPool, unlike Glide's LoadPath.
     */
    public Pipeline(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<Step> steps, Object listPool) {
        this.dataClass = dataClass;
        this.steps = steps;
    }
}
