package watcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the text typed into the fields it is added to.
 */
public class InputTextWatcher implements TextWatcher {

    public interface OnInputListener {
    }

    public OnInputListener listener;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
