package com.allevia.clock.todo.module.remind;

import alarmclock.note.clock.droom.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import callback.RemindClickListener;

import databinding.RemindHomeBinding;

import com.allevia.clock.todo.ads.AdPlaceType;
import com.allevia.clock.todo.ads.AdRewardedType;
import com.allevia.clock.todo.base.fragment.BaseFragment;
import com.allevia.clock.todo.module.clock.add.ClockAddActivity;
import com.allevia.clock.todo.module.remind.add.RemindEditAddActivity;
import com.allevia.clock.todo.module.remind.bean.RemindTypeBean;

import rewards.AdRewardManager;

import clockutil.AlarmCacheManager;

import java.util.ArrayList;
import java.util.Calendar;

import tracking.DialogClickHelper;

import reminder2.ReminderTimes;

import utils.ContextUtils;

import adapter.RemindListAdapter;
import adapter.RemindTypeAdapter;

import com.allevia.clock.todo.module.remind.add.RemindSelectActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rc.RefreshListEvent;
import reminders.RemindChangedEvent;
import repository.RemindRepository;

public class RemindHomeFragmentV2 extends BaseFragment<RemindHomeBinding> {

    /**
     * Grid adapter for the preset types; it stays null until loadRemindTypes creates it, and each
     * call of that method replaces it with a new instance.
     */
    public RemindTypeAdapter adapter;

    /** The saved reminders under the grid. */
    public RemindListAdapter remindListAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_remind_v2;
    }

    @Override
    public final void initView() {
        // The list adapter is created only here, so loadReminders and both event handlers need
        // initView to have run first; an event delivered earlier would meet a null
        // remindListAdapter.
        remindListAdapter = new RemindListAdapter();
        binding.remindList.setAdapter(remindListAdapter);
        binding.addRemindView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection screen is started without asking for a result, so the saved list
                // catches up only through initView or the events handled below.
                startActivity(new Intent(getActivity(), RemindSelectActivity.class));
            }
        });
        loadReminders();
    }

    /**
     * Replaces the list contents with whatever RemindRepository returns, then reads the adapter's
     * count, so the empty view follows the data just set: 0 reminders shows remindEmptyView and 3
     * reminders hide it.
     */
    public final void loadReminders() {
        remindListAdapter.setData(RemindRepository.getAllReminders());
        binding.remindEmptyView.setVisibility(remindListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * ThreadMode.MAIN has EventBus deliver this on the main thread, which the view updates in
     * loadReminders need; the event's contents are ignored and the whole list is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RemindChangedEvent event) {
        loadReminders();
    }

    /**
     * Same full reload for a RefreshListEvent; the two handlers differ only in the event type they
     * accept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshListEvent event) {
        loadReminders();
    }

    @Override
    public final void initListeners() {

        binding.addClockView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.onViewClicked(v);
                // Type 112 is the one value handleRemindTypeClick sends to ClockAddActivity; every
                // other type opens the reminder editor.
                RemindTypeBean remindTypeBean = new RemindTypeBean(112, R.mipmap.ic_remind_add_alarm, getString(R.string.clock_add_title), getString(R.string.navigation_clock));
                handleRemindTypeClick(remindTypeBean);
            }
        });

        binding.addCustomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.onViewClicked(v);
                // The number 108 is given both to the bean and to buildReminderConfig, so changing
                // one means changing both.
                RemindTypeBean remindTypeBean = new RemindTypeBean(108, getString(R.string.add_custom_reminder), getString(R.string.customize), R.mipmap.ic_remind28, ReminderTimes.buildReminderConfig(108, getActivity()));
                handleRemindTypeClick(remindTypeBean);
            }
        });

        binding.addTodoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.onViewClicked(v);
                // As with the custom view, 131 appears twice and the two must stay equal.
                RemindTypeBean remindTypeBean = new RemindTypeBean(131, getString(R.string.add_a_todo), getString(R.string.todo), R.mipmap.ic_remind27, ReminderTimes.buildReminderConfig(131, getActivity()));
                handleRemindTypeClick(remindTypeBean);
            }
        });

        // Grid taps are routed through RemindClickListener with this fragment (kind 21).
        adapter.clickListener = new RemindClickListener(this, 21);
    }

    /**
     * Both branches start their editor before running the rewarded-ad check for that action, so
     * the check never holds back the launch.
     */
    public final void handleRemindTypeClick(RemindTypeBean remindTypeBean){
        // Returns without launching anything or touching the ad manager when ContextUtils reports
        // the context unavailable, because getActivity() and startActivity below need an attached
        // fragment.
        if (ContextUtils.isUnavailable(getContext())) {
            return;
        }
        int mType = remindTypeBean.getType();
        if (mType == 112){
            Intent clockAddIntent = ClockAddActivity.createIntent(getActivity(), null);
            startActivity(clockAddIntent);

            // For type 112 the ad has two gates: shouldShowAd for SET_CLOCK_BEFORE first, then the
            // stored add-clock count against its limit. When shouldShowAd is false, skipAd is
            // called instead and the counts are not read.
            AdRewardManager adRewardManager = AdRewardManager.getInstance();
            if(adRewardManager.shouldShowAd(AdRewardedType.SET_CLOCK_BEFORE)){
                SharedPreferences countPrefs = AlarmCacheManager.getInstance().prefs;
                // Both counts come from the same AlarmCacheManager prefs under different keys and
                // default to 1 when prefs is null or the key is missing, so with nothing stored
                // the values are 1 and 1, not below the limit, and the ad is requested.
                int clock_count = countPrefs != null ? countPrefs.getInt("ADD_CLOCK_COUNT", 1) : 1;

                SharedPreferences remotePrefs = AlarmCacheManager.getInstance().prefs;
                int clock_count_remote = remotePrefs != null ? remotePrefs.getInt("ADD_CLOCK_COUNT_REMOTE", 1) : 1;

                // Below the limit no ad is shown. At
                // or above it, the rewarded ad is requested instead, e.g. count 3 and limit 3
                // shows the ad.
                if(clock_count < clock_count_remote){
                }else {
                    AdRewardManager rewardManager = AdRewardManager.getInstance();
                    FragmentActivity activity = getActivity();
                    // The callback is stored on the shared manager before showAd;
                    // RewardClockCallback's onRewardClosed does nothing.
                    rewardManager.callback = new RewardClockCallback();
                    rewardManager.showAd(activity, AdRewardedType.SET_CLOCK_BEFORE);
                }
            }else {
                AdRewardManager.getInstance().skipAd(AdRewardedType.SET_CLOCK_BEFORE);
            }
        }else {
            // Today's date goes to the editor with month moved from Calendar's 0-based MONTH to 1
            // to 12, e.g. MONTH 0 becomes month 1.
            int year, month, day;
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);

            // Without a config the editor gets only the date and type; with one, its repeat list
            // is always forwarded whatever the times hold.
            ReminderTimes.ReminderConfig config = remindTypeBean.getConfig();
            if (null == config) {
                RemindEditAddActivity.launch(getActivity(), year,month, day, remindTypeBean.getType());
            } else {
                // Times and their text are forwarded only together and only when times is non-empty;
                // otherwise both go as null and only the repeat list is kept.
                if (null != config.times && !config.times.isEmpty()) {
                    RemindEditAddActivity.launchWithDetails(getActivity(), year,month, day, remindTypeBean.getType(), config.times, config.timesText,config.repeatList);
                } else {
                    RemindEditAddActivity.launchWithDetails(getActivity(), year,month, day, remindTypeBean.getType(), null, null,config.repeatList);
                }
            }

            // Non-clock types have no count check: when shouldShowAd is true for SET_REMIND_BEFORE
            // the ad is shown at once with RewardRemindCallback, whose onRewardClosed does
            // nothing, and when false skipAd is called.
            AdRewardManager adRewardManager = AdRewardManager.getInstance();
            if(adRewardManager.shouldShowAd(AdRewardedType.SET_REMIND_BEFORE)){
                AdRewardManager rewardManager = AdRewardManager.getInstance();
                FragmentActivity activity = getActivity();
                rewardManager.callback = new RewardRemindCallback();
                rewardManager.showAd(activity, AdRewardedType.SET_REMIND_BEFORE);
            }else {
                AdRewardManager.getInstance().skipAd(AdRewardedType.SET_REMIND_BEFORE);
            }
        }
    }

    @Override
    public final void loadRemindTypes() {
        ArrayList<RemindTypeBean> list = new ArrayList<RemindTypeBean>();
        String remindName = getString(R.string.drinking_water);
        ReminderTimes.ReminderConfig config = ReminderTimes.buildReminderConfig(101, getActivity());
        // Type numbers and icon names do not follow each other, e.g. type 109 uses ic_remind12 and
        // type 102 uses ic_remind9, so each pair has to be kept as written.
        RemindTypeBean remindTypeBean = new RemindTypeBean(101, remindName, "", R.mipmap.ic_remind1,config);
        list.add(remindTypeBean);

        String remindName3 = getString(R.string.eating_breakfast);
        ReminderTimes.ReminderConfig config3 = ReminderTimes.buildReminderConfig(103, getActivity());
        RemindTypeBean remindTypeBean3 = new RemindTypeBean(103, remindName3, "", R.mipmap.ic_remind3,config3);
        list.add(remindTypeBean3);

        String remindName4 = getString(R.string.taking_medicine);
        ReminderTimes.ReminderConfig config4 = ReminderTimes.buildReminderConfig(104, getActivity());
        RemindTypeBean remindTypeBean4 = new RemindTypeBean(104, remindName4, "", R.mipmap.ic_remind4,config4);
        list.add(remindTypeBean4);

        String remindName11 = getString(R.string.eating_fruits);
        ReminderTimes.ReminderConfig config11 = ReminderTimes.buildReminderConfig(113, getActivity());
        RemindTypeBean remindTypeBean11 = new RemindTypeBean(113, remindName11, "", R.mipmap.ic_remind11,config11);
        list.add(remindTypeBean11);

        String remindName8 = getString(R.string.meditation);
        ReminderTimes.ReminderConfig config8 = ReminderTimes.buildReminderConfig(109, getActivity());
        RemindTypeBean remindTypeBean8 = new RemindTypeBean(109, remindName8, "", R.mipmap.ic_remind12,config8);
        list.add(remindTypeBean8);

        String remindName12 = getString(R.string.deep_breathing);
        ReminderTimes.ReminderConfig config12 = ReminderTimes.buildReminderConfig(114, getActivity());
        RemindTypeBean remindTypeBean12 = new RemindTypeBean(114, remindName12, "", R.mipmap.ic_remind13,config12);
        list.add(remindTypeBean12);

        String remindName2 = getString(R.string.early_to_bed);
        ReminderTimes.ReminderConfig config2 = ReminderTimes.buildReminderConfig(102, getActivity());
        RemindTypeBean remindTypeBean2 = new RemindTypeBean(102, remindName2, "", R.mipmap.ic_remind9,config2);
        list.add(remindTypeBean2);

        String remindName6 = getString(R.string.reading);
        ReminderTimes.ReminderConfig config6 = ReminderTimes.buildReminderConfig(106, getActivity());
        RemindTypeBean remindTypeBean6 = new RemindTypeBean(106, remindName6, "", R.mipmap.ic_remind6,config6);
        list.add(remindTypeBean6);

        String remindName14 = getString(R.string.learning);
        ReminderTimes.ReminderConfig config14 = ReminderTimes.buildReminderConfig(115, getActivity());
        RemindTypeBean remindTypeBean14 = new RemindTypeBean(115, remindName14, "", R.mipmap.ic_remind14,config14);
        list.add(remindTypeBean14);

        String remindName15 = getString(R.string.calling_someone);
        ReminderTimes.ReminderConfig config15 = ReminderTimes.buildReminderConfig(116, getActivity());
        RemindTypeBean remindTypeBean15 = new RemindTypeBean(116, remindName15, "", R.mipmap.ic_remind15,config15);
        list.add(remindTypeBean15);

        String remindName16 = getString(R.string.bookkeeping);
        ReminderTimes.ReminderConfig config16 = ReminderTimes.buildReminderConfig(117, getActivity());
        RemindTypeBean remindTypeBean16 = new RemindTypeBean(117, remindName16, "", R.mipmap.ic_remind16,config16);
        list.add(remindTypeBean16);

        String remindName17 = getString(R.string.keeping_a_diary);
        ReminderTimes.ReminderConfig config17 = ReminderTimes.buildReminderConfig(118, getActivity());
        RemindTypeBean remindTypeBean17 = new RemindTypeBean(118, remindName17, "", R.mipmap.ic_remind17,config17);
        list.add(remindTypeBean17);

        String remindName9 = getString(R.string.meeting);
        ReminderTimes.ReminderConfig config9 = ReminderTimes.buildReminderConfig(111, getActivity());
        RemindTypeBean remindTypeBean9 = new RemindTypeBean(111, remindName9, "", R.mipmap.ic_remind10,config9);
        list.add(remindTypeBean9);

        //插入广告offer
        boolean adFree = AlarmCacheManager.getInstance().isAdFree();
        // Type 128 goes in after the meeting entry (type 111) and type 129 at the very end, each
        // built with icon 0 and empty strings and each added only when isAdFree is false; with
        // ad-free on, the grid has two fewer items.
        if(!adFree) {
            list.add(new RemindTypeBean(128, 0, "", ""));
        }

        String remindName7 = getString(R.string.important_days);
        ReminderTimes.ReminderConfig config7 = ReminderTimes.buildReminderConfig(107, getActivity());
        RemindTypeBean remindTypeBean7 = new RemindTypeBean(107, remindName7, "", R.mipmap.ic_remind7,config7);
        list.add(remindTypeBean7);

        String remindName18 = getString(R.string.walking);
        ReminderTimes.ReminderConfig config18 = ReminderTimes.buildReminderConfig(119, getActivity());
        RemindTypeBean remindTypeBean18 = new RemindTypeBean(119, remindName18, "", R.mipmap.ic_remind18,config18);
        list.add(remindTypeBean18);

        String remindName19 = getString(R.string.running);
        ReminderTimes.ReminderConfig config19 = ReminderTimes.buildReminderConfig(120, getActivity());
        RemindTypeBean remindTypeBean19 = new RemindTypeBean(120, remindName19, "", R.mipmap.ic_remind19,config19);
        list.add(remindTypeBean19);

        String remindName20 = getString(R.string.stretching);
        ReminderTimes.ReminderConfig config20 = ReminderTimes.buildReminderConfig(121, getActivity());
        RemindTypeBean remindTypeBean20 = new RemindTypeBean(121, remindName20, "", R.mipmap.ic_remind20,config20);
        list.add(remindTypeBean20);

        String remindName21 = getString(R.string.standing);
        ReminderTimes.ReminderConfig config21 = ReminderTimes.buildReminderConfig(122, getActivity());
        RemindTypeBean remindTypeBean21 = new RemindTypeBean(122, remindName21, "", R.mipmap.ic_remind21,config21);
        list.add(remindTypeBean21);

        String remindName22 = getString(R.string.yoga);
        ReminderTimes.ReminderConfig config22 = ReminderTimes.buildReminderConfig(123, getActivity());
        RemindTypeBean remindTypeBean22 = new RemindTypeBean(123, remindName22, "", R.mipmap.ic_remind22,config22);
        list.add(remindTypeBean22);

        String remindName23 = getString(R.string.bicycles);
        ReminderTimes.ReminderConfig config23 = ReminderTimes.buildReminderConfig(124, getActivity());
        RemindTypeBean remindTypeBean23 = new RemindTypeBean(124, remindName23, "", R.mipmap.ic_remind23,config23);
        list.add(remindTypeBean23);

        String remindName24 = getString(R.string.swimming);
        ReminderTimes.ReminderConfig config24 = ReminderTimes.buildReminderConfig(125, getActivity());
        RemindTypeBean remindTypeBean24 = new RemindTypeBean(125, remindName24, "", R.mipmap.ic_remind24,config24);
        list.add(remindTypeBean24);

        String remindName25 = getString(R.string.fat_burning);
        ReminderTimes.ReminderConfig config25 = ReminderTimes.buildReminderConfig(126, getActivity());
        RemindTypeBean remindTypeBean25 = new RemindTypeBean(126, remindName25, "", R.mipmap.ic_remind25,config25);
        list.add(remindTypeBean25);

        String remindName26 = getString(R.string.anaerobic_exercises);
        ReminderTimes.ReminderConfig config26 = ReminderTimes.buildReminderConfig(127, getActivity());
        RemindTypeBean remindTypeBean26 = new RemindTypeBean(127, remindName26, "", R.mipmap.ic_remind26,config26);
        list.add(remindTypeBean26);

        //插入广告offer
        boolean adFree2 = AlarmCacheManager.getInstance().isAdFree();
        if(!adFree2) {
            list.add(new RemindTypeBean(129, 0, "", ""));
        }

        // adapter is replaced here, so initListeners has to run after this method, or its
        // clickListener assignment meets null.
        adapter = new RemindTypeAdapter(list);
        binding.remindTypeList.setAdapter(adapter);

        //检查是否开启提醒首页广告
        boolean adFree3 = AlarmCacheManager.getInstance().isAdFree();
        // The banner is requested from AdCenter for the REMIND_HOME place into adContainer, which
        // is made visible only on this branch; when ad-free, the container keeps the visibility
        // the layout gives it.
        if(!adFree3) {
            com.vt.lib.adcenter.AdCenter.getInstance().showAd(AdPlaceType.REMIND_HOME.getId(), binding.adContainer);
            binding.adContainer.setVisibility(View.VISIBLE);
        }
    }

}
