// Stand-in for ironSource's lifecycle manager: its listeners.
package com.ironsource.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class d_2 {

    public final List<c> f = new CopyOnWriteArrayList<>();
}
