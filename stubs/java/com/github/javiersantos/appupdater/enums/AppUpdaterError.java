/*
 * Stand-in for AppUpdater's AppUpdaterError (com.github.javiersantos:AppUpdater, not served by the
 * package registry): why AppUpdaterUtils could not tell whether an update is out.
 */
package com.github.javiersantos.appupdater.enums;

public enum AppUpdaterError {
    /** No store is set (system property appupdater.store.url), or it could not be reached. */
    NETWORK_NOT_AVAILABLE,
    /** The store answered, but with no version (an error status or an empty answer). */
    UPDATE_VARIES_BY_DEVICE
}
