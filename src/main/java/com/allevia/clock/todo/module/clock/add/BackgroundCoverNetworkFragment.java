/*
 * Loads the server's cover categories into a three-column grid, with a spinner while the request
 * runs and a fail layout with a reload button when it fails. CoverCallback carries the answer back
 * to showCategories or showFail. Tapping a category stores a new DownloadDialog in downloadDialog.
 * When a CoverEvent arrives, the first photo of that dialog becomes the cover through the host
 * activity's built-in fragment, so the host must be BackgroundCoverMoreActivity.
 */
package com.allevia.clock.todo.module.clock.add;

import alarmclock.note.clock.droom.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.MultiActionClickListener;
import app.databinding.FragmentBackgroundCoverNetworkBinding;
import app.store.DispatchTask;

import com.allevia.clock.todo.base.fragment.BaseFragment;
import com.allevia.clock.todo.module.clock.bean.Photo;
import com.allevia.clock.todo.module.clock.bean.UnsplashCategoryApi;
import com.allevia.clock.todo.view.DownloadDialog;

import events.CoverEvent;

import java.util.List;

import net.ApiClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tracking.DialogClickHelper;
import util.VipStatus;

/**
 * The server's cover categories. A category downloads a random photo of it and opens the preview
 * of the alarm's dismiss screen with it; using the preview chooses the photo as the cover.
 */
public class BackgroundCoverNetworkFragment extends BaseFragment<FragmentBackgroundCoverNetworkBinding> {

    /** Hands the categories' answer to the fragment. */
    public static final class CoverCallback implements Callback<List<UnsplashCategoryApi>> {
        /**
         * The callback calls back into this fragment whenever the answer arrives.
         */
        public final BackgroundCoverNetworkFragment fragment;

        public CoverCallback(BackgroundCoverNetworkFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResponse(Call<List<UnsplashCategoryApi>> call, Response<List<UnsplashCategoryApi>> response) {
            // A successful answer with a null body also counts as a failure.
            if (response.isSuccessful() && response.body() != null) {
                fragment.showCategories(response.body());
            } else {
                fragment.showFail();
            }
        }

        @Override
        public void onFailure(Call<List<UnsplashCategoryApi>> call, Throwable t) {
            // A cancelled call shows nothing; any other failure shows the fail layout.
            if (!call.isCanceled()) {
                fragment.showFail();
            }
        }
    }

    /** The alarm's dismiss method, whose screen the preview shows. */
    public int dismissType;

    public DownloadDialog downloadDialog;

    private RecyclerView categoryList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_background_cover_network;
    }

    @Override
    public void initView() {
        // Read from the host's intent; a missing extra gives 0.
        dismissType = requireActivity().getIntent().getIntExtra("dismissBy", 0);
        categoryList = binding.getRoot().findViewById(R.id.rv_network_cover);
        categoryList.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    @Override
    public void initData() {
        reload();
    }

    @Override
    public void initListeners() {
        binding.getRoot().findViewById(R.id.tv_reload).setOnClickListener(new MultiActionClickListener(this, 6));
    }

    public void reload() {
        // The spinner is shown and any earlier fail layout is hidden before the request, so a
        // retry starts from the loading state.
        loading = true;
        binding.getRoot().findViewById(R.id.loading).setVisibility(View.VISIBLE);
        binding.getRoot().findViewById(R.id.layout_fail).setVisibility(View.GONE);
        // Asks for page 1 with up to 20 categories; only the first page is ever requested here.
        ApiClient.getInstance().create(UnsplashCategoryApi.CoverApi.class).categories(1, 20).enqueue(new CoverCallback(this));
    }

    public void showCategories(List<UnsplashCategoryApi> categories) {
        hideLoading();
        // Each answer replaces the adapter, so a reload shows only the new categories.
        categoryList.setAdapter(new CategoryAdapter(categories));
    }

    public void showFail() {
        hideLoading();
        binding.getRoot().findViewById(R.id.layout_fail).setVisibility(View.VISIBLE);
    }

    /** The preview was used: the downloaded photo becomes the cover. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CoverEvent event) {
        // Nothing happens until a category has been tapped and its dialog holds photos. Example:
        // after a tap on a category whose dialog downloaded one photo, that photo's image and the
        // category's title form the cover.
        if (downloadDialog != null && !VipStatus.isEmpty(downloadDialog.photos)) {
            Photo photo = downloadDialog.photos.get(0);
            ((BackgroundCoverMoreActivity) requireActivity()).backgroundCoverFragment
                    .choose(new BackgroundCoverFragment.Cover(photo.getImage(), downloadDialog.category.getTitle()));
        }
    }

    private final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<UnsplashCategoryApi> categories;

        CategoryAdapter(List<UnsplashCategoryApi> categories) {
            this.categories = categories;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return BackgroundCoverFragment.coverHolder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final UnsplashCategoryApi category = categories.get(position);
            ((TextView) holder.itemView).setText(category.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogClickHelper.trackClick(v);
                    // A new dialog replaces the previous one, so onEvent always reads the category
                    // tapped last.
                    downloadDialog = new DownloadDialog(requireContext(), category,
                            new DispatchTask(0, new CoverCallback(BackgroundCoverNetworkFragment.this), category));
                    downloadDialog.start();
                }
            });
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }
}
