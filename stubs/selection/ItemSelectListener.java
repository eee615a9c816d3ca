// Stand-in for XPopup's OnSelectListener: an item of a list popup was chosen.
package selection;

public interface ItemSelectListener {
    void onItemSelected(int position, String text);
}
