/*
 * Receives the result of a DownloadFile run: the thrown exception, or the saved file.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.util;

import java.io.File;

interface DownloadCallback {
    void onFail(Exception e);

    void onDownload(File file);
}
