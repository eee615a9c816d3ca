package com.allevia.clock.todo.module.clock.add;

import androidx.fragment.app.Fragment;

public class BackgroundCoverNetworkFragment extends Fragment {

    public void reload() {
    }
}
