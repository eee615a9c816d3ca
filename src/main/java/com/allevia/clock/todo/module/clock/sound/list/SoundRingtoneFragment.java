/*
 * Loads the server's ringtones page by page into a MusicSearchAdapter, adding each page to tracks
 * and showing a load-more button while pages come back full. The page counter advances only on a
 * successful page, so the fail button retries the same page. A track without a file is downloaded
 * through the adapter. A track that already has a file, or one whose download event arrives while
 * the fragment is resumed, goes to SoundHomeActivity.finishWithMusic, so the host must be that
 * activity. The pending request is kept in model so that onDestroyView can cancel it.
 */
package com.allevia.clock.todo.module.clock.sound.list;

import adapter.MusicSearchAdapter;

import alarmclock.note.clock.droom.R;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentSoundTingtoneBinding;

import com.allevia.clock.todo.base.fragment.BaseFragment;
import com.allevia.clock.todo.module.clock.model.MusicCallback;
import com.allevia.clock.todo.module.clock.model.RingtoneMusicModel;
import com.allevia.clock.todo.module.clock.sound.SoundHomeActivity;
import com.allevia.music.bean.Music;

import event.MusicDownloadedEvent;

import java.util.ArrayList;

import music.MusicModelCallbacks;

import net.ApiClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tracking.DialogClickHelper;
import util.ActivityUtils;

/**
 * The server's ringtones, a page at a time. A ringtone is downloaded when tapped and then picked.
 */
public class SoundRingtoneFragment extends BaseFragment<FragmentSoundTingtoneBinding> {

    public static final int PAGE_SIZE = 10;

    /** Adds a page to the list; a page shorter than PAGE_SIZE is the last. */
    public final class SoundSelectListener implements MusicModelCallbacks.MusicResponseCallback {

        @Override
        public void onSuccess(Object result) {
            RingtoneMusicModel.MusicResponse response = (RingtoneMusicModel.MusicResponse) result;
            // A null answer, a non-zero result code or a missing track list is handled as a
            // failure.
            if (response == null || response.result != 0 || response.tracks == null) {
                onFailure();
                return;
            }
            hideLoading();
            // Advanced only here, so a failed page is requested again with the same number.
            page++;
            // Pages accumulate, and the adapter receives the whole list each time.
            tracks.addAll(response.tracks);
            adapter.setData(tracks);
            // Example: with PAGE_SIZE 10, a page of 7 hides the load-more button; a last page of
            // exactly 10 keeps the button, and the next load, returning fewer, hides it.
            binding.getRoot().findViewById(R.id.tv_load_more).setVisibility(response.tracks.size() < PAGE_SIZE ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onFailure() {
            hideLoading();
            // The fail text doubles as the retry button.
            binding.getRoot().findViewById(R.id.tv_fail).setVisibility(View.VISIBLE);
        }
    }

    public final RingtoneMusicModel model = new RingtoneMusicModel();
    public MusicSearchAdapter adapter;

    private final ArrayList<Music> tracks = new ArrayList<>();
    /** The next page to load, from 1. */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sound_tingtone;
    }

    @Override
    public void initView() {
        RecyclerView list = binding.getRoot().findViewById(R.id.rv_ringtone);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MusicSearchAdapter(getActivity());
        list.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadPage();
    }

    @Override
    public void initListeners() {
        adapter.onMusicActionListener = new MusicSearchAdapter.OnMusicActionListener() {
            @Override
            public void onMoreClick() {
                ActivityUtils.trackClick("musicRingtone");
            }

            @Override
            public void onMusicClick(Music music) {
                // An empty filePath means the track is not downloaded yet.
                if (TextUtils.isEmpty(music.filePath)) {
                    adapter.download(music);
                } else {
                    ((SoundHomeActivity) requireActivity()).finishWithMusic(music);
                }
            }
        };
        View.OnClickListener loadListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                loadPage();
            }
        };
        binding.getRoot().findViewById(R.id.tv_load_more).setOnClickListener(loadListener);
        binding.getRoot().findViewById(R.id.tv_fail).setOnClickListener(loadListener);
    }

    public void loadPage() {
        loading = true;
        binding.getRoot().findViewById(R.id.loading).setVisibility(View.VISIBLE);
        binding.getRoot().findViewById(R.id.tv_fail).setVisibility(View.GONE);
        // The request is stored so that onDestroyView can cancel it; a new load replaces the
        // reference to the previous one.
        model.request = ApiClient.getInstance().create(RingtoneMusicModel.MusicApi.class).fetchRingtones(page, PAGE_SIZE);
        model.request.enqueue(new MusicCallback(new SoundSelectListener()));
    }

    /** A ringtone downloaded here is picked; downloads of other screens are theirs. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MusicDownloadedEvent event) {
        // Acts only while resumed, so downloads that finish while another screen is on top are
        // left alone; a null track is ignored.
        if (isResumed() && event.music != null) {
            ((SoundHomeActivity) requireActivity()).finishWithMusic(event.music);
        }
    }

    @Override
    public void onDestroyView() {
        if (model.request != null) {
            // Cancelled so that no page callback arrives after the views are gone.
            model.request.cancel();
        }
        // Released before super.onDestroyView runs.
        adapter.release();
        super.onDestroyView();
    }
}
