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
    public String[] F;
    public int[] G;
    public int E;
    public ItemSelectListener H;
    private final int itemLayoutId;

    public AttachListPopupView(Context context, int itemLayoutId) {
        super(context);
        this.itemLayoutId = itemLayoutId != 0 ? itemLayoutId : android.R.layout.simple_list_item_1;
    }

    @Override
    protected void onCreate() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        for (int i = 0; i < F.length; i++) {
            final int position = i;
            View item = LayoutInflater.from(getContext()).inflate(itemLayoutId, list, false);
            TextView text = item.findViewById(android.R.id.text1);
            text.setText(F[i]);
            text.setGravity(E);
            if (G != null && G[i] != 0) {
                text.setCompoundDrawablesWithIntrinsicBounds(G[i], 0, 0, 0);
            }
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (H != null) {
                        H.onItemSelected(position, F[position]);
                    }
                    dismiss();
                }
            });
            list.addView(item);
        }
        addView(list);
    }
}
