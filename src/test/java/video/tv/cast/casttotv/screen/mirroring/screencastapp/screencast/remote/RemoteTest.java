/*
 * Drives the remote-control screen and the device-picker screen under Robolectric against fake TVs
 * on loopback. Each fake TV is a JDK HttpServer whose handler adds "METHOD rawPath" strings to a
 * shared blocking queue. A test presses a button, then takes the next request with a timeout to
 * check what was sent. Discovery is faked by binding a UDP socket and storing its address under
 * SSDP_ADDRESS, so the device screen's M-SEARCH arrives there and a helper thread can answer it. A
 * chosen TV is set by writing the deviceName and deviceIp preferences. The @After hook stops the
 * servers and closes the sockets recorded in the two lists.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.remote.fragments.RemoteFragment;

@RunWith(RobolectricTestRunner.class)
public class RemoteTest {

    /**
     * Handler threads of every fake TV add to this queue and the test thread drains it through
     * next(). The blocking queue makes that hand-off thread-safe and lets the reader wait. It is
     * shared by all servers started in one test, so entries are in arrival order.
     */
    private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
    /**
     * Each server and socket made in a test is kept here so stop() can release it, even when an
     * assertion fails partway through.
     */
    private final List<HttpServer> tvs = new ArrayList<>();
    private final List<DatagramSocket> sockets = new ArrayList<>();

    /** A Roku TV's ECP server on loopback: records "METHOD path", answers device-info with xml. */
    private int startTv(final String deviceInfo) throws Exception {
        // Port 0 lets the system pick a free port, which startTv returns. A backlog of 0 selects
        // the system default.
        HttpServer tv = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        tv.createContext("/", ex -> {
            // getRawPath keeps percent-escapes as sent, so tests can assert "Lit_%C3%A9" rather
            // than the decoded character; the device-info match below uses the decoded path.
            requests.add(ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath());
            byte[] body = ex.getRequestURI().getPath().equals("/query/device-info")
                    ? deviceInfo.getBytes(StandardCharsets.UTF_8) : new byte[0];
            // For HttpServer, a length of -1 means no body follows, while 0 would start a chunked
            // body of unknown length.
            ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        tv.start();
        tvs.add(tv);
        return tv.getAddress().getPort();
    }

    private DatagramSocket ssdpSocket() throws Exception {
        DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        sockets.add(socket);
        RemotePreferences.getInstance(ApplicationProvider.getApplicationContext())
                .putString(RemotePreferences.SSDP_ADDRESS, "127.0.0.1:" + socket.getLocalPort());
        return socket;
    }

    @After
    public void stop() {
        for (HttpServer tv : tvs) tv.stop(0);
        for (DatagramSocket socket : sockets) socket.close();
    }

    /**
     * Writes the same two keys that a tap in DevicesActivity stores, so RemoteActivity treats this
     * host:port as the chosen TV.
     */
    private void chooseTv(int port) {
        RemotePreferences p = RemotePreferences.getInstance(ApplicationProvider.getApplicationContext());
        p.putString("deviceName", "Living Room");
        p.putString("deviceIp", "127.0.0.1:" + port);
    }

    private String next() throws InterruptedException {
        // The wait is up to 5 s because the app sends requests from other threads. A null result
        // means nothing arrived, and the assertion fails with a readable message.
        String request = requests.poll(5, TimeUnit.SECONDS);
        assertNotNull("no request reached the TV", request);
        return request;
    }

    private static void touch(View v, int action) {
        // Builds a single-pointer event at (1,1) with down and event times 0. The hold keys react
        // to the action itself: DOWN sends keydown and UP sends keyup. recycle() returns the event
        // to the pool.
        MotionEvent e = MotionEvent.obtain(0, 0, action, 1, 1, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks up to 200 times with 50 ms between checks, about 10 s in all, and idles the main
        // looper on each pass so that results posted from background threads run. The final
        // assertTrue turns a timeout into a failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void remoteScreenShowsFragmentAndBackButtonsClose() {
        RemoteActivity a = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof RemoteFragment);
        assertTrue(a.findViewById(R.id.btn_ok).isShown());
        // The remote is shown without the cast, help, power and action-strip views and without the
        // ad views.
        for (int id : new int[]{R.id.btn_cast, R.id.btn_help_app, R.id.btn_on_off, R.id.layout_remote_action,
                R.id.ad_background, R.id.bannerContainer}) {
            assertEquals(View.GONE, a.findViewById(id).getVisibility());
        }
        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());
        // A second activity is built because the first is already finishing, so btn_back_main gets
        // its own check.
        RemoteActivity b = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        b.findViewById(R.id.btn_back_main).performClick();
        assertTrue(b.isFinishing());
    }

    @Test
    public void withoutTvKeysToastAndConnectOpensDevices() throws Exception {
        ActivityController<RemoteActivity> c = Robolectric.buildActivity(RemoteActivity.class).setup();
        RemoteActivity a = c.get();
        String noDevice = a.getString(R.string.nodeviceconnected);
        // With no stored device, the name label shows the nodevice string and the connect button
        // is visible.
        assertEquals(a.getString(R.string.nodevice), text(a.getWindow().getDecorView(), R.id.tv_device_name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.connect_btn).getVisibility());

        a.findViewById(R.id.btn_home).performClick();
        assertEquals(noDevice, ShadowToast.getTextOfLatestToast());
        // The toast record is reset so the touch-key assertion cannot pass on the toast left by
        // the click key.
        ShadowToast.reset();
        touch(a.findViewById(R.id.btn_left), MotionEvent.ACTION_DOWN);
        assertEquals(noDevice, ShadowToast.getTextOfLatestToast());

        // The keyboard drops typed text silently, but a deletion is a key press and toasts.
        a.findViewById(R.id.btn_keyboard).performClick();
        // The keyboard button opens an AlertDialog, and its et_text field is the typing surface.
        EditText et = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.et_text);
        ShadowToast.reset();
        et.getText().append("ab");
        assertEquals(0, ShadowToast.shownToastCount());
        // Deleting the "b" of "ab" is a Backspace key press, so it reaches the no-device toast,
        // unlike the appended text.
        et.getText().delete(1, 2);
        assertEquals(noDevice, ShadowToast.getTextOfLatestToast());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        a.findViewById(R.id.connect_btn).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(DevicesActivity.class.getName(), started.getComponent().getClassName());

        // Back from DevicesActivity with a TV chosen, the screen shows it.
        c.pause();
        // Preferences change between pause and resume, as when returning from DevicesActivity; the
        // label and button are refreshed on resume.
        chooseTv(8060);
        c.resume();
        assertEquals("Living Room", text(a.getWindow().getDecorView(), R.id.tv_device_name));
        assertEquals(View.GONE, a.findViewById(R.id.connect_btn).getVisibility());
    }

    @Test
    public void keysGoToChosenTvOverEcp() throws Exception {
        // The TV is started and stored before setup, because the activity reads the chosen device
        // while it is being created.
        chooseTv(startTv(""));
        RemoteActivity a = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        assertEquals("Living Room", text(a.getWindow().getDecorView(), R.id.tv_device_name));
        assertEquals(View.GONE, a.findViewById(R.id.connect_btn).getVisibility());

        // A click key sends one keypress, while the hold key below sends separate keydown and
        // keyup requests for DOWN and UP.
        a.findViewById(R.id.btn_home).performClick();
        assertEquals("POST /keypress/Home", next());
        View volUp = a.findViewById(R.id.btn_volup);
        touch(volUp, MotionEvent.ACTION_DOWN);
        touch(volUp, MotionEvent.ACTION_UP);
        assertEquals("POST /keydown/VolumeUp", next());
        assertEquals("POST /keyup/VolumeUp", next());
    }

    @Test
    public void keyboardSendsLitBackspaceAndSelect() throws Exception {
        chooseTv(startTv(""));
        RemoteActivity a = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        a.findViewById(R.id.btn_keyboard).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText et = dialog.findViewById(R.id.et_text);

        // Each typed character becomes its own Lit_ keypress, percent-encoded in UTF-8: space is
        // %20 and é (U+00E9) is the two bytes C3 A9.
        et.getText().append("a \u00e9");
        assertEquals("POST /keypress/Lit_a", next());
        assertEquals("POST /keypress/Lit_%20", next());
        assertEquals("POST /keypress/Lit_%C3%A9", next());

        // Two characters deleted at once: one Backspace, and no empty Lit_.
        et.getText().delete(1, 3);
        assertEquals("POST /keypress/Backspace", next());

        // Enter is mapped to Select and is not inserted, so after deleting " é" from "a é" the
        // text is still "a".
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("POST /keypress/Select", next());
        assertEquals("a", et.getText().toString());
        // A short poll with no result shows that neither the deletion nor Enter sent an extra
        // request.
        assertNull(requests.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void devicesListsAnsweringTvsAndTapStoresIt() throws Exception {
        // The three bodies cover the label choices: the user name when set, the friendly name when
        // the user name is empty (with &amp; decoded), and the model name when neither is present.
        final int[] ports = {
                startTv("<device-info><user-device-name>Kids TV</user-device-name>"
                        + "<friendly-device-name>Roku 1</friendly-device-name><model-name>Roku Express</model-name></device-info>"),
                startTv("<device-info><user-device-name></user-device-name>"
                        + "<friendly-device-name>Bedroom &amp; Co</friendly-device-name><model-name>Roku Ultra</model-name></device-info>"),
                startTv("<device-info><model-name>Roku Stick</model-name></device-info>")};
        final DatagramSocket ssdp = ssdpSocket();
        final String[] search = new String[1];
        Thread answer = new Thread(() -> {
            try {
                DatagramPacket p = new DatagramPacket(new byte[2048], 2048);
                // Blocks until the app's search arrives; the reply goes back to the sender's
                // address and port.
                ssdp.receive(p);
                search[0] = new String(p.getData(), 0, p.getLength(), StandardCharsets.US_ASCII);
                // The first TV answers twice, as TVs do; it must be listed once.
                for (int port : new int[]{ports[0], ports[0], ports[1], ports[2]}) {
                    byte[] r = ("HTTP/1.1 200 OK\r\nCache-Control: max-age=3600\r\nST: roku:ecp\r\n"
                            + "Location: http://127.0.0.1:" + port + "/\r\nUSN: uuid:roku:ecp:" + port + "\r\n\r\n")
                            .getBytes(StandardCharsets.US_ASCII);
                    ssdp.send(new DatagramPacket(r, r.length, p.getSocketAddress()));
                }
            } catch (Exception ignored) {
            }
        });
        answer.start();

        DevicesActivity a = Robolectric.buildActivity(DevicesActivity.class).setup().get();
        final RecyclerView list = a.findViewById(R.id.recycler_devices);
        // Waits until the list holds three rows; the fourth (duplicate) reply must not add a row.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Joining also makes search[0], written on the answer thread, visible here before it is
        // read.
        answer.join();
        assertTrue(search[0], search[0].startsWith("M-SEARCH * HTTP/1.1\r\n") && search[0].contains("\r\nST: roku:ecp\r\n"));
        // Measuring and laying out the list by hand creates its child views so getChildAt can read
        // them; 480x800 gives room for all three rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals("Kids TV", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("Bedroom & Co", text(list.getChildAt(1), R.id.tv_name));
        assertEquals("Roku Stick", text(list.getChildAt(2), R.id.tv_name));
        assertEquals(View.GONE, a.findViewById(R.id.tv_no_devices).getVisibility());

        // Tapping a row stores its display name and host:port and then finishes the picker.
        list.getChildAt(1).performClick();
        RemotePreferences p = RemotePreferences.getInstance(a);
        assertEquals("Bedroom & Co", p.getString("deviceName"));
        assertEquals("127.0.0.1:" + ports[1], p.getString("deviceIp"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void devicesWithoutAnswerShowsNoDeviceText() throws Exception {
        // The socket never answers, so the picker must end its search with an empty list.
        DatagramSocket silent = ssdpSocket();
        DevicesActivity a = Robolectric.buildActivity(DevicesActivity.class).setup().get();
        final View none = a.findViewById(R.id.tv_no_devices);
        assertEquals(View.GONE, none.getVisibility());
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recycler_devices)).getAdapter().getItemCount());
        // The search went to the configured address.
        silent.setSoTimeout(1000);
        DatagramPacket p = new DatagramPacket(new byte[2048], 2048);
        silent.receive(p);
        assertTrue(new String(p.getData(), 0, p.getLength(), StandardCharsets.US_ASCII).startsWith("M-SEARCH"));
    }
}
