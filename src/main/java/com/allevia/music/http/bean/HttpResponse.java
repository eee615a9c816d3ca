package com.allevia.music.http.bean;

/**
 * The server's answer: result 0 is success.
 */
public class HttpResponse {

    /**
     * Anything but 0 is a failure even when the HTTP call itself succeeded.
     */
    public int result;
}
