// Stand-in for ironSource's lifecycle listener.
package com.ironsource.lifecycle;

public interface c {

    void b();
}
