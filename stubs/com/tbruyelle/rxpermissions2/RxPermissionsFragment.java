/*
 * Part of the rxpermissions2 stand-in: the headless fragment that asks for permissions and hands
 * the activity's answer back to RxPermissions.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Fragment;
import android.content.pm.PackageManager;

/**
 * Turns the answer into one all-granted boolean for one waiting listener; the library's fragment
 * reports each permission separately.
 */
public class RxPermissionsFragment extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 42;

    interface Listener {
        void onResult(boolean granted);
    }

    private Listener listener;

    void request(String[] permissions, Listener listener) {
        this.listener = listener;
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSIONS_REQUEST_CODE || listener == null) {
            return;
        }
        boolean granted = grantResults.length == permissions.length;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        Listener current = listener;
        listener = null;
        current.onResult(granted);
    }
}
