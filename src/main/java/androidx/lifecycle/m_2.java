package androidx.lifecycle;

import android.app.Activity;

import androidx.appcompat.app.CurrentScreen;

/** Makes the activity the app's current screen, as CurrentScreen does. */
public class m_2 {

    private final CurrentScreen screen;

    public m_2(Activity activity, int type) {
        screen = new CurrentScreen(activity, type);
    }

    public void p() {
        screen.makeCurrent();
    }
}
