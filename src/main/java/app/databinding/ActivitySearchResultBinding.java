/*
 * Holds the search results screen's back button, query input, search button and ViewPager. The
 * field names differ from the ids they read: ivBack, editSearch and ivSearch.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import alarmclock.note.clock.droom.R;

public class ActivitySearchResultBinding extends RootBinding {

    public final View back;
    public final EditText searchInput;
    public final View searchButton;
    public final ViewPager viewPager;

    public ActivitySearchResultBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        back = root.findViewById(R.id.ivBack);
        searchInput = root.findViewById(R.id.editSearch);
        searchButton = root.findViewById(R.id.ivSearch);
        viewPager = root.findViewById(R.id.viewPager);
    }
}
