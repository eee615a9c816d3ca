// Stand-in for XPopup's PhotoViewAttacher: an ImageView zoomed and moved by a matrix.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.OverScroller;

import ui.photo.touch.PhotoTouchHandler;

public class PhotoViewAttacher {

    /** Moves the image along a fling, a frame at a time. */
    public class f implements Runnable {
        public final PhotoViewAttacher this$0 = PhotoViewAttacher.this;
        public final OverScroller a;
        public int b;
        public int c;

        public f(Context context) {
            a = new OverScroller(context);
        }

        @Override
        public void run() {
            if (a.computeScrollOffset()) {
                int x = a.getCurrX();
                int y = a.getCurrY();
                this$0.m.postTranslate(b - x, c - y);
                this$0.a();
                b = x;
                c = y;
                this$0.h.postOnAnimation(this);
            }
        }
    }

    public ImageView h;
    public PhotoTouchHandler j;
    public final Matrix m = new Matrix();
    public f r;
    /** Whether the parent may take the gesture at an edge, and whether it is kept from it. */
    public boolean f, g;
    /** The horizontal and vertical edge the image is at. */
    public int s, t;
    public boolean u, v, w, x, z;

    /** Shows the image through the matrix. */
    public void a() {
        h.setImageMatrix(m);
    }

    /** The image's bounds through the matrix, or null without an image. */
    public RectF c() {
        Drawable drawable = h.getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        m.mapRect(rect);
        return rect;
    }

    /** The matrix's scale. */
    public float f() {
        float[] values = new float[9];
        m.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }
}
