/*
 * Lists videos stored as ImageItem entries whose image is an IVideo, showing thumbnail, duration,
 * title, parent folder and size, and passes row taps with their position to the
 * RecyclerViewClickListener. Data lives in the static mBucketList, which every instance shares and
 * which the constructor, addAll, upandedata and clear replace or refill. addAll also starts
 * countDownTimer, which mixes entries from Const.adsss into that same list; those entries are not
 * ImageItem, so getItem gives null for them and binding skips them.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.Const;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;

public class MediaListAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static: a new adapter or an upandedata call replaces the data seen by every instance.
     */
    public static List<Object> mBucketList;
    private final RecyclerViewClickListener listener;
    private Activity mContext;
    // Inserts loaded ads into the list once, after the first tick
    CountDownTimer countDownTimer = new CountDownTimer(10000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (Const.LoadAds) {
                if (Const.adsss != null && Const.adsss.size() > 0) {
                    // Starts at 6, inserts at 8, then restarts at 2: ads land at indices 2, 8, 14,
                    // so two videos come before the first ad and five sit between ads. Because
                    // size() is reread on each pass, the loop also walks over the ads it has
                    // added.
                    int adsaddterm = 6;

                    int loadedads_size = Const.adsss.size();

                    // Uses the ads in order and wraps around: with two loaded ads the order is 0,
                    // 1, 0, 1.
                    int counter_cycle = -1;
                    for (int i = 0; i < mBucketList.size(); i++) {
                        if (adsaddterm == 8) {
                            counter_cycle++;
                            if (counter_cycle >= 0 && counter_cycle < loadedads_size) {
                                mBucketList.add(i, Const.adsss.get(counter_cycle));
                            } else {
                                counter_cycle = 0;
                                mBucketList.add(i, Const.adsss.get(0));
                            }
                            adsaddterm = 1;
                        }
                        adsaddterm = adsaddterm + 1;
                    }
                    notifyDataSetChanged();
                }
                countDownTimer.cancel();
            }
        }

        @Override
        public void onFinish() {

        }
    };
    public MediaListAdapter1(Activity context, GalleryImageFetcher galleryImageFetcher, RecyclerViewClickListener listener) {
        mContext = context;
        mBucketList = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_photo_list_item, parent, false);
        return new MainViewHolder(v);
    }

    /** Null for an ad entry that the timer put into the list. */
    public ImageItem getItem(int position) {
        if (mBucketList != null && mBucketList.get(position) instanceof ImageItem)
            return ((ImageItem) mBucketList.get(position));
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MainViewHolder mainViewHolder = (MainViewHolder) holder;
        ImageItem info = getItem(position);
        if (info == null) return;
        if (info.image.isValid()) {
            String imgurl = "" + info.image;
            RequestBuilder<Drawable> builder = Glide.with(mContext).load(imgurl).error(R.drawable.thumb);
            builder.placeholder(R.drawable.thumb).into(mainViewHolder.thumbnail);
        }
        mainViewHolder.videoDur.setVisibility(View.VISIBLE);
        mainViewHolder.videoDur.setText(DateTimeUtils.stringForTime((int) ((IVideo) info.image).getDuration()));
        mainViewHolder.ivVideoName.setText(((IVideo) info.image).getTitle());
        String folderName = new File(((IVideo) info.image).getDataPath()).getParentFile().getName();
        // Exact match only: a file directly in /storage/emulated/0 shows the folder "root".
        if (folderName.matches("0")) {
            folderName = "root";
        }
        mainViewHolder.foldername.setText(folderName);
        // Bytes to MiB, printed with up to two decimals: 1572864 bytes shows "1.5 mb".
        final double fileSizeInMB = ((IVideo) info.image).getFileSize() / 1048576.0;
        DecimalFormat df = new DecimalFormat("##.##");
        mainViewHolder.filesize.setText(df.format(fileSizeInMB) + " mb");
        // The position captured at bind time is what the listener receives.
        mainViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBucketList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry, ads included, reports type 2; onCreateViewHolder ignores the type anyway.
        mBucketList.get(position);
        return 2;
    }

    /**
     * Refills the shared list in place and starts the timer that inserts ads.
     */
    public void addAll(ArrayList<Object> arrayList) {
        mBucketList.clear();
        mBucketList.addAll(arrayList);
        countDownTimer.start();
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself and starts no ad timer; a later addAll or clear then changes
     * that caller's list.
     */
    public void upandedata(List<Object> mBucketList) {
        this.mBucketList = mBucketList;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place, including a list given to upandedata, then sets a new
     * empty one without notifying the view.
     */
    public void clear() {
        if (mBucketList != null) {
            mBucketList.clear();
            mBucketList = null;
        }
        mBucketList = new ArrayList<>();
    }

    public int getCount() {
        if (mBucketList != null) {
            return mBucketList.size();
        } else
            return 0;
    }

    public class MainViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView ivVideoName;
        TextView videoDur, foldername, filesize;

        public MainViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.video_thumb);
            videoDur = itemView.findViewById(R.id.ivVideoDur);
            ivVideoName = itemView.findViewById(R.id.ivVideoName);
            filesize = itemView.findViewById(R.id.filesize);
            foldername = itemView.findViewById(R.id.foldername);
        }
    }
}
