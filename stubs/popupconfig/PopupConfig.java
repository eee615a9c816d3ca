// Stand-in for XPopup's PopupInfo: the settings a popup is shown with.
package popupconfig;

import android.view.View;

import popupcallback.PopupCallback;

public class PopupConfig {
    public PopupCallback callback;
    public View atView;
    public Boolean hasShadowBg = Boolean.TRUE;
    public boolean autoDismiss = true;
    public boolean autoOpenSoftInput;
    public boolean isViewMode;
}
