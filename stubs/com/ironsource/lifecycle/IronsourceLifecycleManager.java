// Stand-in for ironSource's IronsourceLifecycleManager: its listeners.
package com.ironsource.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IronsourceLifecycleManager {

    public final List<IronsourceLifecycleListener> listeners = new CopyOnWriteArrayList<>();
}
