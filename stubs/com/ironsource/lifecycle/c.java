// Stand-in for ironSource's lifecycle listener (not served by Maven Central) under its R8 name.
package com.ironsource.lifecycle;

public interface c {

    void b();
}
