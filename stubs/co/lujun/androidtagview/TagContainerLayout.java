// Stand-in for AndroidTagView's TagContainerLayout: a row of tag TextViews.
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Tags are plain padded TextViews in a LinearLayout row; the library's layout is its own ViewGroup
 * that wraps TagViews onto several lines.
 */
public class TagContainerLayout extends LinearLayout {

    private TagView.OnTagClickListener onTagClickListener;

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setTags(List<String> tags) {
        removeAllTags();
        for (int i = 0; i < tags.size(); i++) {
            addTag(i, tags.get(i));
        }
    }

    private void addTag(final int position, final String text) {
        TextView tag = new TextView(getContext());
        tag.setText(text);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        tag.setPadding(padding, padding / 2, padding, padding / 2);
        tag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(position, text);
                }
            }
        });
        addView(tag);
    }

    public void removeAllTags() {
        removeAllViews();
    }
}
