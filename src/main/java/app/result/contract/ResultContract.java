/*
 * Base for launch contracts: a subclass turns an input into an Intent, may offer a result without
 * launching, and decodes the returned code and Intent into its output. Result wraps a map and
 * exposes it through value, cast to T.
 */
package app.result.contract;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.util.Map;

public abstract class ResultContract<I, O> {

    public static final class Result<T> {
        @SuppressLint("UnknownNullness")
        public final T value;

        public Result(@SuppressLint("UnknownNullness") Map map) {
            this.value = (T) map;
        }
    }

    public abstract Intent createIntent(@SuppressLint("UnknownNullness") Object input);

    /**
     * A null return means there is no immediate answer, so callers fall back to launching the
     * Intent.
     */
    public Result getSynchronousResult(ComponentActivity componentActivity, @SuppressLint("UnknownNullness") Object input) {
        return null;
    }

    @SuppressLint("UnknownNullness")
    public abstract O parseResult(int resultCode, Intent intent);
}
