// Stand-in for AndroidTagView's TagView (not served by Maven Central): its tag click listener.
package co.lujun.androidtagview;

public class TagView {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);
    }
}
