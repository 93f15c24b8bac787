/*
 * Stand-in for AppUpdater's Update (com.github.javiersantos:AppUpdater, not served by the package
 * registry): what the store says about the app, i.e. its latest version.
 */
package com.github.javiersantos.appupdater.objects;

public class Update {
    private final String latestVersion;

    public Update(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getLatestVersion() {
        return latestVersion;
    }
}
