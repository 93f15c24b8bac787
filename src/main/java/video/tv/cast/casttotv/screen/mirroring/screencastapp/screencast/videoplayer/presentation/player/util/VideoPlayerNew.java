/*
 * Owns one MediaPlayer, created on the first setSource and reset on later ones, and a Surface made
 * from the TextureView once its texture exists; whichever arrives second joins the two. isPrepared
 * gates start, seekTo and isPlaying, so calls made before onPrepared or after an error are
 * ignored. While playing, a runnable on the main-looper handler refreshes the seek bar and time
 * text; pause, completion, error, a new source and release all remove it. release must be called
 * when the view is done, and a later setSource then builds a fresh player.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.util;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.Const;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding.ContainerViewBinding;

/**
 * Plays one file at a time through android.media.MediaPlayer on a TextureView, with the controls
 * of container_view on top. A new source is started as soon as it is prepared. Previous and next
 * only report the click: the callback decides which file comes next.
 */
public class VideoPlayerNew extends FrameLayout implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, TextureView.SurfaceTextureListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Refresh period in milliseconds: the seek bar moves at most twice a second.
     */
    private static final int UPDATE_INTERVAL = 500;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ContainerViewBinding binding;
    private MediaPlayer player;
    private Surface surface;
    /**
     * Starts as EmptyCallback, so events fired before setCallback go to empty handlers.
     */
    private VideoCallback callback = new EmptyCallback();
    /**
     * True only from onPrepared until the next setSource, error or release; MediaPlayer throws
     * IllegalStateException if started or sought outside its prepared states.
     */
    private boolean isPrepared;

    /**
     * Moves the seek bar and the position text along while the video plays.
     */
    private final Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            // isPlaying turns false on pause, completion or error, so the loop ends by not posting
            // itself again.
            if (isPlaying()) {
                showPosition(player.getCurrentPosition());
                handler.postDelayed(this, UPDATE_INTERVAL);
            }
        }
    };

    public VideoPlayerNew(Context context) {
        super(context);
        init();
    }

    public VideoPlayerNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoPlayerNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the TextureView, so the controls draw on top of the video.
        binding = ContainerViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.seeker.setOnSeekBarChangeListener(this);
        binding.playPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying()) {
                    pause();
                } else {
                    start();
                }
                // Read after the toggle, so it reports the new state. Before preparation start
                // does nothing and this reports true.
                callback.onPauseBtnClick(VideoPlayerNew.this, !isPlaying());
            }
        });
        binding.playPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onPlayPrevClick(VideoPlayerNew.this);
            }
        });
        binding.playNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onPlayNextClick(VideoPlayerNew.this);
            }
        });
    }

    public void setCallback(VideoCallback callback) {
        this.callback = callback;
    }

    public void setTitle(CharSequence title) {
        binding.toolbarTitle.setText(title);
    }

    /**
     * Stops whatever plays now and prepares path; onPrepared starts it.
     */
    public void setSource(String path) {
        // Cleared first so clicks during preparation do nothing until onPrepared sets it again.
        isPrepared = false;
        handler.removeCallbacks(updateProgress);
        if (player == null) {
            player = new MediaPlayer();
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
            player.setOnBufferingUpdateListener(this);
            // If the texture already exists it is attached now; otherwise
            // onSurfaceTextureAvailable attaches it later.
            if (surface != null) {
                player.setSurface(surface);
            }
        } else {
            // reset returns the player to its idle state, where setDataSource is allowed again.
            player.reset();
        }
        // Max and progress at 0 empty the bar until onPrepared sets the real duration.
        binding.seeker.setMax(0);
        binding.duration.setText(Const.milisecondToHour(0L));
        showPosition(0);
        binding.playPause.setImageResource(R.drawable.ic_play);
        callback.onPreparing(this);
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            callback.onError(this, e);
        }
    }

    public void start() {
        // An early click is not queued; onPrepared calls start itself.
        if (!isPrepared) {
            return;
        }
        player.start();
        binding.playPause.setImageResource(R.drawable.ic_pause);
        // Removing before posting keeps repeated starts from running two refresh loops.
        handler.removeCallbacks(updateProgress);
        handler.post(updateProgress);
        callback.onStarted(this);
    }

    public void pause() {
        if (!isPlaying()) {
            return;
        }
        player.pause();
        handler.removeCallbacks(updateProgress);
        // Shows the exact paused position, since the last refresh may be up to 500 ms old.
        showPosition(player.getCurrentPosition());
        binding.playPause.setImageResource(R.drawable.ic_play);
        callback.onPaused(this);
    }

    public boolean isPlaying() {
        // isPrepared is tested first, so a null or unprepared player is never queried.
        return isPrepared && player.isPlaying();
    }

    public void seekTo(int msec) {
        if (!isPrepared) {
            return;
        }
        player.seekTo(msec);
        // No refresh runs while paused, so the position text is set here directly.
        showPosition(msec);
    }

    public void release() {
        handler.removeCallbacks(updateProgress);
        isPrepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void showPosition(int msec) {
        binding.seeker.setProgress(msec);
        binding.position.setText(Const.milisecondToHour((long) msec));
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        isPrepared = true;
        // Seek bar units are milliseconds: a 90000 ms clip gives max 90000, so progress equals the
        // playback position.
        binding.seeker.setMax(mp.getDuration());
        binding.duration.setText(Const.milisecondToHour((long) mp.getDuration()));
        callback.onPrepared(this);
        // Every new source plays without a click.
        start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handler.removeCallbacks(updateProgress);
        // Snaps the bar to the end, which the last refresh may have stopped short of.
        showPosition(mp.getDuration());
        binding.playPause.setImageResource(R.drawable.ic_play);
        // isPrepared stays true here, so pressing play restarts the finished file unless the
        // callback sets a new source.
        callback.onCompletion(this);
    }

    /**
     * Returning true keeps MediaPlayer from calling onCompletion after the error.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        isPrepared = false;
        handler.removeCallbacks(updateProgress);
        binding.playPause.setImageResource(R.drawable.ic_play);
        callback.onError(this, new Exception("MediaPlayer error " + what + ", " + extra));
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        callback.onBuffering(percent);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Kept so a player created later in setSource can be given it.
        surface = new Surface(surfaceTexture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Detached before the surface is freed so the player stops drawing into it.
        if (player != null) {
            player.setSurface(null);
        }
        surface.release();
        surface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // showPosition's own setProgress calls arrive with fromUser false, so they never loop back
        // into seekTo.
        if (fromUser) {
            seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
