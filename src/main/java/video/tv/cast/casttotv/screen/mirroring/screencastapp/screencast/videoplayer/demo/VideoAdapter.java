/*
 * Binds a list of VideoModel entries to video_single_item rows showing thumbnail, name, duration
 * text, parent folder and size in megabytes. Tapping a row looks up the tapped path in the static
 * AllVideoFragment.mVideos1 list and opens MainActivity_Player with that path, the size of
 * mVideos1 and the matched index. The player is therefore given positions in mVideos1, not in this
 * adapter's list. upandedata swaps the backing list by reference.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.Const;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.SFun;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.MainActivity_Player;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.util.SharedPref;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final SFun sfun;
    private final AppCompatActivity activity;
    private Context mContext;
    /**
     * Held by reference, not copied; every entry must be a VideoModel, since binding and
     * getItemViewType cast each one.
     */
    private List<Object> videoList;
    private SharedPref sharedpref;
    /**
     * Scratch value rewritten on every bind; it holds only the most recently bound row's folder
     * name.
     */
    private String fillenamestr;

    public VideoAdapter(Context mContext, List<Object> videoList, AppCompatActivity activity) {
        this.mContext = mContext;
        this.videoList = videoList;
        sharedpref = new SharedPref(mContext);
        sfun = new SFun(mContext);
        this.activity = activity;
    }

    public void upandedata(List<Object> videoList) {
        this.videoList = videoList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_single_item, parent, false);
        return new MainViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        getItemViewType(position);
        MainViewHolder mainViewHolder = (MainViewHolder) holder;
        VideoModel video;
        video = (VideoModel) videoList.get(position);
        // Glide loads the thumbnail straight from the file path and shows the thumb drawable while
        // loading or on error.
        RequestBuilder<Drawable> builder = Glide.with(mContext).load(Uri.fromFile(new File(video.getPath())));
        builder.error(R.drawable.thumb).placeholder(R.drawable.thumb).into(mainViewHolder.thumb);

        if (video.getName() != null) {
            mainViewHolder.title.setText(video.getName());
        } else {
            mainViewHolder.title.setText("Name not available");
        }
        mainViewHolder.duration.setText(video.getDuration() != null ? video.getDuration() : "");
        // The path must have a parent directory; a directory named exactly "0", such as
        // /storage/emulated/0, is shown as "root".
        fillenamestr = new File(video.getPath()).getParentFile().getName();
        if (fillenamestr.matches("0")) {
            fillenamestr = "root";
        }
        mainViewHolder.foldername.setText(fillenamestr);
        // Bytes to MiB with up to two decimals; for example, 5242880 bytes prints "5 mb".
        final double fileSizeInMB = video.getSize() / 1048576.0;

        DecimalFormat df = new DecimalFormat("##.##");
        mainViewHolder.size.setText(df.format(fileSizeInMB) + " mb");
        mainViewHolder.VideoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads videoList again at the bind-time position when the row is tapped.
                String selectedvideo = String.valueOf(((VideoModel) videoList.get(position)).getPath());
                // Matching is by path string, and the loop does not stop at a match: a path listed
                // twice in mVideos1 starts the player once per copy, and a path missing from
                // mVideos1 starts nothing.
                for (int i = 0; i < AllVideoFragment.mVideos1.size(); i++) {
                    if (selectedvideo.equals(String.valueOf(((VideoModel) AllVideoFragment.mVideos1.get(i)).getPath()))) {
                        Intent intent = new Intent(mContext, MainActivity_Player.class);
                        intent.putExtra("path", selectedvideo);
                        intent.putExtra("count", AllVideoFragment.mVideos1.size());
                        intent.putExtra("position", i);
                        sharedpref.setNxtVideoStatus(true);
                        Const.isfromgallery=false;
                                mContext.startActivity(intent);
                        }
                }

            }

        });
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The model supplies the view type, but onCreateViewHolder ignores it, so all rows use one
        // layout.
        return ((VideoModel) videoList.get(position)).getItemVieType();
    }

    /**
     * Caches the row's views so that binding does no lookups.
     */
    public class MainViewHolder extends RecyclerView.ViewHolder {

        ImageView thumb;
        TextView title, duration, size, foldername;

        RelativeLayout VideoCard;

        public MainViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.video_thumb);
            title = itemView.findViewById(R.id.ivVideoName);
            duration = itemView.findViewById(R.id.ivVideoDur);
            VideoCard = itemView.findViewById(R.id.video_card);
            foldername = itemView.findViewById(R.id.foldername);
            size = itemView.findViewById(R.id.filesize);
        }
    }
}
