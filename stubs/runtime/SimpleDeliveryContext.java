// Stand-in for Firebase datatransport's AutoValue_TransportContext.
package runtime;

import priority.PriorityMapping;

public final class SimpleDeliveryContext extends DeliveryContext {

    public final String backendName;
    public final PriorityMapping.Priority priority;
    public final byte[] extras;

    SimpleDeliveryContext(Builder builder) {
        backendName = builder.backendName;
        priority = builder.priority;
        extras = builder.extras;
    }

    public static final class Builder {
        private String backendName;
        private PriorityMapping.Priority priority;
        public byte[] extras;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder setPriority(PriorityMapping.Priority priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Checks nothing, while the AutoValue builder throws when backendName or priority is
         * unset.
         */
        public DeliveryContext build() {
            return new SimpleDeliveryContext(this);
        }
    }
}
