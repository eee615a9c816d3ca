/*
 * Shows the home list of notes, with paging, locking and opening of notes, and an empty state when
 * there are none. The presenter starts a refresh in initData and hands notes back through
 * showNotes, which either swaps the adapter's items or switches to the empty view. Adding and
 * editing both open the note editor with request code 10009, and a RESULT_OK return resets the
 * presenter's page to 0 and refreshes. Request code 10007 instead marks the presenter's selected
 * note locked and saves it. Locked notes go through an unlock dialog whose listener holds the
 * presenter and the note.
 */
package com.allevia.clock.todo.module.notes;

import alarmclock.note.clock.droom.R;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.allevia.clock.todo.base.fragment.BaseFragment;
import com.allevia.clock.todo.module.notes.add.NoteEditAddActivity;
import com.allevia.clock.todo.note.bean.Note;
import com.allevia.clock.todo.view.NoteUnLockDialog;

import app.databinding.FragmentHomeNotesBinding;

import java.util.List;

import notelist.NotesAdapter;

import noteshome.NotesHomePresenter;
import noteshome.UnlockAndOpenListener;
import noteshome.UnlockListener;

import notesview.NotesHomeView;

import refresh.OnLoadMoreListener;

import tracking.DialogClickHelper;

import util.ActivityUtils;
import util.AppLog;

/**
 * 首页的笔记
 */
public class NotesHomeFragment extends BaseFragment<FragmentHomeNotesBinding> implements NotesHomeView {

    public NotesAdapter notesAdapter;
    public NotesHomePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_notes;
    }

    @Override
    public void initData() {
        presenter = new NotesHomePresenter(this);
        // The refresh starts before the adapter exists, and showNotes writes to notesAdapter, so
        // notes must not be delivered before the adapter below is created.
        presenter.refresh();

        notesAdapter = new NotesAdapter(getActivity());
        binding.noteList.setAdapter(notesAdapter);
        notesAdapter.notifyDataSetChanged();

        // Pull-to-refresh is turned off, and the layout is used only to load further pages.
        binding.refreshLayout.refreshEnabled = false;
        ((AppCompatTextView) binding.emptyLayout.emptyText).setText(getString(R.string.note_empty_tip));
        ((AppCompatImageView) binding.emptyLayout.emptyImage).setImageResource(R.drawable.note_empty_bg);
    }

    @Override
    public void initListener() {
        binding.addNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogClickHelper.handleClick(view);

                ComponentActivity activity = getActivity();
                Intent intent = new Intent(activity, NoteEditAddActivity.class);
                // The same code, 10009, goes in as an extra and as the request code, matching the
                // 10009 branch in onActivityResult.
                intent.putExtra("REQUEST_CODE", 10009);
                activity.startActivityForResult(intent, 10009);
            }
        });
        notesAdapter.onItemClickListener = new NotesAdapter.OnItemClickListener() {

            @Override
            public void onLockClick(Note item) {
                if (item != null) {
                    // locked notes have to be unlocked first
                    if (item.locked) {
                        // Unlocking takes the lock off through UnlockListener; an unlocked note goes
                        // to lockNote to be locked.
                        NoteUnLockDialog dialog = new NoteUnLockDialog(getHostActivity());
                        dialog.unlockListener = new UnlockListener(presenter, item);
                        dialog.show();
                    } else {
                        presenter.lockNote(item);
                    }
                }
            }

            @Override
            public void onRootClick(Note note) {
                if (note != null) {
                    if (note.locked) {
                        NoteUnLockDialog dialog = new NoteUnLockDialog(getHostActivity());
                        dialog.unlockListener = new UnlockAndOpenListener(presenter, note);
                        // The dialog is shown only while the host activity is not finishing;
                        // otherwise the click does nothing beyond the logging below.
                        if (!getHostActivity().isFinishing()) {
                            dialog.show();
                        }
                    } else {
                        ComponentActivity activity = (ComponentActivity) getHostActivity();
                        Intent intent = new Intent(activity, NoteEditAddActivity.class);
                        // An unlocked note goes to the editor as the NOTE extra; the add button
                        // sends none, which is the only difference between editing and adding
                        // here.
                        intent.putExtra("NOTE", note);
                        intent.putExtra("REQUEST_CODE", 10009);
                        activity.startActivityForResult(intent, 10009);
                    }
                } else {
                    AppLog.logInfo("NotesHomePresenter  onItemClicked  note is null");
                }

                // These log and tracking calls run for every click, including one with a null
                // note.
                AppLog.logInfo("NotesHomeFragment  initListener  homeListAdapter  onRootClick");
                ActivityUtils.trackEvent("NoteItemClick");
            }
        };
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The pre-increment changes the presenter's shared page before use, so from page 0
                // the first load-more asks for page 1. onActivityResult puts it back to 0 when it
                // refreshes.
                int page = ++presenter.page;
                // loads the next page, 20 notes per page
                presenter.loadTask.execute(new Integer[]{page, 20});
            }
        });
    }

    public Activity getHostActivity() {
        return super.getActivity();
    }

    public void showNotes(List<Note> result) {
        // A null or empty result only switches to the empty view and leaves the adapter's previous
        // items in place.
        if (result == null || result.size() <= 0) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            notesAdapter.items = result;
            notesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 10007 with result OK locks the selected note and saves it; returning skips the
        // 10009 refresh.
        if (10007 == requestCode && Activity.RESULT_OK == resultCode) {
            // Without a selected note, execution falls through to the 10009 check, which cannot
            // match 10007, so nothing happens.
            Note selectedNote = presenter.selectedNote;
            if (selectedNote != null) {
                selectedNote.locked = true;
                presenter.updateTask.execute(new Note[]{selectedNote});
                return;
            }
        }
        if (10009 == requestCode && Activity.RESULT_OK == resultCode) {
            presenter.page = 0;
            presenter.refresh();
        }
    }
}
