/*
 * Lists the device's video folders and, when one is tapped, that folder's playable videos, and
 * opens the player for a tapped video. onCreateView queries all videos, groups them by bucket ID
 * and keeps each bucket with at least one valid video for the folder adapter. The folder and video
 * list views live in static fields of VideoSelectActivity, so the activity and this fragment's
 * listeners share them. A folder tap rebuilds mIlVideos for that bucket and refreshGridViewData
 * fills mVideos2. A video tap checks the file's duration, finds its index in mVideos2 and starts
 * MainActivity_Player. A timer inserts ad entries into the folder list once ads are loaded.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.Const;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.SFun;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.MainActivity_Player;
import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.presentation.player.util.SharedPref;

/**
 * A simple {@link Fragment} subclass.
 */
public class GalleryFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private IImageList mIlVideos;
    public static ArrayList<Object> mVideos = new ArrayList<>();
    /**
     * Cleared and refilled on each folder tap, so it holds only the current folder's playable
     * videos; video taps search it by path to get the position sent to the player.
     */
    public static ArrayList<Object> mVideos2 = new ArrayList<>();
    private ArrayList<Object> mBucketNameList = new ArrayList<>();
    private GalleryImageFetcher mGifVideoThumbnail;
    private MediaListAdapter1 mAdapter;
    public static RelativeLayout mRlNoVideos;
    private TextView tvBucketName;
    private BucketListAdapter1 mBucketListAdapter;
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;
    private SFun sfun;
    private SharedPref sharedpref;

    public GalleryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment GalleryFragment.
     */
    public static GalleryFragment newInstance(String param1, String param2) {
        GalleryFragment fragment = new GalleryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoSelectActivity.mGridVideosSelector.setAdapter(null);
        // The shared grid's adapter is detached first, and the fetcher is then cleared and nulled,
        // so no thumbnail load may use it after this point.
        mGifVideoThumbnail.cleanUpCache();
        mGifVideoThumbnail = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        // Must run before the adapters are built, because MediaListAdapter1 receives
        // mGifVideoThumbnail.
        initImageFetcher();

        sharedpref = new SharedPref(getContext());
        sfun = new SFun(getContext());
        VideoSelectActivity.mGridVideosSelector = view.findViewById(R.id.gridVideosSelector);
        mRlNoVideos = view.findViewById(R.id.rlNoVideos);


        tvBucketName = view.findViewById(R.id.tvVideoBuckname);
        VideoSelectActivity.folderlist = view.findViewById(R.id.folderlist);
        ImageManager.ImageListParam param = ImageManager.allVideos(true, true);


        mIlVideos = ImageManager.makeImageList(getContext().getContentResolver(), param);
        // Keys are bucket IDs used to query each folder separately; each value becomes the second
        // BucketList argument.
        HashMap<String, String> totalImages = mIlVideos.getBucketIds();
        String currentBucketId;
        mBucketNameList.clear();
        for (Map.Entry<String, String> vid : totalImages.entrySet()) {
            currentBucketId = vid.getKey();
            if (currentBucketId == null) {
                continue;
            }

            // The same param is reused on every pass, so each pass overwrites its bucket ID and
            // replaces mIlVideos; after the loop mIlVideos holds the last bucket queried.
            param.mBucketId = currentBucketId;


            mIlVideos = ImageManager.makeImageList(getContext().getContentResolver(), param);
            int validVideoCount = 0;
            int videosSize = mIlVideos.getCount();
            for (int i = 0; i < videosSize; i++) {
                IVideo eachVideo = (IVideo) mIlVideos.getImageAt(i);
                // A video counts only if it has a non-empty path, a positive ID, a stored duration
                // of at least 1500 ms and a file that still exists.
                if (null != eachVideo && !TextUtils.isEmpty(eachVideo.getDataPath()) && eachVideo.getId() > 0 && eachVideo.getDuration() >= 1500 && new File(eachVideo.getDataPath()).exists()) {
                    validVideoCount++;
                }
            }
            if (validVideoCount < 1) {
                continue;
            }
            // The row gets the string form of the bucket's first item and the bucket's full item
            // count, invalid videos included; a folder of 5 items with 2 shorter than 1500 ms
            // still shows 5.
            BucketList bucketList = new BucketList(currentBucketId, totalImages.get(currentBucketId), String.valueOf(mIlVideos.getImageAt(0)), String.valueOf(mIlVideos.getCount()));
            mBucketNameList.add(bucketList);
        }

        mAdapter = new MediaListAdapter1(getActivity(), mGifVideoThumbnail, listener1);
        mBucketListAdapter = new BucketListAdapter1(getContext(), mBucketNameList, listener);
        VideoSelectActivity.folderlist.setLayoutManager(new LinearLayoutManager(getContext()));
        VideoSelectActivity.folderlist.setAdapter(mBucketListAdapter);
        // Started only after mBucketListAdapter exists, because onTick notifies it.
        countDownTimer.start();
        VideoSelectActivity.mGridVideosSelector.setLayoutManager(new LinearLayoutManager(getContext()));
        VideoSelectActivity.mGridVideosSelector.setAdapter(mAdapter);



        return view;
    }


    private void initImageFetcher() {
        ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(getContext(), "video_thumbnails");
        cacheParams.setMemCacheSizePercent(0.05f); // Set memory cache to 5% of app memory

        mGifVideoThumbnail = new GalleryImageFetcher(getContext(), getResources().getDimensionPixelSize(R.dimen.video_list_grid_item_width), getResources().getDimensionPixelSize(R.dimen.video_list_grid_item_height));
        mGifVideoThumbnail.setLoadingImage(null);
        mGifVideoThumbnail.addImageCache(getContext(), cacheParams);
    }

    private void refreshGridViewData(boolean isReceivedData) {
        mVideos2.clear();
        // Thumbnail work is told to exit early while the list is rebuilt, and is switched back on
        // at both exits.
        mGifVideoThumbnail.setExitTasksEarly(true);
        if (mIlVideos == null) {
            mGifVideoThumbnail.setExitTasksEarly(false);
            return;
        }
        int count = mIlVideos.getCount();
        for (int i = 0; i < count; i++) {
            IVideo video = (IVideo) mIlVideos.getImageAt(i);
            if (null != video && !TextUtils.isEmpty(video.getDataPath()) && video.getId() > 0 && video.getDuration() >= 1500) {
                File tempFile = new File(video.getDataPath());
                // .wmv files are dropped here but not in the folder count, so a folder holding
                // only .wmv files is listed yet opens to an empty list with mRlNoVideos shown.
                if (!tempFile.exists() || tempFile.getName().endsWith(".wmv")) {
                    continue;
                }

                mVideos2.add(new ImageItem(video));
            }
        }
        mAdapter.addAll(mVideos2);
        mGifVideoThumbnail.setExitTasksEarly(false);

        mRlNoVideos.setVisibility(mAdapter.getCount() > 0 ? View.GONE : View.VISIBLE);
    }

    RecyclerViewClickListener listener = (view, position) -> {
        BucketList bucketList = (BucketList) mBucketNameList.get(position);
        VideoSelectActivity.grid = true;
        VideoSelectActivity.folderlist.setVisibility(View.GONE);
        VideoSelectActivity.mGridVideosSelector.setVisibility(View.VISIBLE);
        tvBucketName.setText(bucketList.getBucketName());

        ImageManager.ImageListParam param = ImageManager.allVideos(true, false);

        param.mBucketId = bucketList.getStrBucketId();
        mIlVideos = ImageManager.makeImageList(getContext().getContentResolver(), param);

        refreshGridViewData(true);
    };

    private void onIImageItemClick(int position) {
        // The tapped item comes from MediaListAdapter1's static list, not from mVideos2; its index
        // in mVideos2 is found by comparing paths below.
        ImageItem mChooseVideo = (ImageItem) MediaListAdapter1.mBucketList.get(position);
        String videoPath = String.valueOf(mChooseVideo.image);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoPath);
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            retriever.release();
        } catch (IOException e) {
        }
        // A missing duration becomes 0 and leads to the toast; this 1000 ms check reads the file's
        // own metadata, separately from the 1500 ms filter on the stored duration.
        long timeInmillisec = time != null ? Long.parseLong(time) : 0;
        if (timeInmillisec >= 1000) {
            String clickVideoPath = String.valueOf(mChooseVideo.image);
            boolean sameVideoPath = false;
            int sameVideoPosition = 0;
            for (int i = 0; i < mVideos2.size(); i++) {
                ImageItem mTempChooseVideo = (ImageItem) mVideos2.get(i);
                String tempVideoPath = String.valueOf(mTempChooseVideo.image);
                if (clickVideoPath.equals(tempVideoPath)) {
                    sameVideoPath = true;
                    sameVideoPosition = i;
                    break;
                }
            }
            // If the path is not in mVideos2, the tap does nothing and shows no message.
            if (sameVideoPath) {
                Intent intent = new Intent(getContext(), MainActivity_Player.class);
                intent.putExtra("path", clickVideoPath);
                intent.putExtra("count", mVideos2.size());
                intent.putExtra("position", sameVideoPosition);
                sharedpref.setNxtVideoStatus(false);
                sharedpref.setNxtVideoStatus(true);
                Const.isfromgallery = true;
                startActivity(intent);
            }
        } else {
            Toast.makeText(getContext(), "Can't Play This Video", Toast.LENGTH_SHORT).show();
        }
    }

    RecyclerViewClickListener listener1 = (view, position) -> {
        onIImageItemClick(position);
    };

    // Once ads are loaded, inserts an ad entry into the folder list at a fixed interval
    CountDownTimer countDownTimer = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Runs about once a second for ten seconds; the first tick that finds Const.LoadAds
            // true inserts any ads and cancels the timer, so ads are added at most once per start.
            if (Const.LoadAds) {
                if (Const.adsss != null && Const.adsss.size() > 0) {
                    int adsListSize = Const.adsss.size();
                    int mNextCount = 6;
                    int mNewCount = -1;
                    // The loop bound grows with each insertion. Starting at 6, the counter reaches
                    // 8 at i = 2, then every seventh index: ads land at 2, 9, 16, so six folders
                    // sit between ads.
                    for (int i = 0; i < mBucketNameList.size(); i++) {
                        if (mNextCount == 8) {
                            mNewCount = mNewCount + 1;
                            // Ads are used in order, and the index wraps to the first ad once it
                            // passes the end; with 2 ads the order is 0, 1, 0, 1.
                            if (mNewCount >= 0 && mNewCount < adsListSize) {
                                mBucketNameList.add(i, Const.adsss.get(mNewCount));
                            } else {
                                mBucketNameList.add(i, Const.adsss.get(0));
                                mNewCount = 0;
                            }
                            mNextCount = 1;
                        }
                        mNextCount = mNextCount + 1;
                    }
                    mBucketListAdapter.notifyDataSetChanged();
                    mBucketListAdapter.notifyDataSetChanged();
                }
                countDownTimer.cancel();
            }
        }

        @Override
        public void onFinish() {

        }
    };
}
