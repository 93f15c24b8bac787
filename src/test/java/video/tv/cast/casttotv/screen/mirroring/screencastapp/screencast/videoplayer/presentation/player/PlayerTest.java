/*
 * Drives the video player activity under Robolectric the way the app opens it. setUp fills the
 * static lists AllVideoFragment.mVideos1 and GalleryFragment.mVideos2 and registers every path
 * with the MediaPlayer shadow. open stores the next-video switch and starts MainActivity_Player
 * with path, count and position extras. Each test then advances the main looper clock, clicks
 * controls and reads the toolbar title and position texts. The lists and Const.isfromgallery are
 * static state shared with the app code, so clearLists runs before each fill and again after each
 * test.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.Const;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo.AllVideoFragment;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo.GalleryFragment;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo.IImage;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo.ImageItem;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo.VideoModel;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.util.SharedPref;

/**
 * The player over Robolectric's MediaPlayer shadow: every file is registered as a 10 s video that
 * is prepared at once, and time moves only when the main looper is idled. The position text is
 * refreshed every 500 ms, so the waits end 600 ms past a whole second.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Order matters: a.mp4 is index 0 and c.mp4 the last, which the previous/next and end-of-list
     * tests rely on.
     */
    private static final String[] ALL = {"/sdcard/Movies/a.mp4", "/sdcard/Movies/b.mp4", "/sdcard/Movies/c.mp4"};
    private static final String[] FOLDER = {"/sdcard/DCIM/g0.mp4", "/sdcard/DCIM/g1.mp4"};

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // The lists are static and outlive a test, so anything left in them would shift the
        // indices; clearing first keeps each list exactly ALL or FOLDER, in order.
        clearLists();
        for (String path : ALL) {
            // A path must be registered before the player opens it; missing.mp4 in the last test
            // is left unregistered so that the player fails to open it.
            register(path);
            AllVideoFragment.mVideos1.add(new VideoModel(new File(path).getName(), path, "00:10", 1000L, 2));
        }
        for (String path : FOLDER) {
            register(path);
            // The ImageItem wraps a proxy whose toString gives the path, e.g.
            // "/sdcard/DCIM/g0.mp4".
            GalleryFragment.mVideos2.add(new ImageItem(image(path)));
        }
    }

    @After
    public void clearLists() {
        AllVideoFragment.mVideos1.clear();
        GalleryFragment.mVideos2.clear();
        Const.isfromgallery = false;
    }

    private static void register(String path) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    /** A folder item as GalleryFragment reads it: String.valueOf(item.image) is the file path. */
    private static IImage image(String path) {
        // Every method but toString returns null, so the item may only be read through toString;
        // equals or hashCode would throw NullPointerException when unboxing the null.
        return (IImage) Proxy.newProxyInstance(IImage.class.getClassLoader(), new Class<?>[]{IImage.class},
                (proxy, method, args) -> method.getName().equals("toString") ? path : null);
    }

    /** Opens the player as VideoAdapter and GalleryFragment do. */
    private Activity open(List<?> list, String path, int position, boolean nextVideo) {
        // Stored before the launch, so the value is in place when the activity starts.
        new SharedPref(context).setNxtVideoStatus(nextVideo);
        Intent intent = new Intent(context, MainActivity_Player.class);
        intent.putExtra("path", path);
        // position must be the index of path in list, e.g. ALL[0] with 0, for previous and next to
        // start from the right entry.
        intent.putExtra("count", list.size());
        intent.putExtra("position", position);
        // setup() takes the activity through create, start, resume and visible, so the player has
        // already started preparing when this returns.
        return Robolectric.buildActivity(MainActivity_Player.class, intent).setup().get();
    }

    private static void idle(long millis) {
        // Moves the paused main looper's clock forward by millis and runs every task that falls
        // due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // With zero, only tasks already due run, such as work the click posted, without moving the
        // clock.
        idle(0);
    }

    @Test
    public void playsTheFileAtOnceWithPauseSeekAndClose() {
        Activity player = open(AllVideoFragment.mVideos1, ALL[0], 0, true);
        assertEquals("a.mp4", text(player, R.id.toolbar_title));
        assertEquals("00:10", text(player, R.id.duration));
        // At 3600 ms of playback the last refresh, at 3500 ms, shows 00:03.
        idle(3600);
        assertEquals("00:03", text(player, R.id.position));

        click(player, R.id.play_pause);
        idle(2000);
        // Paused at 3600 ms, so two more seconds leave the text at 00:03.
        assertEquals("00:03", text(player, R.id.position));
        click(player, R.id.play_pause);
        idle(1000);
        // Resumed at 3600 ms of playback; 1000 ms more gives 4600 ms, shown as 00:04.
        assertEquals("00:04", text(player, R.id.position));

        SeekBar seeker = player.findViewById(R.id.seeker);
        // Calls the listener as a user drag (fromUser true) to 8000 ms; the text is checked with
        // no idling in between.
        shadowOf(seeker).getOnSeekBarChangeListener().onProgressChanged(seeker, 8000, true);
        assertEquals("00:08", text(player, R.id.position));
        idle(1600);
        // 8000 + 1600 = 9600 ms, still short of the 10 s end, so 00:09.
        assertEquals("00:09", text(player, R.id.position));

        click(player, R.id.btn_close);
        // Close has finished the activity.
        assertTrue(player.isFinishing());
    }

    @Test
    public void previousAndNextMoveThroughTheFolderListWhenFromGallery() {
        // Set before open so that previous and next walk the folder list.
        Const.isfromgallery = true;
        Activity player = open(GalleryFragment.mVideos2, FOLDER[0], 0, true);
        click(player, R.id.play_next);
        assertEquals("g1.mp4", text(player, R.id.toolbar_title));
        idle(2600);
        // g1.mp4 started from zero when next was clicked, so 2600 ms shows 00:02.
        assertEquals("00:02", text(player, R.id.position));
        click(player, R.id.play_prev);
        assertEquals("g0.mp4", text(player, R.id.toolbar_title));
    }

    @Test
    public void nextVideoStartsAtTheEndWhileTheSwitchIsOn() {
        Activity player = open(AllVideoFragment.mVideos1, ALL[0], 0, true);
        // a.mp4 ends at 10 s; the 600 ms margin lets the switch move on to b.mp4.
        idle(10600);
        assertEquals("b.mp4", text(player, R.id.toolbar_title));
        idle(2000);
        // b.mp4 began near the 10 s mark, so at about 2600 ms in it shows 00:02.
        assertEquals("00:02", text(player, R.id.position));
    }

    @Test
    public void nothingBeforeTheFirstNorAfterTheLast() {
        Activity player = open(AllVideoFragment.mVideos1, ALL[0], 0, true);
        click(player, R.id.play_prev);
        // Index 0 has no predecessor, so the title stays a.mp4.
        assertEquals("a.mp4", text(player, R.id.toolbar_title));
        click(player, R.id.play_next);
        click(player, R.id.play_next);
        // Two clicks reach c.mp4; the third, at the last index, changes nothing.
        click(player, R.id.play_next);
        assertEquals("c.mp4", text(player, R.id.toolbar_title));
        // The last video ends and nothing follows, even with the switch on.
        idle(12000);
        assertEquals("c.mp4", text(player, R.id.toolbar_title));
        // Playback stops at the 10 s duration and the text holds there.
        assertEquals("00:10", text(player, R.id.position));
    }

    @Test
    public void switchOffStopsAtTheEnd() {
        Activity player = open(AllVideoFragment.mVideos1, ALL[0], 0, false);
        // With the switch off, 12000 ms runs past the end and the player stays on a.mp4.
        idle(12000);
        assertEquals("a.mp4", text(player, R.id.toolbar_title));
        assertEquals("00:10", text(player, R.id.position));
        click(player, R.id.play_pause);
        idle(1600);
        // Play after the end restarts from zero: 1600 ms shows 00:01.
        assertEquals("00:01", text(player, R.id.position));
    }

    @Test
    public void aFileThePlayerCannotOpenIsReported() {
        open(AllVideoFragment.mVideos1, "/sdcard/Movies/missing.mp4", 0, true);
        // The unregistered path fails in the shadow, and the player reports it with this toast.
        assertEquals("Can't Play This Video", ShadowToast.getTextOfLatestToast());
    }
}
