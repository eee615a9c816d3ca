// Stand-in for Firebase datatransport's LogEventDropped.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {

    public enum Reason { INVALID_PAYLOD }
}
