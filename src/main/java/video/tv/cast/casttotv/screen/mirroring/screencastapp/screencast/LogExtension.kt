/*
 * Sends debug and error messages to android.util.Log under one shared tag.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast

import android.util.Log

const val TAG = "AppOpenManager"
fun logDebug(message: String) = Log.d(TAG, message)
fun logError(message: String) = Log.e(TAG, message)
