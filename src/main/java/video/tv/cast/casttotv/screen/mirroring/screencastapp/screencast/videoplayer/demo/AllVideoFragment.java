/*
 * Builds the video list when the view is created. It reads every item of an ImageManager video
 * list, turns each IVideo into a VideoModel in the static mVideos1, and hands that list to
 * VideoAdapter. mVideos1 is static and shared, and it is cleared and refilled on each
 * onCreateView, so anyone holding the list sees the newest contents.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.R;

/**
 * The "All Videos" page: every video of the phone's MediaStore, newest first.
 */
public class AllVideoFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * The videos shown, as VideoModel. The player gets a position in this list.
     */
    public static ArrayList<Object> mVideos1 = new ArrayList<>();

    /**
     * The system recreates fragments through a public no-argument constructor, so arguments travel
     * in the Bundle that newInstance sets.
     */
    public AllVideoFragment() {
        // Required empty public constructor
    }

    public static AllVideoFragment newInstance(String param1, String param2) {
        AllVideoFragment fragment = new AllVideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was made with the bare constructor, and the fields
        // then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_video, container, false);
        RecyclerView videoRecycler = view.findViewById(R.id.videoRecycler);

        // Clearing first keeps a recreated view from adding the same videos twice.
        mVideos1.clear();
        IImageList videos = ImageManager.makeImageList(getContext().getContentResolver(), ImageManager.allVideos(true, true));
        int count = videos.getCount();
        for (int i = 0; i < count; i++) {
            IVideo video = (IVideo) videos.getImageAt(i);
            // Null items are skipped, so a position in mVideos1 need not match the index in
            // videos.
            if (video == null) {
                continue;
            }
            // getDuration() is narrowed to int milliseconds before DateTimeUtils formats it.
            mVideos1.add(new VideoModel(video.getTitle(), video.getDataPath(), DateTimeUtils.stringForTime((int) video.getDuration()), (long) video.getFileSize(), 2));
        }
        // Closing right after copying works because each VideoModel holds plain values, not the
        // list's items.
        videos.close();

        videoRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The host activity is cast to AppCompatActivity, so this fragment must be placed in one.
        videoRecycler.setAdapter(new VideoAdapter(getActivity(), mVideos1, (AppCompatActivity) getActivity()));
        return view;
    }
}
