/*
 * A remote-control screen that turns button touches and typed text into commands sent over HTTP to
 * the device whose IP is stored in RemotePreferences. onCreateView wires every button: arrows and
 * volume keys send a press on touch down and a release on touch up or cancel, while the other
 * buttons send one click command each. onResume runs checkDevice, which shows either the saved
 * device name or a connect button that opens DevicesActivity. Each send reads "deviceIp" fresh
 * from preferences and drops the command when it is null or empty. The keyboard dialog forwards
 * inserted text as literal keys, shrinking edits as Backspace and Enter as Select.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.remote.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.remote.DevicesActivity;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.remote.RemotePreferences;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.remote.RokuControl;

public class RemoteFragment extends Fragment {

    private static final String TAG = "RemoteFragment";

    /**
     * Shows either the saved device name or the no-device text; only checkDevice sets it.
     */
    private TextView deviceTextView;

    private ImageButton btn_home;
    private ImageButton btn_refresh;
    private ImageButton btn_record;
    private ImageButton btn_backward;
    private ImageButton btn_forward;

    private ImageButton btn_keyboard;
    private ImageButton btn_play;

    /**
     * Opens the device list; checkDevice hides it whenever a device name is stored.
     */
    private Button connect_btn;

    private ImageButton btn_up;
    private ImageButton btn_down;
    private ImageButton btn_left;
    private ImageButton btn_right;
    private ImageButton btn_ok;

    private ImageButton btn_volup;
    private ImageButton btn_voldown;

    /**
     * Takes no arguments, so the fragment carries no Bundle state and all device data comes from
     * RemotePreferences at call time.
     */
    public static RemoteFragment newInstance() {
        RemoteFragment fragment = new RemoteFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_remote_2, container, false);

        deviceTextView = view.findViewById(R.id.tv_device_name);
        btn_home = view.findViewById(R.id.btn_home);
        btn_ok = view.findViewById(R.id.btn_ok);
        btn_left = view.findViewById(R.id.btn_left);
        btn_up = view.findViewById(R.id.btn_up);
        btn_right = view.findViewById(R.id.btn_right);
        btn_down = view.findViewById(R.id.btn_down);

        btn_refresh = view.findViewById(R.id.btn_refresh);
        btn_record = view.findViewById(R.id.btn_record);
        btn_keyboard = view.findViewById(R.id.btn_keyboard);

        btn_backward = view.findViewById(R.id.btn_backward);
        btn_play = view.findViewById(R.id.btn_play);
        btn_forward = view.findViewById(R.id.btn_forward);

        connect_btn = view.findViewById(R.id.connect_btn);

        btn_voldown = view.findViewById(R.id.btn_voldown);
        btn_volup = view.findViewById(R.id.btn_volup);
        // Arrow buttons are held keys: ACTION_DOWN sends a press and ACTION_UP or ACTION_CANCEL
        // sends the matching release, so a touch taken over by a parent view still ends with a
        // release.
        btn_down.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        buttonPress("Down");
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        buttonRelease("Down");
                }
                // Returning false lets the button keep its normal pressed-state and click
                // handling. Only down and up (or a cancelled touch) send anything; moves send
                // nothing.
                return false;
            }
        });

        btn_right.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        buttonPress("Right");
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        buttonRelease("Right");
                }
                return false;
            }
        });

        btn_left.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        buttonPress("Left");
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        buttonRelease("Left");
                }
                return false;
            }
        });

        btn_up.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        buttonPress("Up");
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        buttonRelease("Up");
                }
                return false;
            }
        });

        // After DevicesActivity returns, onResume runs checkDevice again and the label and this
        // button's visibility are refreshed.
        connect_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DevicesActivity.class));
            }
        });
        // OK sends "Select" as a single click command rather than as a press and release pair.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                buttonClick("Select");
            }
        });
        btn_keyboard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showKeyboardDialog();
            }
        });
        btn_home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                buttonClick("Home");
            }
        });
        // The command string, not the field name, decides what the device receives: this button
        // sends "InstantReplay".
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                buttonClick("InstantReplay");
            }
        });
        // This button sends "VolumeMute".
        btn_record.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                buttonClick("VolumeMute");
            }
        });
        btn_backward.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                buttonClick("Rev");
            }
        });
        btn_forward.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                buttonClick("Fwd");
            }
        });
        btn_play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                buttonClick("Play");
            }
        });
        // Volume keys use the same press and release pattern as the arrows, so holding the button
        // is sent as a press followed later by a release.
        btn_volup.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        buttonPress("VolumeUp");
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        buttonRelease("VolumeUp");
                }
                return false;
            }
        });


        btn_voldown.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        buttonPress("VolumeDown");
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        buttonRelease("VolumeDown");
                }
                return false;
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so a device picked in DevicesActivity shows up as soon as this
        // screen returns.
        checkDevice();
    }


    public void checkDevice() {
        // The label and connect button depend only on "deviceName"; the send methods check
        // "deviceIp" separately, so the two keys are read independently.
        String localDeviceName = RemotePreferences.getInstance(getContext()).getString("deviceName");
        if (localDeviceName != null && localDeviceName.length() > 0) {
            deviceTextView.setText(localDeviceName);
            connect_btn.setVisibility(View.GONE);
        } else {
            deviceTextView.setText(getString(R.string.nodevice));
            connect_btn.setVisibility(View.VISIBLE);
        }
    }


    public void buttonPress(String command) {
        // The IP is read on every call, so a newly chosen device is used without recreating the
        // fragment; with no IP the command is dropped and a long toast is shown instead.
        String localDeviceIP = RemotePreferences.getInstance(getContext()).getString("deviceIp");
        if (localDeviceIP != null && localDeviceIP.length() > 0) {
            RokuControl.getInstance().sendCommandPressHTTP(localDeviceIP, command);
        } else {
            Toast toast = Toast.makeText(getContext(), getString(R.string.nodeviceconnected), Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * Same IP check and toast as buttonPress, but sends the release that ends a held key.
     */
    public void buttonRelease(String command) {
        String localDeviceIP = RemotePreferences.getInstance(getContext()).getString("deviceIp");
        if (localDeviceIP != null && localDeviceIP.length() > 0) {
            RokuControl.getInstance().sendCommandReleaseHTTP(localDeviceIP, command);
        } else {
            Toast toast = Toast.makeText(getContext(), getString(R.string.nodeviceconnected), Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * Same IP check and toast, sending one complete command for buttons that are clicked rather
     * than held.
     */
    public void buttonClick(String command) {
        String localDeviceIP = RemotePreferences.getInstance(getContext()).getString("deviceIp");
        if (localDeviceIP != null && localDeviceIP.length() > 0) {
            RokuControl.getInstance().sendCommandHTTP(localDeviceIP, command);
        } else {
            Toast toast = Toast.makeText(getContext(), getString(R.string.nodeviceconnected), Toast.LENGTH_LONG);
            toast.show();
        }
    }


    private void showKeyboardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Get the layout inflater
        LayoutInflater inflater = getLayoutInflater();
        View v = inflater.inflate(R.layout.activity_keyboard, null);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(v);
        builder.setTitle("Keyboard");
        // OK only closes the dialog, because every character was already sent while typing.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        EditText editText = v.findViewById(R.id.et_text);

        editText.addTextChangedListener(new TextWatcher() {

            // Length of the text just before each edit, compared in afterTextChanged to detect
            // that the edit removed characters.
            private int previousLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

                previousLength = s.length();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Takes the count characters inserted at start and sends them as one literal
                // string. Typing "a" after "hi" gives start 2, count 1 and sends "a"; a pure
                // deletion has count 0 and sends an empty string.
                String k = s.subSequence(start, start + count).toString();
                keyPress(k);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One Backspace is sent per change however many characters were removed: replacing
                // a selected "abc" with "x" takes the length from 3 to 1, so "x" is sent and then
                // a single Backspace.
                if (previousLength > s.length())
                    buttonClick("Backspace");
            }
        });

        // An Enter key-down sends "Select" and returns true to consume the event; Enter key-up and
        // every other key return false so the field handles them normally.
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    buttonClick("Select");
                    return true;
                }
                return false;
            }
        });

        // Both listeners are attached before the dialog is shown, so no early keystroke is missed.
        builder.create().show();

    }


    /**
     * Unlike the button helpers, this shows no toast when no IP is stored, so typing without a
     * device stays silent instead of raising a toast for each character.
     */
    public void keyPress(String code) {
        String localDeviceIP = RemotePreferences.getInstance(getContext()).getString("deviceIp");
        if (localDeviceIP != null && localDeviceIP.length() > 0) {
            RokuControl.getInstance().sendCommandLitHTTP(localDeviceIP, code);
        }
    }
}
