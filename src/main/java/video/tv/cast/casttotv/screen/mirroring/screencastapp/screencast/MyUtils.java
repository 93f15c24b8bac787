package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

import java.util.ArrayList;

import video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.moreapps.AppAddDataList;

/**
 * Process-wide flags and lists shared by the screens. The two remote-config flags are filled in
 * by RemoteConfig.getConfig.
 */
public class MyUtils {
    public static final String Privacylink = Const.Privacy;
    /** True while the how-to-use slider was opened from MainActivity. */
    public static boolean Frommain = false;
    public static boolean onboarding_flag = false;
    public static boolean payment_card_flag = false;
    public static boolean init_interstitial = true;
    public static boolean finish_interstitial = true;
    /** Promoted apps fetched by StartActivity.LoadDataForAd. */
    public static ArrayList<AppAddDataList> Big_native = new ArrayList<>();
}
