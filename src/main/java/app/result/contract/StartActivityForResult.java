/*
 * Passes a caller-built Intent through unchanged and wraps the result code and returned Intent in
 * an ActivityResult, inspecting neither.
 */
package app.result.contract;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class StartActivityForResult extends ResultContract {
    @Override
    public final Intent createIntent(Object input) {
        return (Intent) input;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
