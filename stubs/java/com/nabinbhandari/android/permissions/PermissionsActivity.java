/*
 * Stand-in for com.nabinbhandari.android:permissions' PermissionsActivity (not served by the
 * package registry): the small activity Permissions.check starts when something is not yet granted.
 * It asks the system for the permissions in its intent (requestPermissions) and, when the answer
 * comes, finishes and calls the waiting PermissionHandler: onGranted if all were granted, else
 * onDenied with the refused ones. Declared in the app's manifest.
 */
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

public class PermissionsActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 6739;

    /** The handler of the latest Permissions.check that had to ask. */
    static PermissionHandler pendingHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            requestPermissions(getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionHandler handler = pendingHandler;
        pendingHandler = null;
        finish();
        if (handler == null) {
            return;
        }
        if (denied.isEmpty() && permissions.length > 0) {
            handler.onGranted();
        } else {
            handler.onDenied(this, denied);
        }
    }
}
