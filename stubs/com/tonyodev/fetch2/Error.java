// Stand-in for Fetch2's Error: why a request was not queued.
package com.tonyodev.fetch2;

public enum Error {
    REQUEST_ALREADY_EXIST
}
