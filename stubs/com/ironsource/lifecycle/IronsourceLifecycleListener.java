// Stand-in for ironSource's IronsourceLifecycleListener.
package com.ironsource.lifecycle;

public interface IronsourceLifecycleListener {

    void b();
}
