/*
 * Stand-in for the callback class of com.nabinbhandari.android:permissions (not served by the
 * package registry). Permissions.check calls onGranted when every permission asked for is granted,
 * and onDenied with the ones refused otherwise.
 */
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {

    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
