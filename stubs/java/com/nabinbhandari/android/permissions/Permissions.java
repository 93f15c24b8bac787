/*
 * Stand-in for com.nabinbhandari.android:permissions' Permissions (not served by the package
 * registry). check() calls handler.onGranted() at once when every permission is already granted;
 * otherwise it starts PermissionsActivity (its own small activity, declared in the app's manifest),
 * which asks the system (requestPermissions) and calls back onGranted / onDenied when the answer
 * comes, so a denial is never reported synchronously. The callers pass no rationale and no options
 * (null): neither is used.
 */
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class Permissions {

    /** Options of the real library; the callers pass null, so it has no members here. */
    public static class Options {
    }

    public static void check(Context context, String[] permissions, String rationale, Options options,
            PermissionHandler handler) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            handler.onGranted();
            return;
        }
        PermissionsActivity.pendingHandler = handler;
        Intent intent = new Intent(context, PermissionsActivity.class)
                .putExtra(PermissionsActivity.EXTRA_PERMISSIONS, permissions);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
