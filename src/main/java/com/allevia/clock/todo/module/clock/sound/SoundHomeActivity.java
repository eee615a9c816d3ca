/*
 * Shows two tabs, a list of built-in ringtones and a fragment with the server's ringtones,
 * starting on the built-in tab. Tapping a built-in row plays it and stores it in ringtoneId.
 * Leaving by the top back button or the system back goes through finishWithRingtone, which returns
 * that ringtone. A server track, or a track from the search result handled in onActivityResult,
 * goes through finishWithMusic. Both exits stop the shared AudioPlayer first.
 */
package com.allevia.clock.todo.module.clock.sound;

import alarmclock.note.clock.droom.R;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.MultiActionClickListener;
import app.databinding.ActivitySoundHomeBinding;

import com.allevia.clock.todo.base.activity.BaseActivity;
import com.allevia.clock.todo.module.clock.sound.list.SoundRingtoneFragment;
import com.allevia.clock.todo.view.BaseTopView;
import com.allevia.music.bean.Music;

import jc.AudioPlayer;

import ringtone.Ringtones;

import s7.AppUtils;

import tracking.DialogClickHelper;

/**
 * Picks the sound of an alarm or a reminder: a built-in ringtone (tapping one plays it; leaving
 * returns it), an online ringtone from the server, or a track found by search. The pick returns
 * "soundType" 0 with "soundName" and "soundIds", or 1 with the downloaded "music".
 */
public class SoundHomeActivity extends BaseActivity<ActivitySoundHomeBinding> {

    /** Who opened the picker ("FROM"), handed on to the search. */
    public String source;

    /** The built-in ringtone tapped last, -1 for none. */
    public int ringtoneId = -1;

    public SoundRingtoneFragment soundRingtoneFragment;

    private RecyclerView builtInList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sound_home;
    }

    @Override
    public void initView() {
        source = getIntent().getStringExtra("FROM");
        builtInList = findViewById(R.id.rv_builtin);
        builtInList.setLayoutManager(new LinearLayoutManager(this));
        builtInList.setAdapter(new RingtoneAdapter());
        soundRingtoneFragment = new SoundRingtoneFragment();
        // commitNow attaches the online fragment before initView returns, so soundRingtoneFragment
        // is added from then on.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_online, soundRingtoneFragment).commitNow();
        // Starts on the built-in tab.
        showTab(false);
    }

    @Override
    public void initListeners() {
        ((BaseTopView) findViewById(R.id.view_top)).getStartImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                finishWithRingtone();
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new MultiActionClickListener(this, 9));
        View.OnClickListener tabListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                // Any tab other than the online one shows the built-in list.
                showTab(v.getId() == R.id.tab_online);
            }
        };
        findViewById(R.id.tab_builtin).setOnClickListener(tabListener);
        findViewById(R.id.tab_online).setOnClickListener(tabListener);
    }

    public void showTab(boolean online) {
        // Exactly one tab is selected, and only its content is visible.
        findViewById(R.id.tab_builtin).setSelected(!online);
        findViewById(R.id.tab_online).setSelected(online);
        builtInList.setVisibility(online ? View.GONE : View.VISIBLE);
        findViewById(R.id.layout_online).setVisibility(online ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // System back returns the tapped ringtone instead of only closing.
        finishWithRingtone();
    }

    /** Returns the built-in ringtone tapped last; without one the picker is cancelled. */
    public void finishWithRingtone() {
        // Stopped before finishing so that a ringtone previewed in the list does not keep playing.
        AudioPlayer.getInstance().stop();
        // Without a tap no result is set, so the caller gets the default cancelled result.
        // Example: tapping the third row sets ringtoneId to 2, and leaving returns soundType 0,
        // soundName from NAME_RES_IDS[2] and soundIds 2.
        if (ringtoneId >= 0) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("soundType", 0)
                    .putExtra("soundName", getString(Ringtones.NAME_RES_IDS[ringtoneId])).putExtra("soundIds", ringtoneId));
        }
        finish();
    }

    /** Returns a downloaded track. */
    public void finishWithMusic(Music music) {
        AudioPlayer.getInstance().stop();
        setResult(Activity.RESULT_OK, new Intent().putExtra("soundType", 1).putExtra("music", music));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search returns soundType 1 with its track.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // Reached only for request code 1 with RESULT_OK and data; any other result leaves the
            // picker open.
            finishWithMusic((Music) data.getSerializableExtra("music"));
        }
    }

    private final class RingtoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_sound_ringtone, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            TextView item = (TextView) holder.itemView;
            item.setText(Ringtones.NAME_RES_IDS[position]);
            // Marks only the row tapped last.
            item.setSelected(position == ringtoneId);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogClickHelper.trackClick(v);
                    // Stored here so that finishWithRingtone can return it.
                    ringtoneId = position;
                    // Rebinds every row so the earlier selection is cleared.
                    notifyDataSetChanged();
                    // The player is shared, so the row's sound is set as its source before play.
                    AudioPlayer.getInstance().source = AppUtils.getSoundResource(position);
                    AudioPlayer.getInstance().play();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count and the index used in finishWithRingtone both come from NAME_RES_IDS,
            // so a tapped ringtoneId is always a valid index.
            return Ringtones.NAME_RES_IDS.length;
        }
    }
}
