package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.videoplayer.demo;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.Const;

public class DateTimeUtils {

    /**
     * Duration text of the video lists; the app's one formatter is Const.milisecondToHour.
     */
    public static String stringForTime(int timeMs) {
        return Const.milisecondToHour((long) timeMs);
    }
}
