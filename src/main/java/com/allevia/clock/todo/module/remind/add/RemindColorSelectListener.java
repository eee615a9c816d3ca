/*
 * Applies a color picked in the color list. It stores the index on the reminder being edited,
 * marks it selected and redraws the list, and recolors the custom title and content text.
 */
package com.allevia.clock.todo.module.remind.add;

import colorpicker.RepeatColorAdapter;

import androidx.core.content.ContextCompat;

public final class RemindColorSelectListener implements RepeatColorAdapter.ColorSelectListener {

    public final RemindEditAddActivity activity;

    public RemindColorSelectListener(RemindEditAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorSelected(int index) {
        activity.remind.setColorIndex(index);
        activity.colorAdapter.selectedIndex = index;
        activity.colorAdapter.notifyDataSetChanged();
        // index is used directly into RepeatColorAdapter.colors, so it must lie between 0 and
        // colors.length - 1.
        activity.binding.customTitle.setTextColor(ContextCompat.getColor(activity, RepeatColorAdapter.colors[index]));
        activity.binding.customContent.setTextColor(ContextCompat.getColor(activity, RepeatColorAdapter.colors[index]));
    }
}
