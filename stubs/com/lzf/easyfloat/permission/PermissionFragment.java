// Stand-in for EasyFloat's PermissionFragment: asks for the overlay permission, then shows the float.
package com.lzf.easyfloat.permission;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import rb.EasyFloat;

public class PermissionFragment extends Fragment {

    public static EasyFloat.Builder pendingBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub opens only the platform's overlay settings screen, while EasyFloat opens
        // vendor-specific permission pages on some phone brands.
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName())), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (pendingBuilder != null) {
            if (Settings.canDrawOverlays(getActivity())) {
                pendingBuilder.createAppFloat();
            } else {
                pendingBuilder.onCreateFailed("No permission exception. You need to turn on overlay permissions.");
            }
            pendingBuilder = null;
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
