package registry;

import androidx.collection.ArrayMap;
import transcode.PassThroughTranscoder;
import util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import engine.Step;
import engine.Pipeline;

/**
 * Maps each MultiClassKey to a pipeline. defaultCodec is a shared Object-to-Object
 * pipeline whose single step uses a PassThroughTranscoder and an empty list.
 */
public final class RegistryHolder {

    /** 注册器 */
    public final ArrayMap<MultiClassKey, Pipeline<?, ?, ?>> registry = new ArrayMap<>();

    /** 占位 */
    public static final Pipeline<?, ?, ?> defaultCodec =
            new Pipeline(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new Step(Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new PassThroughTranscoder(),
                                    null)),
                    null);

    public final AtomicReference<MultiClassKey> pendingKey = new AtomicReference<>();

}
