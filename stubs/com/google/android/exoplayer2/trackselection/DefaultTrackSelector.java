// Stand-in for ExoPlayer's DefaultTrackSelector.
package com.google.android.exoplayer2.trackselection;

import android.util.SparseBooleanArray;

public class DefaultTrackSelector {

    /** Which renderers are disabled. */
    public static final class Parameters {

        final SparseBooleanArray rendererDisabledFlags;

        Parameters(SparseBooleanArray rendererDisabledFlags) {
            this.rendererDisabledFlags = rendererDisabledFlags;
        }
    }

    /** Builds new Parameters from others. */
    public static final class c {

        private final SparseBooleanArray rendererDisabledFlags;

        public c(Parameters parameters) {
            rendererDisabledFlags = parameters.rendererDisabledFlags.clone();
        }

        /** Clears the renderer's track overrides; these Parameters hold none. */
        public c d(int rendererIndex) {
            return this;
        }

        public c e(int rendererIndex, boolean disabled) {
            rendererDisabledFlags.put(rendererIndex, disabled);
            return this;
        }
    }

    private Parameters parameters = new Parameters(new SparseBooleanArray());

    public Parameters d() {
        return parameters;
    }

    public void i(c builder) {
        parameters = new Parameters(builder.rendererDisabledFlags.clone());
    }
}
