package app.result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.HashMap;

import d0.ColorResolver;

public final class RequestMultiplePermissions extends ResultContract {
    @Override
    public final Intent createIntent(Object input) {
        // Input must be a String array; any other type throws ClassCastException.
        String[] permissions = (String[]) input;
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
    }

    @Override
    public final ResultContract.Result getSynchronousResult(ComponentActivity componentActivity, Object input) {
        String[] permissions = (String[]) input;
        // Null or empty input answers at once with an empty map.
        if (permissions == null || permissions.length == 0) {
            return new ResultContract.Result<>(Collections.emptyMap());
        }
        ArrayMap arrayMap = new ArrayMap<>();
        boolean allGranted = true;
        for (String permission : permissions) {
            // 0 is PackageManager.PERMISSION_GRANTED.
            boolean isGranted = ColorResolver.checkSelfPermission(componentActivity, permission) == 0;
            arrayMap.put(permission, Boolean.valueOf(isGranted));
            if (!isGranted) {
                allGranted = false;
            }
        }
        // A result is returned only when every permission is already granted. Any denial yields
        // null, leaving the answer to the launched request.
        if (allGranted) {
            return new ResultContract.Result<>(arrayMap);
        }
        return null;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other code, a null Intent or a missing extra all give an
        // empty map.
        if (resultCode != -1) {
            return Collections.emptyMap();
        }
        if (intent == null) {
            return Collections.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return Collections.emptyMap();
        }
        HashMap hashMap = new HashMap<>();
        // Names and grant codes are paired by index, so a grant array shorter than the name array
        // throws. A duplicate name keeps its last code.
        for (int i = 0; i < stringArrayExtra.length; i++) {
            hashMap.put(stringArrayExtra[i], Boolean.valueOf(intArrayExtra[i] == 0));
        }
        return hashMap;
    }
}
