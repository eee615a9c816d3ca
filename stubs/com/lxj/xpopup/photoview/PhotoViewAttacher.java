// Stand-in for XPopup's PhotoViewAttacher: an ImageView zoomed and moved by a matrix.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.OverScroller;

import ui.photo.touch.PhotoTouchHandler;
import ui.photo.touch.TouchListener;

public class PhotoViewAttacher {

    /** The attacher's gesture listener. */
    public static class GestureListener implements TouchListener {

        public PhotoViewAttacher attacher;

        /** Scales the image by scaleFactor about the focus point. */
        public void onScale(float scaleFactor, float focusX, float focusY) {
            // No scale limits here, unlike PhotoView, which keeps the scale between its minimum
            // and maximum.
            attacher.mSuppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            attacher.checkAndDisplayMatrix();
        }
    }

    /** Moves the image along a fling, a frame at a time. */
    public class FlingRunnable implements Runnable {
        public final PhotoViewAttacher attacher = PhotoViewAttacher.this;
        public final OverScroller mScroller;
        public int mCurrentX;
        public int mCurrentY;

        public FlingRunnable(Context context) {
            mScroller = new OverScroller(context);
        }

        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                int x = mScroller.getCurrX();
                int y = mScroller.getCurrY();
                attacher.mSuppMatrix.postTranslate(mCurrentX - x, mCurrentY - y);
                attacher.checkAndDisplayMatrix();
                mCurrentX = x;
                mCurrentY = y;
                attacher.mImageView.postOnAnimation(this);
            }
        }
    }

    public ImageView mImageView;
    public PhotoTouchHandler mScaleDragDetector;
    public final Matrix mSuppMatrix = new Matrix();
    public FlingRunnable mCurrentFlingRunnable;
    /** Whether the parent may take the gesture at an edge, and whether it is kept from it. */
    public boolean mAllowParentInterceptOnEdge, mBlockParentIntercept;
    /** The horizontal and vertical edge the image is at. */
    public int mHorizontalScrollEdge, mVerticalScrollEdge;
    public boolean isTopEnd, isBottomEnd, isVertical, isHorizontal, isLongImage;

    /** Shows the image through the matrix. */
    public void checkAndDisplayMatrix() {
        // Shown without bounds checks or a base matrix, unlike PhotoView.
        mImageView.setImageMatrix(mSuppMatrix);
    }

    /** The image's bounds through the matrix, or null without an image. */
    public RectF getDisplayRect() {
        Drawable drawable = mImageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mSuppMatrix.mapRect(rect);
        return rect;
    }

    /** The matrix's scale. */
    public float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }
}
