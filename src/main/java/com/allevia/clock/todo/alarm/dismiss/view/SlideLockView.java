/*
 * Shows a circular thumb icon inside a text view; the user drags it from left to right to unlock.
 * The constructor reads the icon and radius from styled attributes and scales the icon to a square
 * twice the radius. onMeasure caches the height used to centre the thumb vertically. onTouchEvent
 * moves slideOffset only when a drag starts on the thumb. Releasing at the right end calls
 * onSlideUnlocked; releasing anywhere else, or a cancel, animates the thumb back to 0. onDraw
 * clamps the offset when drawing.
 */
package com.allevia.clock.todo.alarm.dismiss.view;

import util.ActivityUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class SlideLockView extends AppCompatTextView {
    /**
     * x of the thumb's left edge in pixels; onTouchEvent keeps it between 0 and the width minus
     * twice lockRadius while dragging.
     */
    public float slideOffset;
    /**
     * True only while a drag that began inside the thumb circle is in progress.
     */
    public boolean touchActive;
    public int    measuredHeight;
    public Bitmap        icon;
    public int           iconResId;
    public int           lockRadius;
    public Paint         paint;
    /**
     * When false, onTouchEvent returns false and the view ignores all touches.
     */
    public boolean touchEnabled = true;
    public LockListener  lockListener;

    public interface LockListener {
        void onSlideUnlocked();
    }

    public SlideLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ActivityUtils.SLIDE_LOCK_VIEW);
        // Attribute index 0 is the icon resource and index 1 the radius, which defaults to 10 px.
        // A missing icon throws.
        iconResId = typedArray.getResourceId(0, -1);
        lockRadius = typedArray.getDimensionPixelOffset(1, 10);
        typedArray.recycle();
        if (-1 == iconResId) {
            throw new RuntimeException();
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        Resources res = context.getResources();
        icon = BitmapFactory.decodeResource(res, iconResId);
        int height = icon.getHeight();
        // The thumb is scaled to a square twice the radius, e.g. radius 40 gives an 80 px icon
        // whatever the source height.
        int iconSize = lockRadius * 2;
        float scaleSize = iconSize * 1.0f / height;
        Matrix matrix = new Matrix();
        matrix.setScale(scaleSize, scaleSize);
        // Crops the top-left height-by-height square of the source, then scales it by the factor
        // above.
        icon = Bitmap.createBitmap(icon, 0, 0, height, height, matrix, true);
    }

    public final void animateReset() {
        // Animates from the current offset back to 0 over 300 ms, redrawing on each frame.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(slideOffset, 0);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                slideOffset = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }

    public void setLockListener(LockListener lockListener) {
        this.lockListener = lockListener;
    }

    public void setTouch(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // width is the rightmost allowed left edge; e.g. a 600 px view with radius 40 gives 520.
        // The top is measuredHeight/2 - radius, e.g. 120/2 - 40 = 20.
        int width = getWidth() - (lockRadius * 2);
        if (slideOffset < 0.0f) {
            canvas.drawBitmap(icon, 0.0f, (float) ((measuredHeight / 2) - lockRadius), paint);
        } else if (slideOffset > ((float) width)) {
            canvas.drawBitmap(icon, (float) width, (float) ((measuredHeight / 2) - lockRadius), paint);
        } else {
            canvas.drawBitmap(icon, slideOffset, (float) ((measuredHeight / 2) - lockRadius), paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredHeight = getMeasuredHeight();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean touch = false;
        if (!touchEnabled) {
            return false;
        }
        int slideWidth = getWidth() - (lockRadius * 2);
        float x;
        float y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = event.getX();
                y = event.getY();
                // Dragging only starts when the touch lands inside the thumb circle
                float dx = x - (slideOffset + ((float) lockRadius));
                float dy = y - ((float) (measuredHeight / 2));
                // Example with radius 40, offset 0 and height 120: the centre is (40, 60). A touch
                // at (50, 70) gives 100 + 100 = 200 < 1600, so a drag starts and the offset
                // becomes 50 - 40 = 10. This offset is not clamped, so onDraw's clamp covers it.
                if ((dx * dx) + (dy * dy) < ((float) (lockRadius * lockRadius))) {
                    touch = true;
                }
                if (touch) {
                    slideOffset = x - ((float) lockRadius);
                    touchActive = true;
                    invalidate();
                    return true;
                }
                touchActive = false;
                return true;
            case MotionEvent.ACTION_UP:
                // Unlocks only when the thumb reached the right end; the thumb then stays there.
                // Any shorter release animates back to 0.
                if (!touchActive) {
                    return true;
                }
                if (slideOffset >= ((float) slideWidth)) {
                    touchActive = false;
                    if (lockListener != null) {
                        lockListener.onSlideUnlocked();
                    }
                    break;
                }
                animateReset();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!touchActive) {
                    return true;
                }
                // x is reused as the upper clamp for the offset.
                x = ((float) slideWidth) + 0.0f;
                slideOffset = event.getX() - ((float) lockRadius);
                if (slideOffset < 0.0f) {
                    slideOffset = 0.0f;
                } else if (slideOffset >= x) {
                    slideOffset = x;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (!touchActive) {
                    return true;
                }
                animateReset();
                break;
        }
        // UP and CANCEL fall through to the base text view's handling after the slide logic above.
        return super.onTouchEvent(event);
    }
}
