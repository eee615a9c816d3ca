// Stand-in for XPopup's PhotoView OnGestureListener.
package ui.photo.touch;

public interface TouchListener {
}
