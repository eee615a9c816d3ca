// Stand-in for XPopup's XPopupCallback: the popup's life-cycle calls.
package popupcallback;

public interface PopupCallback {
    void onCreated();

    void beforeShow();

    void onShown();

    void beforeDismiss();

    void onDismiss();

    void afterDismiss();

    void onBackPressed();

    void onDragged();

    void onOutsideClick();
}
