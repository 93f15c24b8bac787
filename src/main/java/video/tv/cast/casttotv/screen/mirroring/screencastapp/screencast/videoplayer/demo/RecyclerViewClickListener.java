/*
 * Receives the tapped row view and its position from list adapters.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View view, int position);
}
