// Stand-in for XPopup's XPopup entry class: its Builder holding the popup settings.
package popup;

import android.content.Context;

import popupconfig.PopupConfig;

public class PopupFactory {

    public static class Builder {
        public final Context context;
        public final PopupConfig config = new PopupConfig();
        public final PopupConfig info = config;
        public final PopupConfig popupInfo = config;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
