/*
 * Lets the user pick how a reminder repeats and returns the choice as an integer list under
 * REPEAT_LIST. launch starts it for a result with request code 40, passing the current list and
 * the reminder's date. initData reads both, marks the matching option or writes the custom
 * summary, and labels the weekly, monthly and yearly options with that date. A preset tap calls
 * selectRepeatOption with isBack true, which rewrites repeatList, sets RESULT_OK and finishes,
 * while the custom button opens RemindRepeatBottomPop over the same list.
 */
package com.allevia.clock.todo.module.remind;

import alarmclock.note.clock.droom.R;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import callback.RemindClickListener;

import app.databinding.ClockRepeatBinding;

import com.allevia.clock.todo.base.activity.BaseActivity;
import com.allevia.clock.todo.module.remind.view.RemindRepeatBottomPop;

import util.DateNames;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import tracking.DialogClickHelper;

import popup.PopupFactory;

/**
 * 选择重复频率
 */
public class RemindRepeatActivity extends BaseActivity<ClockRepeatBinding> {

    /**
     * Current selection shared by initData, selectRepeatOption and the custom pop; it is non-null
     * after initData, and an empty list means no repeat.
     */
    public ArrayList<Integer> repeatList;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_clock_repeat;
    }

    /**
     * Month is expected as 1 to 12, since initData subtracts 1 before Calendar.set. The caller has
     * to match request code 40 in onActivityResult and read REPEAT_LIST from the returned intent.
     * A null repeatList is accepted because initData turns it into an empty list.
     */
    public static void launch(Activity activity, ArrayList<Integer> repeatList, int year, int month, int day) {
        Intent intent = new Intent(activity, RemindRepeatActivity.class);
        intent.putIntegerArrayListExtra("REPEAT_LIST", repeatList);
        intent.putExtra("year_param", year);
        intent.putExtra("month_param", month);
        intent.putExtra("day_param", day);
        activity.startActivityForResult(intent, 40);
    }

    @Override
    public final void initListeners() {
        // The six preset buttons map in order to indexes 0 to 5 of selectRepeatOption, and isBack
        // true makes each tap close the screen at once with the new list.
        binding.noRepeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.onViewClicked(v);
                selectRepeatOption(0,true);
            }
        });

        binding.repeatCode12Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.onViewClicked(v);
                selectRepeatOption(1,true);
            }
        });

        binding.weeklyRepeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.onViewClicked(v);
                selectRepeatOption(2,true);
            }
        });
        binding.monthlyRepeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.onViewClicked(v);
                selectRepeatOption(3,true);
            }
        });
        binding.yearlyRepeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.onViewClicked(v);
                selectRepeatOption(4,true);
            }
        });
        binding.repeatCode16Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.onViewClicked(v);
                selectRepeatOption(5,true);
            }
        });

        binding.customRepeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.onViewClicked(v);
                // The pop is built over repeatList, and its choice is handled through
                // RemindClickListener with this activity and kind 26, not through
                // selectRepeatOption.
                RemindRepeatBottomPop pop = new RemindRepeatBottomPop(RemindRepeatActivity.this, repeatList);
                pop.setRepeatListener(new RemindClickListener(RemindRepeatActivity.this, 26));
                pop.popupInfo = new PopupFactory.Builder(RemindRepeatActivity.this).info;
                pop.show();
            }
        });
    }

    @Override
    public final void initData() {
        // The option labels below use the reminder's date, month 1 to 12, or today's when none is
        // passed.
        int year = getIntent().getIntExtra("year_param", 0);
        int month = getIntent().getIntExtra("month_param", 0);
        int day = getIntent().getIntExtra("day_param", 0);

        repeatList = getIntent().getIntegerArrayListExtra("REPEAT_LIST");
        // A missing extra becomes an empty list, so the clear and add calls in selectRepeatOption
        // never meet null.
        if (repeatList == null) {
            repeatList = new ArrayList<Integer>();
        }
        if (repeatList.size() > 0) {
            // A single code from 11 to 16 checks the matching button with isBack false, so the
            // screen stays open and the list is rewritten to the same code; e.g. [13] stays [13]
            // and checks the weekly button. Code 11 selects index 0, which clears the list, and
            // codes 17 to 19 match no branch and leave every button unchecked.
            if (repeatList.size() == 1 && repeatList.get(0) > 10 && repeatList.get(0) < 20) {
                if (repeatList.get(0) == 11) {
                    selectRepeatOption(0,false);
                } else if (repeatList.get(0) == 12) {
                    selectRepeatOption(1,false);
                } else if (repeatList.get(0) == 13) {
                    selectRepeatOption(2,false);
                } else if (repeatList.get(0) == 14) {
                    selectRepeatOption(3,false);
                } else if (repeatList.get(0) == 15) {
                    selectRepeatOption(4,false);
                } else if (repeatList.get(0) == 16) {
                    selectRepeatOption(5,false);
                }
            } else if (repeatList.size() > 0 && repeatList.get(0) < 10) {
                StringBuffer sbTxt = new StringBuffer();
                for (int i = 0; i < repeatList.size(); i++) {
                    sbTxt.append(DateNames.getDayName(repeatList.get(i)));
                    if (i < repeatList.size() - 1) {
                        sbTxt.append(",");
                    }
                }
                binding.customRepeatText.setText(sbTxt.toString());
            } else {
                //自定义重复：百位区间表示单位（天/周/月/年），减去区间起点即为间隔
                int selectRepeat = repeatList.get(0);
                if (selectRepeat > 100 && selectRepeat <= 200) {
                    binding.customRepeatText.setText(String.format(getString(R.string.remind_repeat_frequency_every_day), String.valueOf((selectRepeat - 100))));
                } else if (selectRepeat > 200 && selectRepeat <= 300) {
                    binding.customRepeatText.setText(String.format(getString(R.string.remind_repeat_frequency_every_week), String.valueOf((selectRepeat - 200))));
                } else if (selectRepeat > 300 && selectRepeat <= 400) {
                    binding.customRepeatText.setText(String.format(getString(R.string.remind_repeat_frequency_every_month), String.valueOf((selectRepeat - 300))));
                } else {
                    binding.customRepeatText.setText(String.format(getString(R.string.remind_repeat_frequency_every_year), String.valueOf((selectRepeat - 400))));
                }
            }
        } else {
            // An empty list checks the no-repeat option without finishing.
            selectRepeatOption(0,false);
        }

        List<String> week_list = Arrays.asList(getResources().getStringArray(R.array.week_all_array));
        List<String> month_list = Arrays.asList(getResources().getStringArray(R.array.month_all_array));
        Calendar calendar = Calendar.getInstance();
        // The date is applied only when all three parts are positive, so a launch without a date
        // labels the options with today; month - 1 turns the 1 to 12 month back into Calendar's
        // 0-based form.
        if (year > 0 && month > 0 && day > 0) calendar.set(year, month - 1, day);
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so week_day is 0 to 6 and week_all_array needs
        // at least seven entries in that order.
        int week_day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        binding.weeklyRepeatButton.setText(getResources().getString(R.string.clock_add_repeat_everyweek) + String.format(getString(R.string.repeat_every_week_tips), week_list.get(week_day)));

        // MONTH is 0-based, so it indexes month_all_array directly, e.g. month_param 3 gives index
        // 2; day_start goes unchanged into both the monthly and the yearly label.
        int month_start = calendar.get(Calendar.MONTH);
        int day_start = calendar.get(Calendar.DAY_OF_MONTH);
        binding.monthlyRepeatButton.setText(getResources().getString(R.string.clock_add_repeat_everymonth) + String.format(getString(R.string.repeat_every_month_tips), String.valueOf(day_start)));
        binding.yearlyRepeatButton.setText(getResources().getString(R.string.clock_add_repeat_everyyear) + String.format(getString(R.string.repeat_every_year_tips), month_list.get(month_start), String.valueOf(day_start)));
    }

    /**
     * Clears all six buttons to unchecked and the default colour, then checks and tints the one
     * for index and rewrites repeatList: 0 empties it, and 1 to 5 set it to the single code 12 to
     * 16. Any other index leaves every button unchecked and the list unchanged. With isBack true
     * the list goes back under REPEAT_LIST with RESULT_OK and the activity finishes; initData
     * passes false, so only the display and the list change.
     */
    public final void selectRepeatOption(int index, boolean isBack) {
        binding.noRepeatButton.setChecked(false);
        binding.repeatCode12Button.setChecked(false);
        binding.weeklyRepeatButton.setChecked(false);
        binding.monthlyRepeatButton.setChecked(false);
        binding.yearlyRepeatButton.setChecked(false);
        binding.repeatCode16Button.setChecked(false);
        binding.noRepeatButton.setTextColor(getResources().getColor(R.color.default_font_color));
        binding.repeatCode12Button.setTextColor(getResources().getColor(R.color.default_font_color));
        binding.weeklyRepeatButton.setTextColor(getResources().getColor(R.color.default_font_color));
        binding.monthlyRepeatButton.setTextColor(getResources().getColor(R.color.default_font_color));
        binding.yearlyRepeatButton.setTextColor(getResources().getColor(R.color.default_font_color));
        binding.repeatCode16Button.setTextColor(getResources().getColor(R.color.default_font_color));

        if (index == 0) {
            binding.noRepeatButton.setChecked(true);
            binding.noRepeatButton.setTextColor(getResources().getColor(R.color.colorAccent));
            repeatList.clear();
        } else if (index == 1) {
            binding.repeatCode12Button.setChecked(true);
            binding.repeatCode12Button.setTextColor(getResources().getColor(R.color.colorAccent));
            repeatList.clear();
            repeatList.add(12);
        } else if (index == 2) {
            binding.weeklyRepeatButton.setChecked(true);
            binding.weeklyRepeatButton.setTextColor(getResources().getColor(R.color.colorAccent));
            repeatList.clear();
            repeatList.add(13);
        } else if (index == 3) {
            binding.monthlyRepeatButton.setChecked(true);
            binding.monthlyRepeatButton.setTextColor(getResources().getColor(R.color.colorAccent));
            repeatList.clear();
            repeatList.add(14);
        } else if (index == 4) {
            binding.yearlyRepeatButton.setChecked(true);
            binding.yearlyRepeatButton.setTextColor(getResources().getColor(R.color.colorAccent));
            repeatList.clear();
            repeatList.add(15);
        } else if (index == 5) {
            binding.repeatCode16Button.setChecked(true);
            binding.repeatCode16Button.setTextColor(getResources().getColor(R.color.colorAccent));
            repeatList.clear();
            repeatList.add(16);
        }
        if (isBack) {
            Intent intent = new Intent();
            intent.putIntegerArrayListExtra("REPEAT_LIST", repeatList);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

}
