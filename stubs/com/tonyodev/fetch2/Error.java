// Stand-in for Fetch2's Error (not served by Maven Central): why a request was not queued.
package com.tonyodev.fetch2;

public enum Error {
    REQUEST_ALREADY_EXIST
}
