/*
 * Tracks one active pointer through a touch sequence, turns movement past the touch slop into
 * translations of the attacher's supplementary matrix, and turns a fast enough release into a
 * fling bounded by the displayed image. The ScaleGestureDetector's listener forwards finite,
 * non-negative pinch factors and their focus point to the listener's onScale. onTouchEvent must
 * receive a gesture's events in order. DOWN obtains the VelocityTracker and clears dragging, MOVE
 * and UP feed it, and UP and CANCEL recycle it. While dragging, the attacher's scroll-edge and
 * orientation flags decide whether the view's parent may intercept touches. After each event the
 * active pointer index is re-resolved from the active pointer id.
 */
package ui.photo.touch;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.lxj.xpopup.photoview.PhotoViewAttacher;

/**
 * Turns raw touch events into drag, fling and pinch-scale gestures. The listener must be a
 * PhotoViewAttacher.GestureListener, because every callback casts it to that type.
 */
public final class PhotoTouchHandler {

    /**
     * Sentinel for no tracked pointer, set on UP and CANCEL, and it makes the index lookup at the
     * end of onTouchEvent use pointer id 0 instead.
     */
    private static final int INVALID_POINTER_ID = -1;

    public final ScaleGestureDetector scaleDetector;

    /**
     * Both thresholds are density-scaled pixels: the fling velocity is in pixels per second,
     * matching computeCurrentVelocity(1000) below, and the slop is a distance in pixels.
     */
    public final float minFlingVelocity;
    public final float touchSlop;

    public TouchListener listener;

    /**
     * Obtained on each DOWN and recycled and nulled on UP and CANCEL, so it is null between
     * gestures, which is why each use checks for null.
     */
    public VelocityTracker velocityTracker;

    /**
     * Stays true from the first move that reaches touchSlop until the next DOWN.
     */
    public boolean dragging;

    public int activePointerId = INVALID_POINTER_ID;
    /**
     * Index of the active pointer within the last event, used to read coordinates from the next
     * event; when reading by it throws, the try blocks fall back to the first pointer's
     * coordinates.
     */
    public int activePointerIndex = 0;
    /**
     * Advanced only while dragging, so before the slop is reached dx and dy measure total travel
     * from the down point.
     */
    public float lastX;
    public float lastY;

    public PhotoTouchHandler(Context context, TouchListener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;
        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();

                // Returning false for a NaN or infinite factor makes the detector keep
                // accumulating span instead of treating the event as handled.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                    return false;

                // A negative factor is skipped but still returns true, so the detector resets its
                // reference span as if it had been applied.
                if (scaleFactor >= 0) {
                    ((PhotoViewAttacher.GestureListener) PhotoTouchHandler.this.listener).onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the detector go on to deliver onScale calls for this pinch.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // NO-OP
            }
        };
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public void onTouchEvent(MotionEvent event) {
        // Masking removes the pointer-index bits, so ACTION_POINTER_UP for any pointer reaches a
        // single case.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The first pointer becomes active, but activePointerIndex still holds the value
                // computed after the previous event until the lookup at the end.
                activePointerId = event.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                }
                // Remember where we started (for dragging)
                try {
                    lastX = event.getX(activePointerIndex);
                } catch (Exception e) {
                    lastX = event.getX();
                }
                try {
                    lastY = event.getY(activePointerIndex);
                } catch (Exception e) {
                    lastY = event.getY();
                }
                // Each new gesture must cross touchSlop again before anything moves.
                dragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Fall back to the first pointer if the active index is invalid
                float x, y;
                try {
                    x = event.getX(activePointerIndex);
                } catch (Exception e) {
                    x = event.getX();
                }
                try {
                    y = event.getY(activePointerIndex);
                } catch (Exception e) {
                    y = event.getY();
                }

                // Calculate the distance moved
                final float dx = x - lastX;
                final float dy = y - lastY;

                // Slop is tested only until dragging starts. Example: touchSlop 8, dx 6, dy 6
                // gives sqrt(72), about 8.49, so dragging starts and this same move is applied.
                if (!dragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    dragging = Math.sqrt(
                            (dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (dragging) {
                    PhotoViewAttacher.GestureListener listener = (PhotoViewAttacher.GestureListener) this.listener;
                    // During a pinch the translation is skipped, but lastX and lastY still advance
                    // below, so that movement is dropped rather than applied later.
                    if (!listener.attacher.mScaleDragDetector.scaleDetector.isInProgress()) {
                        // ACTION_MOVE process event only when ON_SCALE is finished.
                        listener.attacher.mSuppMatrix.postTranslate(dx, dy);
                        listener.attacher.checkAndDisplayMatrix();

                        PhotoViewAttacher attacher = listener.attacher;
                        // These flags are true only at vertical edge state 0 or 1 while the scale
                        // differs from 1, and they feed the intercept checks below.
                        attacher.isTopEnd = (attacher.mVerticalScrollEdge == 0 && attacher.getScale() != 1);
                        attacher = listener.attacher;
                        attacher.isBottomEnd = (attacher.mVerticalScrollEdge == 1 && attacher.getScale() != 1);
                        attacher = listener.attacher;
                        if (attacher.mHorizontalScrollEdge == 0)
                            attacher.getScale();
                        attacher = listener.attacher;
                        if (attacher.mHorizontalScrollEdge == 1)
                            attacher.getScale();
                        ViewParent parent = listener.attacher.mImageView.getParent();
                        if (null != parent) {
                            PhotoViewAttacher attacher2 = listener.attacher;
                            // Edge handoff applies only when the attacher allows it, no pinch is
                            // running and intercept isn't blocked; in this branch the parent is
                            // only ever released, never held.
                            if ((attacher2.mAllowParentInterceptOnEdge && !attacher2.mScaleDragDetector.scaleDetector.isInProgress() &&
                                    !(attacher2 = listener.attacher).mBlockParentIntercept)) {
                                int n = attacher2.mHorizontalScrollEdge;
                                // Horizontal handoff: edge state 2 on a non-long image, or edge 0
                                // moving right, or edge 1 moving left on a horizontal layout.
                                // Example: edge 0, dx 5, isHorizontal releases the parent.
                                if ((n == 2 && !attacher2.isLongImage) || (n == 0 &&
                                        (dx >= 0) && attacher2.isHorizontal) || (n == 1 && (dx <= 0) && attacher2.isHorizontal)) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                } else if (
                                        (attacher2.mVerticalScrollEdge == 2 && attacher2.isVertical) ||
                                                (attacher2.isTopEnd && dy > 0 &&
                                                        attacher2.isVertical) || (attacher2.isBottomEnd && dy < 0 && attacher2.isVertical)) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                } else if (attacher2.isLongImage && ((attacher2.mVerticalScrollEdge == 0 && dy > 0 && attacher2.isVertical)
                                        || (attacher2.mVerticalScrollEdge == 1 && dy < 0 && attacher2.isVertical))) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            } else {
                                attacher2 = listener.attacher;
                                int n = attacher2.mHorizontalScrollEdge;
                                // Since && binds tighter than ||, the second clause reads as (n is
                                // 0 or 1) and not long and not horizontal; otherwise the parent is
                                // told not to intercept, so the image keeps the gesture.
                                if ((n == 2 && attacher2.isLongImage && attacher2.isHorizontal) || (n == 1 || n == 0) && !attacher2.isLongImage && !attacher2.isHorizontal) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                } else {
                                    parent.requestDisallowInterceptTouchEvent(true);
                                }
                            }
                        }
                    }

                    // Track the lastX and lastY
                    lastX = x;
                    lastY = y;

                    // Keep the tracker alive as long as we are dragging
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // dragging is left as is here; the next DOWN clears it.
                activePointerId = INVALID_POINTER_ID;

                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_UP:
                activePointerId = INVALID_POINTER_ID;
                // A release without dragging, such as a tap, skips the fling and only recycles the
                // tracker.
                if (dragging) {
                    if (null != velocityTracker) {
                        try {
                            lastX = event.getX(activePointerIndex);
                        } catch (Exception e) {
                            lastX = event.getX();
                        }
                        try {
                            lastY = event.getY(activePointerIndex);
                        } catch (Exception e) {
                            lastY = event.getY();
                        }
                        velocityTracker.addMovement(event);
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(),
                                vY = velocityTracker.getYVelocity();

                        // If the velocity is greater than minVelocity, perform a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            PhotoViewAttacher.GestureListener listener = (PhotoViewAttacher.GestureListener) this.listener;
                            PhotoViewAttacher attacher = listener.attacher;
                            // Each fling stores a new runnable in the attacher, replacing the
                            // reference to any earlier one.
                            attacher.mCurrentFlingRunnable = attacher.new FlingRunnable(attacher.mImageView.getContext());
                            PhotoViewAttacher.FlingRunnable flingRunnable = listener.attacher.mCurrentFlingRunnable;
                            View imageView = listener.attacher.mImageView;
                            // Padding is subtracted so the scroll range covers only the content
                            // area.
                            int viewWidth = imageView.getWidth() - imageView.getPaddingStart() - imageView.getPaddingEnd();
                            imageView = listener.attacher.mImageView;
                            int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
                            // Scroll positions are measured as -displayRect.left and
                            // -displayRect.top, so finger velocity is negated. Example: vX 800
                            // becomes velocityX -800.
                            int velocityX = (int) -vX;
                            int velocityY = (int) -vY;
                            // Limit the fling to the scrollable range of the displayed image
                            RectF displayRect = flingRunnable.attacher.getDisplayRect();
                            // With a null display rect the scroller is not set up, yet the
                            // runnable is still posted below.
                            if (displayRect != null) {
                                int startX = Math.round(-displayRect.left);
                                int minX, maxX;
                                // Example: viewWidth 1000, rect width 1500, left -200 gives startX
                                // 200 and a range of 0 to 500; an image that fits pins min and max
                                // to startX.
                                if (viewWidth < displayRect.width()) {
                                    minX = 0;
                                    maxX = Math.round(displayRect.width() - viewWidth);
                                } else {
                                    minX = maxX = startX;
                                }
                                int startY = Math.round(-displayRect.top);
                                int minY, maxY;
                                if (viewHeight < displayRect.height()) {
                                    minY = 0;
                                    maxY = Math.round(displayRect.height() - viewHeight);
                                } else {
                                    minY = maxY = startY;
                                }
                                flingRunnable.mCurrentX = startX;
                                flingRunnable.mCurrentY = startY;
                                // The scroller is started unless the start already equals the
                                // maximum on both axes.
                                if (startX != maxX || startY != maxY) {
                                    flingRunnable.mScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                                }
                            }
                            attacher = listener.attacher;
                            attacher.mImageView.post(attacher.mCurrentFlingRunnable);
                        }
                    }
                }
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Extracts the index of the pointer that went up from the action bits.
                final int pointerIndex = (event.getAction() &
                        MotionEvent.ACTION_POINTER_INDEX_MASK) >>
                        MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
        }

        // Indices shift as pointers leave, so the index is re-resolved from the id;
        // findPointerIndex returns -1 when the id is absent.
        final int pointerIndex = event.findPointerIndex(
                activePointerId != INVALID_POINTER_ID
                        ? activePointerId
                        : 0);
        activePointerIndex = pointerIndex;
    }
}
