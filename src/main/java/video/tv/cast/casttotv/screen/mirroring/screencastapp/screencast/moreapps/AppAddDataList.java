/*
 * A plain holder for one promoted app's package, link and native ad texts and images, filled field
 * by field through setters.
 */
package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast.moreapps;

/**
 * One promoted app from the promo service: its package, store link and native ad texts and images.
 */
public class AppAddDataList {
    /**
     * Every field starts null and holds only what its setter last stored; no setter checks its
     * value.
     */
    private String package_name;
    private String app_link;
    private String native_banner;
    private String native_icon;
    private String native_title;
    private String native_desc;

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setApp_link(String app_link) {
        this.app_link = app_link;
    }

    public void setNative_banner(String native_banner) {
        this.native_banner = native_banner;
    }

    public void setNative_icon(String native_icon) {
        this.native_icon = native_icon;
    }

    public void setNative_title(String native_title) {
        this.native_title = native_title;
    }

    public void setNative_desc(String native_desc) {
        this.native_desc = native_desc;
    }
}
