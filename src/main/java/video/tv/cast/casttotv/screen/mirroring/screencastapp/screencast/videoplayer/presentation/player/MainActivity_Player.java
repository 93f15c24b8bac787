/*
 * Plays one video and steps through the list it was opened from. onCreate reads count and position
 * from the intent and installs a callback whose previous, next and completion handlers call playAt
 * with a neighbouring index. It then plays the path extra directly. playAt stores the new index,
 * looks up the path in one of two static lists and hands it to play, which sets the title and the
 * source. onPause pauses the player and onDestroy releases it, in that order of the lifecycle.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.Const;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo.AllVideoFragment;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo.GalleryFragment;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo.ImageItem;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo.VideoModel;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.util.EmptyCallback;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.util.SharedPref;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.util.VideoPlayerNew;

/**
 * Plays the video given by the extras "path", "count" and "position". Previous, next and the end
 * of a video move through the list the video came from: GalleryFragment.mVideos2 when
 * Const.isfromgallery, else AllVideoFragment.mVideos1.
 */
public class MainActivity_Player extends AppCompatActivity {
    private VideoPlayerNew player;
    private SharedPref sharedpref;
    private int count;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Const.setStatusBarGradiant(this);
        setContentView(R.layout.activity_mainvideo);
        sharedpref = new SharedPref(this);
        player = findViewById(R.id.player);
        // Without the extra, count is 0, so position < count - 1 compares against -1 and next and
        // completion do nothing.
        count = getIntent().getIntExtra("count", 0);
        position = getIntent().getIntExtra("position", 0);
        player.setCallback(new EmptyCallback() {
            @Override
            public void onPlayPrevClick(VideoPlayerNew player) {
                // At position 0 the click is ignored; the list does not wrap round to its end.
                if (position > 0) {
                    playAt(position - 1);
                }
            }

            @Override
            public void onPlayNextClick(VideoPlayerNew player) {
                // With count 5 and position 4, the test 4 < 4 is false, so the last video does not
                // advance.
                if (position < count - 1) {
                    playAt(position + 1);
                }
            }

            // The next video starts only while the next-video switch is on.
            @Override
            public void onCompletion(VideoPlayerNew player) {
                // The preference is read at each completion, so a change made while a video plays
                // applies when it ends.
                if (sharedpref.getNxtVideoStatus() && position < count - 1) {
                    playAt(position + 1);
                }
            }

            @Override
            public void onError(VideoPlayerNew player, Exception e) {
                // Only a toast is shown; position is unchanged, so previous and next still count
                // from the item that failed.
                Toast.makeText(MainActivity_Player.this, "Can't Play This Video", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The first video comes from the path extra rather than the lists; position only matters
        // for later steps.
        play(getIntent().getStringExtra("path"));
    }

    private void playAt(int index) {
        // Stored before the lookup, so later clicks count from this index even when playing it
        // fails.
        position = index;
        if (Const.isfromgallery) {
            // String.valueOf calls the image's toString, and that text is used as the file path.
            play(String.valueOf(((ImageItem) GalleryFragment.mVideos2.get(index)).image));
        } else {
            play(String.valueOf(((VideoModel) AllVideoFragment.mVideos1.get(index)).getPath()));
        }
    }

    private void play(String path) {
        // The title is the last path segment: /sdcard/DCIM/a.mp4 shows a.mp4.
        player.setTitle(new File(path).getName());
        player.setSource(path);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nothing resumes playback on return; the user presses play again.
        player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the player holds no MediaPlayer and posts no more progress updates.
        player.release();
    }
}
