/*
 * Posts any event object to the default EventBus for its subscribers.
 */
package messaging;

import org.greenrobot.eventbus.EventBus;

public class EventDispatcher {

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
