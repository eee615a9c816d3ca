// Stand-in for AndroidTagView's TagView: its tag click listener.
package co.lujun.androidtagview;

public class TagView {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);
    }
}
