package lifecycle;

import com.ironsource.lifecycle.c;
import com.ironsource.lifecycle.d_2;

import java.util.concurrent.CopyOnWriteArrayList;

/*
 * 依次通知管理器中注册的每个监听器。
 */
public final class ListenerNotifier implements Runnable {

    public d_2 manager;

    /**
     * The manager must be non-null before run() is called.
     */
    public ListenerNotifier(d_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {

        // The cast assumes manager.f is a CopyOnWriteArrayList, so a listener may register or
        // unregister during the loop without ConcurrentModificationException.
        for (c listener : (CopyOnWriteArrayList<c>) manager.f) {
            listener.b();
        }
    }
}
