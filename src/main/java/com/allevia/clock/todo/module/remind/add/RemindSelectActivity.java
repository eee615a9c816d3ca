/*
 * Lists the reminder types that can be added, through a RemindTypeAdapter on the layout's
 * RecyclerView. The adapter is built with this activity and an add icon, attached, refreshed, and
 * then given a RemindClickListener with the code 27.
 */
package com.allevia.clock.todo.module.remind.add;

import alarmclock.note.clock.droom.R;

import callback.RemindClickListener;

import app.databinding.RemindSelectBinding;

import com.allevia.clock.todo.base.activity.BaseActivity;

import remindtype.RemindTypeAdapter;

/**
 * Description: 选择增加提醒事项类型
 */

public class RemindSelectActivity extends BaseActivity<RemindSelectBinding> {
    public RemindTypeAdapter adapter;
    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_remind_type;
    }

    @Override
    public final void initView() {
        adapter = new RemindTypeAdapter(this, R.mipmap.ic_circle_add);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.clickListener = new RemindClickListener(this,27);
    }


}
