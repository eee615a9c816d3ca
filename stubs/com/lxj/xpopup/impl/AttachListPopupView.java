// Stand-in for XPopup's AttachListPopupView: a list of texts below the anchor view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

import selection.ItemSelectListener;

public class AttachListPopupView extends BasePopupView {

    /** The texts, their icons (0 for none), the texts' gravity and who hears the choice. */
    public String[] data;
    public int[] iconIds;
    public int contentGravity;
    public ItemSelectListener selectListener;
    private final int itemLayoutId;

    public AttachListPopupView(Context context, int itemLayoutId) {
        super(context);
        // With no item layout, this stub falls back to the platform's one-line list row and its
        // text1 view, not XPopup's own item layout.
        this.itemLayoutId = itemLayoutId != 0 ? itemLayoutId : android.R.layout.simple_list_item_1;
    }

    @Override
    protected void onCreate() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            View item = LayoutInflater.from(getContext()).inflate(itemLayoutId, list, false);
            TextView text = item.findViewById(android.R.id.text1);
            text.setText(data[i]);
            text.setGravity(contentGravity);
            if (iconIds != null && iconIds[i] != 0) {
                text.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            }
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) {
                        selectListener.onItemSelected(position, data[position]);
                    }
                    dismiss();
                }
            });
            list.addView(item);
        }
        addView(list);
    }
}
