package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

public final class BuildConfig {
    public static final String APPLICATION_ID = "video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 20040401;
    public static final String VERSION_NAME = "2.4.4";
}
