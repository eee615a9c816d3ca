// Stand-in for Firebase datatransport's PriorityMapping.
package priority;

public final class PriorityMapping {

    public enum Priority { DEFAULT, VERY_LOW, HIGHEST }

    /** The priority stored as value. */
    public static Priority fromValue(int value) {
        return Priority.values()[value];
    }
}
