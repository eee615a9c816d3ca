/*
 * Feeds a ViewPager a fixed list of fragments: position n is the list's nth fragment, and the
 * count is the list's size.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the search result screen, one fragment each.
 */
public class ResultPagerAdapter extends FragmentPagerAdapter {

    /**
     * Holds the caller's list itself, so getCount reads its size at each call.
     */
    private final ArrayList<Fragment> fragments;

    public ResultPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        // With this behaviour only the visible page is resumed; the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
