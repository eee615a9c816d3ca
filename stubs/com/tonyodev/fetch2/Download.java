// Stand-in for Fetch2's Download: a download's id, status and progress.
package com.tonyodev.fetch2;

public class Download {

    private final int id;
    private final Status status;
    private final int progress;

    public Download(int id, Status status, int progress) {
        this.id = id;
        this.status = status;
        this.progress = progress;
    }

    public int getId() {
        return id;
    }

    public Status getStatus() {
        return status;
    }

    /** From 0 to 100. */
    public int getProgress() {
        return progress;
    }
}
