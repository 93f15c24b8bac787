/*
 * Shows a shared ArrayList<Object> of folders as rows. Each BucketList entry gets its name, count
 * text and a Glide-loaded cover, and taps go to RecyclerViewClickListener with the row's position.
 * The adapter holds the caller's list by reference, so the owner must call the notify methods
 * after changing it.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.databinding.DcimbucketItemBinding;

/**
 * The folder list: one row per bucket with its name, video count and the cover video's thumbnail.
 */
public class BucketListAdapter1 extends RecyclerView.Adapter<BucketListAdapter1.BucketViewHolder> {
    private final Context mContext;
    /**
     * This is the caller's own list object, not a copy, and getItemCount counts every entry,
     * including those that are not BucketList.
     */
    private final ArrayList<Object> mBucketList;
    private final RecyclerViewClickListener listener;

    public BucketListAdapter1(Context context, ArrayList<Object> bucketList, RecyclerViewClickListener listener) {
        mContext = context;
        mBucketList = bucketList;
        this.listener = listener;
    }

    @Override
    public BucketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BucketViewHolder(DcimbucketItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BucketViewHolder holder, int position) {
        // An ad entry that GalleryFragment's timer put into the list has no folder to show.
        if (!(mBucketList.get(position) instanceof BucketList)) return;
        BucketList bucketList = (BucketList) mBucketList.get(position);
        holder.binding.tvBucketItem.setText(bucketList.getBucketName());
        holder.binding.tvBucketcount.setText(bucketList.getCount() + " Videos");
        // The thumb drawable shows while the image loads, and stays if Glide cannot read the path.
        Glide.with(mContext).load(bucketList.getPath()).placeholder(R.drawable.thumb).error(R.drawable.thumb).into(holder.binding.thumb);
        // The position is read at tap time, so inserts or removals since binding still give the
        // current index. While the row is being removed it is NO_POSITION (-1), and the listener
        // receives that value.
        holder.binding.cardview.setOnClickListener(v -> listener.onClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mBucketList.size();
    }

    public static class BucketViewHolder extends RecyclerView.ViewHolder {
        final DcimbucketItemBinding binding;

        BucketViewHolder(DcimbucketItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
