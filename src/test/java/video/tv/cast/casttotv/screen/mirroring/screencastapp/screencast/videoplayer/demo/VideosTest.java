/*
 * Exercises the video picker (All Videos and Folders pages) and the ImageManager query layer
 * against an in-memory MediaStore. MediaProvider is registered under the "media" authority in
 * setUp and serves the static ROWS. It filters by bucket_id when the selection names one and
 * orders rows by datetaken, newest first. video() appends rows and optionally writes a 16-byte
 * file under a JUnit temporary folder, so file existence can differ per row. The static Const
 * gallery and ad fields are reset before each test, and idle() advances the main looper so posted
 * loading finishes before rows are read through view holders.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.Const;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.MyUtils;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.StartActivity;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.TinyDB;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.moreapps.AppAddDataList;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.MainActivity_Player;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.util.SharedPref;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    /**
     * Gives the column order of each ROWS entry; query() maps projection names through indexOf, so
     * a new column needs the same index here and in video().
     */
    private static final List<String> COLS = Arrays.asList("_id", "_data", "datetaken", "title", "mime_type", "date_modified",
            "duration", "bucket_id", "bucket_display_name", "_size", "width", "height");
    /**
     * Static because Robolectric creates the provider instance, which has no reference to the test
     * object; setUp clears it.
     */
    private static final List<Object[]> ROWS = new ArrayList<>();

    /** The phone's MediaStore ("media"): the rows the test adds, one bucket or all, newest first. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A query with any other order fails the test instead of quietly returning rows in an
            // unexpected order.
            assertTrue(sortOrder, sortOrder.startsWith("datetaken DESC"));
            List<Object[]> rows = new ArrayList<>(ROWS);
            // matches() needs the whole selection to have this form. Doubled quotes are SQL
            // escapes: the selection 'bB''q' becomes bB'q before it is compared with column 7,
            // bucket_id.
            Matcher m = Pattern.compile("bucket_id = '(.*)'").matcher(selection);
            if (m.matches()) {
                rows.removeIf(r -> !m.group(1).replace("''", "'").equals(r[7]));
            } else {
                // Any selection that names no bucket must be exactly "1".
                assertEquals("1", selection);
            }
            // Column 2 is datetaken, and b is compared before a so the order is descending; since
            // video() sets datetaken to 1000 × id, a larger id comes first.
            rows.sort((a, b) -> Long.compare((Long) b[2], (Long) a[2]));
            MatrixCursor c = new MatrixCursor(projection);
            for (Object[] r : rows) {
                Object[] out = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Projection columns not in COLS come back as null.
                    int k = COLS.indexOf(projection[i]);
                    out[i] = k < 0 ? null : r[k];
                }
                c.addRow(out);
            }
            return c;
        }

        /**
         * Returning true marks the provider as loaded; the write operations are not used and
         * return neutral values.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        ROWS.clear();
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // These static fields keep their values between tests, so each is reset here.
        Const.isfromgallery = false;
        Const.LoadAds = false;
        Const.adsss = null;
    }

    /** A MediaStore row in bucket "b" + folder; a larger id is newer. The file is made when exists. */
    private String video(long id, String folder, String name, long duration, boolean exists) throws Exception {
        // Example: video(2, "0", "beta.mp4", 125000, true) writes tmp/0/beta.mp4 with title
        // "beta", datetaken 2000, bucket_id "b0", and a size of 1572864 bytes (1.5 × 1048576). The
        // name must contain a dot, or substring gets -1 and throws.
        File f = new File(tmp.getRoot(), folder + "/" + name);
        f.getParentFile().mkdirs();
        if (exists) {
            Files.write(f.toPath(), new byte[16]);
        }
        ROWS.add(new Object[]{id, f.getPath(), 1000L * id, name.substring(0, name.lastIndexOf('.')), "video/mp4", id,
                duration, "b" + folder, folder, 1572864L, 640, 360});
        return f.getPath();
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) {
            // Advances the looper clock 250 ms in 50 ms steps, running posted tasks and delayed
            // tasks that fall due in that span.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
    }

    private static VideoSelectActivity open() {
        VideoSelectActivity a = Robolectric.buildActivity(VideoSelectActivity.class).setup().get();
        idle();
        return a;
    }

    private static View row(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which is
        // why the ad test scrolls before reading position 3.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int count(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    private static void tapFolder(Activity a, int position) {
        row(a, R.id.folderlist, position).performClick();
        idle();
    }

    @Test
    public void subscriberOpensVideoScreenWithTwoPagesAndBackCloses() {
        // A stored promo entry keeps StartActivity.LoadDataForAd from posting to the promo service.
        MyUtils.Big_native = new ArrayList<>(Collections.singletonList(new AppAddDataList()));
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle();
        while (shadowOf(start).getNextStartedActivity() != null) ;
        // Paid once the start screen's purchase check (the stand-in store owns nothing) is done.
        TinyDB.getInstance(start).setWeeklyPurchased(true);
        // With the weekly purchase stored, btn_rate leads to VideoSelectActivity; the test then
        // builds it with that intent.
        start.findViewById(R.id.btn_rate).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(VideoSelectActivity.class.getName(), next.getComponent().getClassName());

        VideoSelectActivity a = Robolectric.buildActivity(VideoSelectActivity.class, next).setup().get();
        idle();
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("All Videos", tabs.getTabAt(0).getText().toString());
        assertEquals("Folders", tabs.getTabAt(1).getText().toString());
        assertTrue(((ViewPager) a.findViewById(R.id.vpPager)).getAdapter() instanceof MyPagerAdapter1);
        assertTrue(a.findViewById(R.id.videoRecycler).isAttachedToWindow());
        assertTrue(a.findViewById(R.id.folderlist).isAttachedToWindow());

        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void allVideosListsEveryVideoAndTapOpensPlayerAtItsPosition() throws Exception {
        String alpha = video(1, "Movies", "alpha.mp4", 5000, true);
        video(2, "0", "beta.mp4", 125000, true);
        VideoSelectActivity a = open();

        assertEquals(2, AllVideoFragment.mVideos1.size());
        View first = row(a, R.id.videoRecycler, 0);
        // beta has id 2, so it is newer and comes first.
        assertEquals("beta", text(first, R.id.ivVideoName));
        // 125000 ms is 2 min 5 s, shown as "02:05".
        assertEquals("02:05", text(first, R.id.ivVideoDur));
        // The folder named "0" is shown as "root".
        assertEquals("root", text(first, R.id.foldername));
        // 1572864 / 1048576 = 1.5, shown as "1.5 mb".
        assertEquals("1.5 mb", text(first, R.id.filesize));
        assertEquals("Movies", text(row(a, R.id.videoRecycler, 1), R.id.foldername));

        row(a, R.id.videoRecycler, 1).performClick();
        Intent player = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity_Player.class.getName(), player.getComponent().getClassName());
        assertEquals(alpha, player.getStringExtra("path"));
        // Position is the tapped row's index in the all-videos list, and count is that list's
        // size.
        assertEquals(1, player.getIntExtra("position", -1));
        assertEquals(2, player.getIntExtra("count", -1));
        assertTrue(new SharedPref(a).getNxtVideoStatus());
        assertFalse(Const.isfromgallery);
    }

    @Test
    public void folderTapShowsItsVideosAndVideoTapOpensPlayerAtItsPosition() throws Exception {
        video(1, "Camera", "c1.mp4", 3000, true);
        video(2, "Movies", "m1.mp4", 5000, true);
        String c2 = video(3, "Camera", "c2.mp4", 4000, true);
        // Gives c2 a duration in the file's own metadata; without it a tap only toasts, as the
        // filtering test shows.
        ShadowMediaMetadataRetriever.addMetadata(c2, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        VideoSelectActivity a = open();

        assertEquals(2, count(a, R.id.folderlist));
        // Folders appear in the order of their newest video in the newest-first query: Camera has
        // id 3 and Movies has id 2.
        assertEquals("Camera", text(row(a, R.id.folderlist, 0), R.id.tvBucketItem));
        assertEquals("2 Videos", text(row(a, R.id.folderlist, 0), R.id.tvBucketcount));
        assertEquals("Movies", text(row(a, R.id.folderlist, 1), R.id.tvBucketItem));

        tapFolder(a, 0);
        assertEquals(View.GONE, a.findViewById(R.id.folderlist).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.gridVideosSelector).getVisibility());
        assertEquals("Camera", ((TextView) a.findViewById(R.id.tvVideoBuckname)).getText().toString());
        assertEquals(2, count(a, R.id.gridVideosSelector));
        View first = row(a, R.id.gridVideosSelector, 0);
        assertEquals("c2", text(first, R.id.ivVideoName));
        // 4000 ms is shown as "00:04".
        assertEquals("00:04", text(first, R.id.ivVideoDur));

        first.performClick();
        Intent player = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity_Player.class.getName(), player.getComponent().getClassName());
        assertEquals(c2, player.getStringExtra("path"));
        // From a folder, position and count refer to that folder's two videos, and isfromgallery
        // is set, unlike the all-videos path.
        assertEquals(0, player.getIntExtra("position", -1));
        assertEquals(2, player.getIntExtra("count", -1));
        assertTrue(Const.isfromgallery);
    }

    @Test
    public void loadedAdsTakeThirdRowOfFoldersAndVideosAndTheOtherRowsStillWork() throws Exception {
        // With ads enabled and a one-item ad list, one ad row takes index 2 of each list.
        Const.LoadAds = true;
        Const.adsss = new ArrayList<>(Collections.singletonList(new Object()));
        video(1, "A", "a1.mp4", 3000, true);
        video(2, "B", "b1.mp4", 3000, true);
        String c1 = video(3, "C", "c1.mp4", 3000, true);
        video(4, "C", "c2.mp4", 3000, true);
        video(5, "C", "c3.mp4", 3000, true);
        ShadowMediaMetadataRetriever.addMetadata(c1, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        VideoSelectActivity a = open();

        // Three folders plus the ad row make 4; A, the oldest, moves from index 2 to 3.
        assertEquals(4, count(a, R.id.folderlist));
        assertEquals("C", text(row(a, R.id.folderlist, 0), R.id.tvBucketItem));
        assertEquals("A", text(row(a, R.id.folderlist, 3), R.id.tvBucketItem));

        tapFolder(a, 0);
        assertEquals(4, count(a, R.id.gridVideosSelector));
        ((RecyclerView) a.findViewById(R.id.gridVideosSelector)).scrollToPosition(3);
        idle();
        assertEquals("c1", text(row(a, R.id.gridVideosSelector, 3), R.id.ivVideoName));
        row(a, R.id.gridVideosSelector, 3).performClick();
        Intent player = shadowOf(a).getNextStartedActivity();
        assertEquals(c1, player.getStringExtra("path"));
        // c1 is at adapter index 3 but is sent as position 2 of 3, so the ad row is not counted.
        assertEquals(2, player.getIntExtra("position", -1));
        assertEquals(3, player.getIntExtra("count", -1));
    }

    @Test
    public void foldersAndFolderVideosDropShortMissingAndWmvVideos() throws Exception {
        video(1, "Mixed", "ok.mp4", 1500, true);
        video(2, "Mixed", "short.mp4", 1499, true);
        video(3, "Mixed", "gone.mp4", 9000, false);
        video(4, "Mixed", "clip.wmv", 9000, true);
        video(5, "Short", "s.mp4", 1499, true);
        video(6, "Gone", "g.mp4", 9000, false);
        video(7, "Wmv", "w.wmv", 9000, true);
        VideoSelectActivity a = open();

        // Short (1499 ms) and Gone (missing file) are dropped, while Wmv stays listed even though
        // its only video is filtered out later.
        assertEquals(2, count(a, R.id.folderlist));
        assertEquals("Wmv", text(row(a, R.id.folderlist, 0), R.id.tvBucketItem));
        assertEquals("Mixed", text(row(a, R.id.folderlist, 1), R.id.tvBucketItem));

        tapFolder(a, 1);
        // Inside Mixed, only ok.mp4 remains: 1499 ms is below the 1500 ms kept by ok.mp4, gone.mp4
        // has no file, and .wmv is dropped.
        assertEquals(1, count(a, R.id.gridVideosSelector));
        assertEquals("ok", text(row(a, R.id.gridVideosSelector, 0), R.id.ivVideoName));
        assertEquals(View.GONE, a.findViewById(R.id.rlNoVideos).getVisibility());
        // The file itself reports no duration: the player is not opened.
        row(a, R.id.gridVideosSelector, 0).performClick();
        assertEquals("Can't Play This Video", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // Back leaves the folder's video list, then tapping Wmv (index 0) shows an empty list and
        // the no-videos view.
        a.onBackPressed();
        tapFolder(a, 0);
        assertEquals(0, count(a, R.id.gridVideosSelector));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlNoVideos).getVisibility());
    }

    @Test
    public void bucketQueryMapsIdsToNamesNewestFirstAndBucketListHoldsOnlyItsVideos() throws Exception {
        video(1, "A", "a1.mp4", 2000, true);
        String b = video(2, "B'q", "b1.mp4", 3000, true);
        String a2 = video(3, "A", "a2.mp4", 4000, true);
        android.content.ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();

        // Bucket ids map to display names in newest-first order: a2 (id 3) puts bA ahead of bB'q.
        IImageList all = ImageManager.makeImageList(cr, ImageManager.allVideos(true, true));
        assertEquals(3, all.getCount());
        assertEquals(Arrays.asList("bA", "bB'q"), new ArrayList<>(all.getBucketIds().keySet()));
        assertEquals("B'q", all.getBucketIds().get("bB'q"));

        // Setting mBucketId narrows the query to one bucket, which exercises the quote escaping
        // the provider undoes for "bB'q".
        ImageManager.ImageListParam param = ImageManager.allVideos(true, false);
        param.mBucketId = "bA";
        IImageList inA = ImageManager.makeImageList(cr, param);
        assertEquals(2, inA.getCount());
        IVideo v = (IVideo) inA.getImageAt(0);
        // String.valueOf on a video gives its file path.
        assertEquals(a2, String.valueOf(v));
        assertEquals("a2", v.getTitle());
        assertEquals(3, v.getId());
        assertEquals(4000, v.getDuration());
        assertEquals(1572864.0, v.getFileSize(), 0);
        // The content URI is built from row id 3.
        assertEquals("content://media/external/video/media/3", v.fullSizeImageUri().toString());

        param.mBucketId = "bB'q";
        IImageList inB = ImageManager.makeImageList(cr, param);
        assertEquals(1, inB.getCount());
        assertEquals(b, inB.getImageAt(0).getDataPath());
    }

    @Test
    public void backFromFolderVideosReturnsToFolderListThenCloses() throws Exception {
        video(1, "Wmv", "w.wmv", 9000, true);
        VideoSelectActivity a = open();
        tapFolder(a, 0);
        // The static grid flag is true while a folder's video list is shown; the first back clears
        // it and returns to the folders, and the second finishes.
        assertTrue(VideoSelectActivity.grid);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlNoVideos).getVisibility());

        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertFalse(VideoSelectActivity.grid);
        assertEquals(View.VISIBLE, a.findViewById(R.id.folderlist).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.gridVideosSelector).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rlNoVideos).getVisibility());

        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
