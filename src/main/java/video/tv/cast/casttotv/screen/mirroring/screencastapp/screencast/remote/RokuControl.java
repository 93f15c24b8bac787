package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.remote;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends keys to a Roku TV over the External Control Protocol: an empty POST to
 * http://&lt;ip&gt;:8060/keypress|keydown|keyup/&lt;key&gt;. The ip may carry its own port
 * ("host:port"), which is then used instead of 8060. Requests go out one by one on a background
 * thread, in the order they were asked for, so a key's release never overtakes its press.
 */
public class RokuControl {

    private static final String TAG = "RokuControl";
    public static final int ECP_PORT = 8060;

    private static RokuControl instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized RokuControl getInstance() {
        if (instance == null) {
            instance = new RokuControl();
        }
        return instance;
    }

    public void sendCommandHTTP(String ip, String command) {
        post(ip, "keypress/" + command);
    }

    public void sendCommandPressHTTP(String ip, String command) {
        post(ip, "keydown/" + command);
    }

    public void sendCommandReleaseHTTP(String ip, String command) {
        post(ip, "keyup/" + command);
    }

    /**
     * ECP takes one literal character per keypress, so each character of text is sent as its own
     * Lit_ key, URL-encoded. An empty text sends nothing.
     */
    public void sendCommandLitHTTP(String ip, String text) {
        int i = 0;
        while (i < text.length()) {
            int c = text.codePointAt(i);
            post(ip, "keypress/Lit_" + encode(new String(Character.toChars(c))));
            i += Character.charCount(c);
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void post(String ip, String path) {
        final String url = "http://" + (ip.contains(":") ? ip : ip + ":" + ECP_PORT) + "/" + path;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(3000);
                    connection.setReadTimeout(3000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setFixedLengthStreamingMode(0);
                    connection.getOutputStream().close();
                    int code = connection.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        Log.w(TAG, url + " answered " + code);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Could not send " + url, e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }
}
