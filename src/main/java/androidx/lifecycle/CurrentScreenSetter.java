package androidx.lifecycle;

import android.app.Activity;

import androidx.appcompat.app.CurrentScreen;

/** Makes the activity the app's current screen, as CurrentScreen does. */
public class CurrentScreenSetter {

    private final CurrentScreen screen;

    public CurrentScreenSetter(Activity activity, int type) {
        screen = new CurrentScreen(activity, type);
    }

    public void makeCurrent() {
        screen.makeCurrent();
    }
}
