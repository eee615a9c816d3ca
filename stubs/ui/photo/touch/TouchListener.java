// Stand-in for XPopup's PhotoView OnGestureListener (JitPack only), under the name the code uses.
package ui.photo.touch;

public interface TouchListener {
}
