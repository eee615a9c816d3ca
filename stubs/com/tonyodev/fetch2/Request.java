// Stand-in for Fetch2's Request: a URL to download into a file.
package com.tonyodev.fetch2;

public class Request {

    private final String url;
    private final String file;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    /** The same for the same URL and file, as in Fetch2. */
    public int getId() {
        return String.valueOf(url).hashCode() * 31 + String.valueOf(file).hashCode();
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }
}
