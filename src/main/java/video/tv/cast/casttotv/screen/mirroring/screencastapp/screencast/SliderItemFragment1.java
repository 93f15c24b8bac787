/*
 * Supplies one static slider page by inflating fragment_slider_item1 without attaching it to the
 * container, since the fragment host attaches the returned view itself. newInstance puts the given
 * position into the arguments bundle under "slider-position", and the system keeps that bundle
 * when the fragment is re-created.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SliderItemFragment1 extends Fragment {

    private static final String ARG_POSITION = "slider-position";

    public static SliderItemFragment1 newInstance(int position) {
        SliderItemFragment1 fragment = new SliderItemFragment1();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_slider_item1, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
