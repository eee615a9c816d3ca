package androidx.lifecycle;

import android.app.Activity;

import androidx.appcompat.app.n_2;

/** Makes the activity the app's current screen, as n_2 does. */
public class m_2 {

    private final n_2 screen;

    public m_2(Activity activity, int type) {
        screen = new n_2(activity, type);
    }

    public void p() {
        screen.x();
    }
}
