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
    public static final class ParametersBuilder {

        private final SparseBooleanArray rendererDisabledFlags;

        public ParametersBuilder(Parameters parameters) {
            rendererDisabledFlags = parameters.rendererDisabledFlags.clone();
        }

        /** Clears the renderer's track overrides; these Parameters hold none. */
        public ParametersBuilder clearSelectionOverrides(int rendererIndex) {
            return this;
        }

        public ParametersBuilder setRendererDisabled(int rendererIndex, boolean disabled) {
            rendererDisabledFlags.put(rendererIndex, disabled);
            return this;
        }
    }

    /**
     * Starts with no renderer disabled; setting parameters never invalidates or reselects tracks,
     * unlike the library.
     */
    private Parameters parameters = new Parameters(new SparseBooleanArray());

    public Parameters getParameters() {
        return parameters;
    }

    public void setParameters(ParametersBuilder builder) {
        parameters = new Parameters(builder.rendererDisabledFlags.clone());
    }
}
