/*
 * Supplies a slider page from fragment_slider_item3. Once its view exists, it sets the animation
 * drawable as the image's background and starts it playing. newInstance puts the given position
 * into the arguments bundle under "slider-position".
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public class SliderItemFragment3 extends Fragment {

    private static final String ARG_POSITION = "slider-position";
    private AnimationDrawable wifiAnimation;

    public static SliderItemFragment3 newInstance(int position) {
        SliderItemFragment3 fragment = new SliderItemFragment3();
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
        return inflater.inflate(R.layout.fragment_slider_item3, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView test_image = view.findViewById(R.id.imageView);
        test_image.setBackgroundResource(R.drawable.animation);
        // The cast requires the animation resource to inflate to a frame animation. Reading the
        // drawable back from the background makes sure the started instance is the one the view
        // draws.
        wifiAnimation = (AnimationDrawable) test_image.getBackground();
        wifiAnimation.start();
    }
}
