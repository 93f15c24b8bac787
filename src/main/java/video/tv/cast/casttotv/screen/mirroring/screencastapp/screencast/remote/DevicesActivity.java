/*
 * Lists the Roku TVs on the network and stores the one the user taps. onCreate sets up the list
 * and starts a background thread that runs search, which sends one M-SEARCH and reads answers
 * until SEARCH_TIME runs out. For each new LOCATION, search calls addDevice on that same thread,
 * and addDevice fetches the TV's device-info over HTTP. addDevice then posts the Device to the UI
 * thread, where devices and the adapter are changed together. A tap on a row calls selectDevice,
 * which saves the TV and closes the screen.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.remote;

import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding.DevicesItemBinding;

/**
 * Finds Roku TVs with an SSDP M-SEARCH for roku:ecp sent to the SSDP address in
 * RemotePreferences, and lists each TV that answers under the name its /query/device-info gives.
 * A tap stores the TV's name and address ("deviceName", "deviceIp") and closes the screen.
 */
public class DevicesActivity extends AppCompatActivity {

    private static final String TAG = "DevicesActivity";
    /**
     * Port used when the stored SSDP address gives none.
     */
    private static final int SSDP_PORT = 1900;
    /** How long answers are collected after the search is sent. */
    private static final int SEARCH_TIME = 3000;

    /**
     * Changed only inside runOnUiThread runnables, and read by the adapter on the UI thread, so
     * the list and the adapter stay in step.
     */
    private final List<Device> devices = new ArrayList<>();
    private DevicesAdapter adapter;
    private TextView tvNoDevices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devices);

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvNoDevices = findViewById(R.id.tv_no_devices);
        RecyclerView recyclerView = findViewById(R.id.recycler_devices);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DevicesAdapter();
        recyclerView.setAdapter(adapter);

        // Read here, and the work is done on a new thread, because Android does not allow network
        // calls on the main thread.
        final String ssdpAddress = RemotePreferences.getInstance(this).getSsdpAddress();
        new Thread(new Runnable() {
            @Override
            public void run() {
                search(ssdpAddress);
            }
        }).start();
    }

    private void search(String ssdpAddress) {
        String host = ssdpAddress;
        int port = SSDP_PORT;
        int colon = ssdpAddress.lastIndexOf(':');
        if (colon >= 0) {
            host = ssdpAddress.substring(0, colon);
            port = Integer.parseInt(ssdpAddress.substring(colon + 1));
        }
        // MX: 2 lets each TV wait up to two seconds before answering, which fits inside the three
        // seconds of listening. ST asks only Roku ECP devices to answer.
        String request = "M-SEARCH * HTTP/1.1\r\n"
                + "HOST: " + host + ":" + port + "\r\n"
                + "MAN: \"ssdp:discover\"\r\n"
                + "MX: 2\r\n"
                + "ST: roku:ecp\r\n"
                + "\r\n";
        // Several answers may carry the same LOCATION, and each location is looked up only the
        // first time it is seen.
        Set<String> seen = new HashSet<>();
        DatagramSocket socket = null;
        try {
            // An unbound socket takes a free local port, and the answers come back to that port.
            socket = new DatagramSocket();
            byte[] data = request.getBytes(StandardCharsets.US_ASCII);
            socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(host), port));
            // The deadline is fixed once, and each receive waits only for the time still left, so
            // listening stops at SEARCH_TIME however many answers arrive.
            long end = System.currentTimeMillis() + SEARCH_TIME;
            // A datagram longer than 4096 bytes is cut to the buffer's size.
            byte[] buffer = new byte[4096];
            while (true) {
                // For example, 1200 ms after sending, left is 1800 and the next receive waits at
                // most 1800 ms.
                long left = end - System.currentTimeMillis();
                // Stopping here also keeps setSoTimeout from getting 0, which would mean waiting
                // forever.
                if (left <= 0) {
                    break;
                }
                socket.setSoTimeout((int) left);
                // A new packet each time resets its length to the full buffer, so getLength()
                // gives the size of this answer only.
                DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(answer);
                } catch (SocketTimeoutException e) {
                    break;
                }
                String location = header(new String(answer.getData(), 0, answer.getLength(),
                        StandardCharsets.UTF_8), "LOCATION");
                if (location != null && seen.add(location)) {
                    // addDevice runs on this thread and can take up to its connect and read
                    // timeouts, and that time counts against the deadline.
                    addDevice(location);
                }
            }
        } catch (Exception e) {
            // Any failure here ends the search, but devices already added stay listed.
            Log.e(TAG, "SSDP search failed", e);
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
        // This runs after every search. addDevice posted its adds earlier to the same UI queue, so
        // they are already in devices when this check runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (devices.isEmpty()) {
                    tvNoDevices.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private static String header(String answer, String name) {
        for (String line : answer.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    /**
     * Reads the TV's name from location + "query/device-info" and lists the TV. The address kept
     * is the location's host, with its port only when that is not ECP's 8060.
     */
    private void addDevice(String location) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(location);
            String ip = url.getHost();
            if (url.getPort() != -1 && url.getPort() != RokuControl.ECP_PORT) {
                ip = ip + ":" + url.getPort();
            }
            connection = (HttpURLConnection) new URL(url, "/query/device-info").openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            String userName = null;
            String friendlyName = null;
            String modelName = null;
            // A timeout or an error status throws here, so that TV is only logged and is not
            // listed.
            InputStream in = connection.getInputStream();
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser take it from the XML declaration.
            parser.setInput(in, null);
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if (tag.equals("user-device-name")) {
                    userName = parser.nextText().trim();
                } else if (tag.equals("friendly-device-name")) {
                    friendlyName = parser.nextText().trim();
                } else if (tag.equals("model-name")) {
                    modelName = parser.nextText().trim();
                }
            }
            in.close();
            // The name is the user's own name, then the friendly name, then the model, then the
            // address. For example, an empty user-device-name and a friendly name of "Living Room"
            // shows "Living Room".
            String name = !isEmpty(userName) ? userName
                    : !isEmpty(friendlyName) ? friendlyName
                    : !isEmpty(modelName) ? modelName : ip;
            final Device device = new Device(name, ip);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Adding and notifying happen in the same UI step, so the inserted position is
                    // always the new last index.
                    devices.add(device);
                    tvNoDevices.setVisibility(View.GONE);
                    adapter.notifyItemInserted(devices.size() - 1);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "No device-info from " + location, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Because each value was trimmed, a tag holding only spaces also counts as empty here.
     */
    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Both values are saved with apply(), which writes in the background, so finish() does not
     * wait for the disk.
     */
    private void selectDevice(Device device) {
        RemotePreferences preferences = RemotePreferences.getInstance(this);
        preferences.putString("deviceName", device.name);
        preferences.putString("deviceIp", device.ip);
        finish();
    }

    /**
     * The fields are final, so a Device built on the search thread is only read on the UI thread.
     */
    private static class Device {
        final String name;
        final String ip;

        Device(String name, String ip) {
            this.name = name;
            this.ip = ip;
        }
    }

    private static class DeviceHolder extends RecyclerView.ViewHolder {
        final DevicesItemBinding binding;

        DeviceHolder(DevicesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class DevicesAdapter extends RecyclerView.Adapter<DeviceHolder> {

        @NonNull
        @Override
        public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DeviceHolder(DevicesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceHolder holder, int position) {
            // The click listener captures this row's Device, not its position, so a tap selects
            // the TV shown even after later inserts.
            final Device device = devices.get(position);
            holder.binding.tvName.setText(device.name);
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDevice(device);
                }
            });
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    }
}
