/*
 * Keeps its items as strings, the selected index and offset, the pixel distance of a drag not yet
 * turned into whole items. onTouchEvent adds finger movement to offset, and scrollItems turns
 * whole item heights of it into index steps and takes them back out. On release it rounds to the
 * nearest item, zeroes offset and tells the listener. onDraw paints the selected item at the
 * centre shifted by offset, its neighbours above and below, and two divider lines around the
 * centre row. The item height, text size times lineSpaceMultiplier, drives measuring, drawing and
 * scrolling alike.
 */
package com.allevia.clock.todo.alarm.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A vertical wheel of text items; dragging it moves the items and the one that stops in the middle
 * is selected.
 */
public class WheelView extends View {

    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    public static class DividerConfig {
        public boolean visible = true;
        public int color = Color.GRAY;
        public float thickness = 1;
        public float ratio = 0;
        public float padding = 0;
    }

    private final List<String> items = new ArrayList<>();
    private int selectedIndex;
    private float offset;
    private float lastY;
    private boolean cycle = true;
    private boolean enabled = true;
    private float lineSpaceMultiplier = 2;
    private int visibleItemCount = 5;
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;
    private DividerConfig dividerConfig = new DividerConfig();
    private OnItemSelectListener onItemSelectListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public final void setItems(int index, String[] list) {
        setItems(index, Arrays.asList(list));
    }

    /**
     * WheelItem entries show their name, anything else its String.valueOf text.
     */
    public final void setItems(int index, List<?> list) {
        items.clear();
        for (Object item : list) {
            items.add(item instanceof WheelItem ? ((WheelItem) item).getName() : String.valueOf(item));
        }
        // An index outside the new list leaves selectedIndex as it was.
        setSelectedIndex(index);
    }

    public final void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
        }
        // Dropping offset keeps a half-finished drag from shifting the newly selected item.
        offset = 0;
        invalidate();
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final void setOnItemSelectListener(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }

    public final void setCycleDisable(boolean disable) {
        cycle = !disable;
    }

    public final void setIsEnable(boolean enable) {
        enabled = enable;
    }

    public final void setLineSpaceMultiplier(float multiplier) {
        lineSpaceMultiplier = multiplier;
        requestLayout();
    }

    public final void setTextColors(int normal, int selected) {
        normalColor = normal;
        selectedColor = selected;
        invalidate();
    }

    public final void setTextSize(float sp) {
        // The size is given in sp and stored in pixels; it changes the item height, so the view is
        // measured again.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public final void setVisibleItemCount(int count) {
        visibleItemCount = count;
        requestLayout();
    }

    public final void setDividerConfig(DividerConfig config) {
        dividerConfig = config;
        invalidate();
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpaceMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wide enough for four zeros, tall enough for visibleItemCount rows: 16sp at density 2 is
        // 32 px, times multiplier 2 is a 64 px row, five rows are 320 px, plus padding.
        int width = (int) (paint.measureText("0000") + getPaddingLeft() + getPaddingRight());
        int height = (int) (itemHeight() * visibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** Index of the item lying steps places from the selected one, or -1 past the ends. */
    private int indexAt(int steps) {
        int index = selectedIndex + steps;
        if (cycle && !items.isEmpty()) {
            // The double modulo keeps a negative index in range: with 12 items, selected 0 and
            // steps -1, (-1 % 12 + 12) % 12 gives 11.
            return ((index % items.size()) + items.size()) % items.size();
        }
        // Without cycling, a place past either end returns -1 and onDraw leaves that row empty.
        return index >= 0 && index < items.size() ? index : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (dividerConfig.visible) {
            paint.setColor(dividerConfig.color);
            paint.setStrokeWidth(dividerConfig.thickness);
            float inset = getWidth() * dividerConfig.ratio + dividerConfig.padding;
            canvas.drawLine(inset, centerY - h / 2, getWidth() - inset, centerY - h / 2, paint);
            canvas.drawLine(inset, centerY + h / 2, getWidth() - inset, centerY + h / 2, paint);
        }
        // One extra row on each side is drawn so rows sliding in during a drag already show; for 5
        // visible items i runs from -3 to 3, seven rows.
        int half = visibleItemCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = indexAt(i);
            if (index < 0) {
                continue;
            }
            float y = centerY + i * h + offset;
            // The centre row keeps the selected colour only while it has moved less than half a
            // row.
            paint.setColor(i == 0 && Math.abs(offset) < h / 2 ? selectedColor : normalColor);
            // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs on
            // y.
            canvas.drawText(items.get(index), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch to other views while the wheel is disabled or has no
        // items.
        if (!enabled || items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                scrollItems(false);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset += event.getY() - lastY;
                scrollItems(true);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the selection by whole items for the dragged distance; on release it snaps. */
    private void scrollItems(boolean release) {
        float h = itemHeight();
        // While dragging the steps are truncated, on release rounded: with a 64 px row, offset 100
        // gives 1 step and leaves 36; released there, 36/64 rounds to one more step.
        int steps = (int) (release ? Math.round(offset / h) : offset / h);
        if (steps != 0) {
            // Dragging down (positive offset) brings earlier items to the centre, hence the
            // negated steps.
            int index = indexAt(-steps);
            if (index < 0) {
                // Without cycling, a drag past the start clamps to the first item and past the end
                // to the last.
                index = steps > 0 ? 0 : items.size() - 1;
            }
            // Only the whole rows are removed, so the remainder keeps the items following the
            // finger.
            offset -= steps * h;
            selectedIndex = index;
        }
        if (release) {
            // Zeroing offset snaps the chosen item to the centre; the listener is called on every
            // release, even when the index is unchanged.
            offset = 0;
            if (onItemSelectListener != null) {
                onItemSelectListener.onSelected(selectedIndex);
            }
        }
    }
}
