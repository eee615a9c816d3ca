package lifecycle;

import com.ironsource.lifecycle.IronsourceLifecycleListener;
import com.ironsource.lifecycle.IronsourceLifecycleManager;

import java.util.concurrent.CopyOnWriteArrayList;

/*
 * 依次通知管理器中注册的每个监听器。
 */
public final class ListenerNotifier implements Runnable {

    public IronsourceLifecycleManager manager;

    /**
     * The manager must be non-null before run() is called.
     */
    public ListenerNotifier(IronsourceLifecycleManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {

        // The cast assumes manager.listeners is a CopyOnWriteArrayList, so a listener may
        // register or unregister during the loop without ConcurrentModificationException.
        for (IronsourceLifecycleListener listener : (CopyOnWriteArrayList<IronsourceLifecycleListener>) manager.listeners) {
            listener.b();
        }
    }
}
