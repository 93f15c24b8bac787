/*
 * Downloads a URL into the app's cache directory on a background thread and reports the result
 * through DownloadCallback. doInBackground returns the saved path or null, and onPostExecute uses
 * that value to decide whether onDownload fires.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.util;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

class DownloadFile extends AsyncTask<String, String, String> {

    private final Context context;
    private final DownloadCallback listener;
    private File outputFile;

    public DownloadFile(Context context, DownloadCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public String doInBackground(String... aurl) {
        int count;
        try {
            // aurl[0] is the source URL and aurl[1] the file name inside getCacheDir(); with fewer
            // than two arguments the index error is caught below like any other failure.
            URL url = new URL(aurl[0]);
            URLConnection connection = url.openConnection();
            connection.connect();
            connection.getContentLength();
            // download the file
            InputStream input = new BufferedInputStream(url.openStream(), 8192);
            outputFile = new File(context.getCacheDir(), aurl[1]);
            OutputStream output = new FileOutputStream(outputFile);

            byte[] data = new byte[1024];

            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }

            output.flush();
            output.close();
            input.close();
            return outputFile.getPath();
        } catch (Exception e) {
            // onFail runs here on the worker thread, and the null return then keeps onPostExecute
            // from reporting a file.
            listener.onFail(e);
        }
        return null;
    }


    /** The file is reported only when doInBackground finished the download. */
    @Override
    public void onPostExecute(String result) {
        if (listener != null && result != null)
            listener.onDownload(outputFile);
    }

    @Override
    public void onProgressUpdate(String... values) {
    }

}
