package video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int mAutoPlay = 2130969478;
        public static int mBottomProgressBarVisibility = 2130969479;
        public static int mControlsDisabled = 2130969480;
        public static int mHideControlsDuration = 2130969481;
        public static int mHideControlsOnPlay = 2130969482;
        public static int mLoadingStyle = 2130969483;
        public static int mLoop = 2130969484;
        public static int mShowToolbar = 2130969485;
        public static int mShowTotalDuration = 2130969486;
        public static int mSource = 2130969487;
        public static int mSubViewTextColor = 2130969488;
        public static int mSubViewTextSize = 2130969489;
        public static int mSwipeEnabled = 2130969490;
        public static int mTitle = 2130969491;

        private attr() {
        }
    }

    public static final class drawable {
        public static int ad_close_img = 2131230850;
        public static int ad_round_native_banner = 2131230851;
        public static int ad_round_native_colose = 2131230852;
        public static int adborder = 2131230853;
        public static int allow_permssion = 2131230901;
        public static int animation = 2131230902;
        public static int animation1 = 2131230903;
        public static int back = 2131230993;
        public static int back_btn_gray = 2131230994;
        public static int back_btn_pad_down = 2131230995;
        public static int back_btn_pad_left = 2131230996;
        public static int back_btn_pad_ok = 2131230997;
        public static int back_btn_pad_right = 2131230998;
        public static int back_btn_pad_up = 2131230999;
        public static int back_btn_purple = 2131231000;
        public static int back_placeholder_btn = 2131231001;
        public static int back_placeholder_btn_pad_down = 2131231002;
        public static int back_placeholder_btn_pad_left = 2131231003;
        public static int back_placeholder_btn_pad_ok = 2131231004;
        public static int back_placeholder_btn_pad_right = 2131231005;
        public static int back_placeholder_btn_pad_up = 2131231006;
        public static int back_swipe_view_gray = 2131231007;
        public static int bg3 = 2131231008;
        public static int bg_blue_radius = 2131231009;
        public static int bg_connect_now = 2131231010;
        public static int bg_main = 2131231011;
        public static int bg_payment = 2131231012;
        public static int bg_radius_gray = 2131231013;
        public static int bg_radius_gray_inactive = 2131231014;
        public static int bg_tab_remote_center_active = 2131231015;
        public static int bg_tab_remote_center_inactive = 2131231016;
        public static int bg_tab_remote_left_active = 2131231017;
        public static int bg_tab_remote_left_inactive = 2131231018;
        public static int bg_tab_remote_right_active = 2131231019;
        public static int bg_tab_remote_right_inactive = 2131231020;
        public static int bg_white_radius = 2131231021;
        public static int blue_track = 2131231022;
        public static int brightness_high = 2131231023;
        public static int brightness_less = 2131231024;
        public static int btnbg = 2131231033;
        public static int btnbg1 = 2131231034;
        public static int btnbg3 = 2131231035;
        public static int btnbg4 = 2131231036;
        public static int button_style_yellow_ellipse_shape = 2131231037;
        public static int connect1 = 2131231138;
        public static int connect2 = 2131231139;
        public static int connect3 = 2131231140;
        public static int connect4 = 2131231141;
        public static int custom_ripple = 2131231142;
        public static int dialog_bg = 2131231148;
        public static int dialogbg = 2131231149;
        public static int dot = 2131231150;
        public static int exo_back_btn = 2131231152;
        public static int full_screen = 2131231153;
        public static int gray_round_bg = 2131231156;
        public static int ic_arrow_black = 2131231187;
        public static int ic_back_black = 2131231191;
        public static int ic_back_circle = 2131231192;
        public static int ic_baseline_arrow_back_24 = 2131231193;
        public static int ic_baseline_close_24 = 2131231194;
        public static int ic_cast = 2131231201;
        public static int ic_chanel_more = 2131231202;
        public static int ic_channel_guide = 2131231203;
        public static int ic_close_black = 2131231208;
        public static int ic_crown = 2131231209;
        public static int ic_device = 2131231210;
        public static int ic_help_black = 2131231245;
        public static int ic_home_black = 2131231246;
        public static int ic_home_white = 2131231247;
        public static int ic_info = 2131231248;
        public static int ic_keyboard = 2131231249;
        public static int ic_keyboard_white = 2131231251;
        public static int ic_launcher_background = 2131231253;
        public static int ic_launcher_foreground = 2131231254;
        public static int ic_mic = 2131231264;
        public static int ic_more = 2131231265;
        public static int ic_mute_white = 2131231401;
        public static int ic_next_white = 2131231402;
        public static int ic_pause = 2131231403;
        public static int ic_play = 2131231404;
        public static int ic_previous_white = 2131231405;
        public static int ic_privacy = 2131231406;
        public static int ic_rate = 2131231407;
        public static int ic_refresh_white = 2131231408;
        public static int ic_remote_control = 2131231409;
        public static int ic_remote_navigation = 2131231410;
        public static int ic_send_black = 2131231412;
        public static int ic_share = 2131231413;
        public static int ic_supported_devices = 2131231415;
        public static int ic_touch_pad = 2131231417;
        public static int ic_update = 2131231419;
        public static int ic_version = 2131231420;
        public static int ic_volumn_down_white = 2131231429;
        public static int ic_volumn_up_white = 2131231430;
        public static int img_onboarding_1 = 2131231442;
        public static int img_onboarding_2 = 2131231443;
        public static int img_onboarding_3 = 2131231444;
        public static int img_payment = 2131231445;
        public static int less_volume = 2131231447;
        public static int loading1 = 2131231450;
        public static int loading2 = 2131231451;
        public static int loading3 = 2131231452;
        public static int lock = 2131231453;
        public static int logo_128 = 2131231454;
        public static int logo_round = 2131231455;
        public static int miracast_display = 2131231640;
        public static int music = 2131231709;
        public static int mute = 2131231710;
        public static int nativebannerbtn = 2131231711;
        public static int new_connect = 2131231713;
        public static int new_info = 2131231714;
        public static int no_internet_top = 2131231715;
        public static int no_volume = 2131231716;
        public static int play_next_icon = 2131231732;
        public static int play_previous_icon = 2131231733;
        public static int player_bg2 = 2131231734;
        public static int premium_icon = 2131231736;
        public static int rate1 = 2131231778;
        public static int rate_dialog1 = 2131231779;
        public static int ratebanner = 2131231780;
        public static int remote_b_back = 2131231781;
        public static int remote_b_home = 2131231782;
        public static int remote_b_on_off = 2131231783;
        public static int remote_b_pad_01 = 2131231784;
        public static int remote_b_pad_02 = 2131231785;
        public static int remote_b_pad_03 = 2131231786;
        public static int remote_b_pad_04 = 2131231787;
        public static int remote_b_pad_middle_active = 2131231788;
        public static int remote_b_pad_ok = 2131231789;
        public static int remote_b_pad_right_active = 2131231790;
        public static int remote_b_pad_up_active = 2131231791;
        public static int remote_b_play_paused = 2131231792;
        public static int remote_b_record = 2131231793;
        public static int remote_b_refresh = 2131231794;
        public static int remote_b_star = 2131231795;
        public static int remote_b_vip = 2131231796;
        public static int remote_pad = 2131231797;
        public static int rootfolder = 2131231798;
        public static int rotate = 2131231799;
        public static int rotation_btn_back = 2131231800;
        public static int sd_amz_firestick = 2131231801;
        public static int sd_anycast = 2131231802;
        public static int sd_chromecast = 2131231803;
        public static int sd_roku = 2131231804;
        public static int sd_smarttv = 2131231805;
        public static int seekbar_background = 2131231806;
        public static int seekbar_progress = 2131231807;
        public static int seekbar_style = 2131231808;
        public static int seekbar_thumb = 2131231809;
        public static int sel_btnbg = 2131231810;
        public static int sel_btnbg1 = 2131231811;
        public static int sel_how_to_use = 2131231812;
        public static int sel_st_connect = 2131231813;
        public static int sel_st_more = 2131231814;
        public static int sel_st_rate = 2131231815;
        public static int sel_st_setting = 2131231816;
        public static int sel_st_start = 2131231817;
        public static int slider_dot_selector = 2131231818;
        public static int slider_selected_dot = 2131231819;
        public static int slider_unselected_dot = 2131231820;
        public static int small_screen = 2131231821;
        public static int spalsh_bg = 2131231822;
        public static int splashbg = 2131231823;
        public static int start_more = 2131231826;
        public static int start_one = 2131231827;
        public static int start_rate = 2131231828;
        public static int start_setting = 2131231829;
        public static int start_start = 2131231830;
        public static int start_text = 2131231831;
        public static int tab_indicator_default = 2131231832;
        public static int tab_indicator_selected = 2131231833;
        public static int tab_indicator_selector = 2131231834;
        public static int thumb = 2131231836;
        public static int unlock = 2131231935;
        public static int update = 2131231936;
        public static int volume = 2131231937;
        public static int wifi_network = 2131231938;

        private drawable() {
        }
    }

    public static final class raw {
        public static int adload = 2131886080;
        public static int data = 2131886086;
        public static int loading_anim = 2131886091;
        public static int textsimmer = 2131886094;
        public static int wifi_connect = 2131886095;
        public static int wifi_disconected = 2131886096;

        private raw() {
        }
    }

    public static final class color {
        public static int White = 2131099648;
        public static int aviso = 2131099708;
        public static int background_grey = 2131099711;
        public static int black = 2131099714;
        public static int black_30 = 2131099715;
        public static int blacktrans = 2131099716;
        public static int blue2 = 2131099717;
        public static int blue3 = 2131099718;
        public static int button_tab_remote_active = 2131099731;
        public static int button_tab_remote_inactive = 2131099732;
        public static int center_color_button_nav = 2131099760;
        public static int colorAccent = 2131099761;
        public static int colorPrimary = 2131099762;
        public static int colorPrimaryDark = 2131099763;
        public static int components_in_app = 2131099792;
        public static int overlay_color = 2131100600;
        public static int secondarytext = 2131100616;
        public static int start_color_button_nav = 2131100617;
        public static int subtitle_color = 2131100618;
        public static int textblack = 2131100625;
        public static int textwhite = 2131100626;
        public static int white = 2131100644;

        private color() {
        }
    }

    public static final class id {
        public static int abc = 2131361824;
        public static int action_bar = 2131361864;
        public static int action_image = 2131361874;
        public static int action_layout = 2131361875;
        public static int ad_advertiser = 2131361885;
        public static int ad_app_icon = 2131361886;
        public static int ad_background = 2131361887;
        public static int ad_body = 2131361889;
        public static int ad_call_close = 2131361890;
        public static int ad_call_to_action = 2131361891;
        public static int ad_headline = 2131361895;
        public static int ad_layout = 2131361899;
        public static int ad_media = 2131361900;
        public static int ad_notification_view = 2131361901;
        public static int ad_price = 2131361903;
        public static int ad_store = 2131361906;
        public static int ad_view = 2131361907;
        public static int adholder = 2131361910;
        public static int adlay = 2131361913;
        public static int adlayout = 2131361914;
        public static int adlayout1 = 2131361915;
        public static int allow = 2131361962;
        public static int animationView = 2131361967;
        public static int animationView1 = 2131361968;
        public static int arrow = 2131361992;
        public static int aspect_ratio = 2131361994;
        public static int audio_track = 2131361997;
        public static int audio_track_layout1 = 2131361998;
        public static int avpve = 2131362004;
        public static int bannerContainer = 2131362008;
        public static int bottomContainer = 2131362022;
        public static int btn = 2131362033;
        public static int btnPositive = 2131362034;
        public static int btn_allow = 2131362036;
        public static int btn_back = 2131362037;
        public static int btn_back_main = 2131362038;
        public static int btn_backward = 2131362039;
        public static int btn_cancel = 2131362040;
        public static int btn_cast = 2131362041;
        public static int btn_channel = 2131362042;
        public static int btn_channel_guide = 2131362043;
        public static int btn_close = 2131362044;
        public static int btn_down = 2131362045;
        public static int btn_exit = 2131362046;
        public static int btn_forward = 2131362047;
        public static int btn_get_pro_features = 2131362048;
        public static int btn_help = 2131362049;
        public static int btn_help_app = 2131362050;
        public static int btn_home = 2131362051;
        public static int btn_howtouse = 2131362052;
        public static int btn_keyboard = 2131362053;
        public static int btn_left = 2131362054;
        public static int btn_next = 2131362055;
        public static int btn_no = 2131362056;
        public static int btn_ok = 2131362057;
        public static int btn_on_off = 2131362058;
        public static int btn_play = 2131362059;
        public static int btn_premium = 2131362060;
        public static int btn_privacy = 2131362061;
        public static int btn_rate = 2131362062;
        public static int btn_record = 2131362063;
        public static int btn_refresh = 2131362064;
        public static int btn_remote = 2131362065;
        public static int btn_remote_control = 2131362066;
        public static int btn_right = 2131362067;
        public static int btn_setting = 2131362068;
        public static int btn_share = 2131362069;
        public static int btn_start = 2131362070;
        public static int btn_subscribe = 2131362071;
        public static int btn_supporteddivices = 2131362072;
        public static int btn_touchpad = 2131362073;
        public static int btn_up = 2131362074;
        public static int btn_update = 2131362075;
        public static int btn_voldown = 2131362076;
        public static int btn_volup = 2131362077;
        public static int btn_yes = 2131362078;
        public static int btnback = 2131362079;
        public static int btnlay = 2131362080;
        public static int btnstart = 2131362081;
        public static int button = 2131362082;
        public static int buutonlay = 2131362093;
        public static int captured_image = 2131362098;
        public static int cardViews = 2131362099;
        public static int cardvideeeew = 2131362100;
        public static int cardview = 2131362101;
        public static int close_rate = 2131362134;
        public static int connect_btn = 2131362150;
        public static int continue_with_ads = 2131362159;
        public static int data1 = 2131362171;
        public static int dots_indicator = 2131362196;
        public static int duration = 2131362206;
        public static int edit_views = 2131362214;
        public static int enable_id_controls = 2131362218;
        public static int et_text = 2131362228;
        public static int fdfdf = 2131362241;
        public static int filesize = 2131362242;
        public static int folderlist = 2131362258;
        public static int foldername = 2131362259;
        public static int gfgfg = 2131362264;
        public static int gridVideosSelector = 2131362275;
        public static int header = 2131362281;
        public static int header1 = 2131362282;
        public static int image = 2131362339;
        public static int image1 = 2131362340;
        public static int imageView = 2131362341;
        public static int imageView2 = 2131362342;
        public static int image_preview = 2131362343;
        public static int imageupdate = 2131362345;
        public static int img_1 = 2131362346;
        public static int img_back = 2131362347;
        public static int img_channel_guide = 2131362348;
        public static int img_close = 2131362349;
        public static int img_enabledisablecontrols = 2131362350;
        public static int img_icon = 2131362351;
        public static int img_logo = 2131362352;
        public static int img_on_boarding = 2131362353;
        public static int img_remote = 2131362354;
        public static int img_star = 2131362355;
        public static int img_thumb = 2131362356;
        public static int imgupdate = 2131362357;
        public static int include_relativelayout = 2131362359;
        public static int item_click_support = 2131362373;
        public static int ivVideoBucket = 2131362375;
        public static int ivVideoDur = 2131362376;
        public static int ivVideoName = 2131362377;
        public static int lay = 2131362382;
        public static int lay1 = 2131362383;
        public static int layout1 = 2131362385;
        public static int layout_remote_action = 2131362386;
        public static int liear_medi_view = 2131362390;
        public static int lin1 = 2131362392;
        public static int lin2 = 2131362393;
        public static int lin_as_header = 2131362394;
        public static int lin_bottom_action = 2131362395;
        public static int lin_bottom_action_1 = 2131362396;
        public static int lin_bottom_action_2 = 2131362397;
        public static int lin_bottom_action_3 = 2131362398;
        public static int linear = 2131362401;
        public static int linear_bottom = 2131362402;
        public static int linear_layout = 2131362403;
        public static int linear_views = 2131362404;
        public static int llVideoBucket = 2131362411;
        public static int loading = 2131362412;
        public static int loadingAdContainer = 2131362413;
        public static int mainContent = 2131362419;
        public static int mainView = 2131362420;
        public static int main_frame = 2131362421;
        public static int mainlinear = 2131362422;
        public static int name = 2131362738;
        public static int native_ad = 2131362739;
        public static int native_ad_ = 2131362740;
        public static int native_banner = 2131362742;
        public static int night_view = 2131362758;
        public static int notfound = 2131362764;
        public static int notnow = 2131362768;
        public static int pagerIntroSlider = 2131362796;
        public static int play_next = 2131362808;
        public static int play_pause = 2131362809;
        public static int play_prev = 2131362810;
        public static int player = 2131362811;
        public static int position = 2131362813;
        public static int position_textview = 2131362814;
        public static int price_period = 2131362820;
        public static int progress = 2131362821;
        public static int progressBarBottom = 2131362823;
        public static int progress_bar_container = 2131362825;
        public static int radioGroup = 2131362829;
        public static int recycler_channels = 2131362832;
        public static int recycler_devices = 2131362833;
        public static int recycler_view = 2131362834;
        public static int relative_layout = 2131362835;
        public static int relative_views = 2131362836;
        public static int rlNoVideos = 2131362850;
        public static int rotatio_img = 2131362851;
        public static int rotatio_lay = 2131362852;
        public static int scrollview = 2131362866;
        public static int seeek_controls = 2131362877;
        public static int seeker = 2131362882;
        public static int smallNativeLayout = 2131362899;
        public static int spin_kit = 2131362909;
        public static int sponse = 2131362913;
        public static int sss = 2131362922;
        public static int star_1 = 2131362924;
        public static int star_2 = 2131362925;
        public static int star_3 = 2131362926;
        public static int star_4 = 2131362927;
        public static int star_5 = 2131362928;
        public static int subs_box = 2131362944;
        public static int tab_continue = 2131362950;
        public static int tab_indicator = 2131362952;
        public static int tab_layout = 2131362953;
        public static int tabs = 2131362954;
        public static int text1 = 2131362969;
        public static int text2 = 2131362970;
        public static int text3 = 2131362971;
        public static int textDesc = 2131362972;
        public static int textTitle = 2131362977;
        public static int textView = 2131362979;
        public static int textView2 = 2131362980;
        public static int textureview = 2131362992;
        public static int thumb = 2131362993;
        public static int toolbar = 2131363000;
        public static int toolbar_title = 2131363001;
        public static int top = 2131363004;
        public static int transparentView = 2131363017;
        public static int tvBucketItem = 2131363019;
        public static int tvBucketcount = 2131363020;
        public static int tvNoVideos = 2131363021;
        public static int tvVideoBuckname = 2131363022;
        public static int tv_device_name = 2131363023;
        public static int tv_devices = 2131363024;
        public static int tv_name = 2131363025;
        public static int tv_no_devices = 2131363026;
        public static int tv_swipe_check = 2131363027;
        public static int tv_title = 2131363028;
        public static int txt1 = 2131363029;
        public static int txt_Ad = 2131363030;
        public static int txt_Free = 2131363031;
        public static int txt_app_name = 2131363032;
        public static int txt_channel_guide = 2131363033;
        public static int txt_control = 2131363034;
        public static int txt_description = 2131363035;
        public static int txt_enjoy_s = 2131363036;
        public static int txt_free = 2131363037;
        public static int txt_full_access = 2131363038;
        public static int txt_guide = 2131363039;
        public static int txt_install = 2131363040;
        public static int txt_notnow = 2131363041;
        public static int txt_privacy_policy = 2131363042;
        public static int txt_remote = 2131363043;
        public static int txt_star = 2131363044;
        public static int txt_submit = 2131363045;
        public static int txt_term_conditions = 2131363046;
        public static int txt_title = 2131363047;
        public static int txt_version = 2131363048;
        public static int txt_views = 2131363049;
        public static int txtupdate = 2131363050;
        public static int txtwifi = 2131363051;
        public static int videoRecycler = 2131363060;
        public static int video_card = 2131363062;
        public static int video_thumb = 2131363064;
        public static int view_1 = 2131363065;
        public static int view_pager_tutorial = 2131363067;
        public static int view_swipe = 2131363068;
        public static int viewlayout = 2131363074;
        public static int viewpager = 2131363075;
        public static int vpPager = 2131363079;
        public static int webview = 2131363080;
        public static int wificonnect = 2131363084;
        public static int zoom_btn = 2131363095;

        private id() {
        }
    }

    public static final class styleable {
        public static int[] VideoPlayer;
        public static int VideoPlayer_mAutoPlay;
        public static int VideoPlayer_mBottomProgressBarVisibility = 1;
        public static int VideoPlayer_mControlsDisabled = 2;
        public static int VideoPlayer_mHideControlsDuration = 3;
        public static int VideoPlayer_mHideControlsOnPlay = 4;
        public static int VideoPlayer_mLoadingStyle = 5;
        public static int VideoPlayer_mLoop = 6;
        public static int VideoPlayer_mShowToolbar = 7;
        public static int VideoPlayer_mShowTotalDuration = 8;
        public static int VideoPlayer_mSource = 9;
        public static int VideoPlayer_mSubViewTextColor = 10;
        public static int VideoPlayer_mSubViewTextSize = 11;
        public static int VideoPlayer_mSwipeEnabled = 12;
        public static int VideoPlayer_mTitle = 13;

        static {
            int[] videoPlayerAttrs = new int[14];
            videoPlayerAttrs[0] = 2130969478;
            videoPlayerAttrs[1] = 2130969479;
            videoPlayerAttrs[2] = 2130969480;
            videoPlayerAttrs[3] = 2130969481;
            videoPlayerAttrs[4] = 2130969482;
            videoPlayerAttrs[5] = 2130969483;
            videoPlayerAttrs[6] = 2130969484;
            videoPlayerAttrs[7] = 2130969485;
            videoPlayerAttrs[8] = 2130969486;
            videoPlayerAttrs[9] = 2130969487;
            videoPlayerAttrs[10] = 2130969488;
            videoPlayerAttrs[11] = 2130969489;
            videoPlayerAttrs[12] = 2130969490;
            videoPlayerAttrs[13] = 2130969491;
            VideoPlayer = videoPlayerAttrs;
        }

        private styleable() {
        }
    }

    public static final class string {
        public static int ad_loading = 2131951644;
        public static int adjust_id = 2131951645;
        public static int app_id_applovin = 2131951701;
        public static int app_name = 2131951702;
        public static int brightness = 2131951734;
        public static int channels = 2131951790;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951795;
        public static int connect = 2131951837;
        public static int connect_devices_title = 2131951838;
        public static int connect_devices_warning = 2131951839;
        public static int connect_now = 2131951840;
        public static int connect_text = 2131951846;
        public static int continue_with_ads = 2131951847;
        public static int default_web_client_id = 2131951850;
        public static int enablemiracast = 2131951870;
        public static int enablemiracast_text = 2131951871;
        public static int facebook_id = 2131951887;
        public static int firebase_id = 2131951891;
        public static int full_access = 2131951892;
        public static int gcm_defaultSenderId = 2131951893;
        public static int get_started = 2131951894;
        public static int google_api_key = 2131951895;
        public static int google_app_id = 2131951896;
        public static int google_crash_reporting_api_key = 2131951897;
        public static int google_storage_bucket = 2131951898;
        public static int hello_blank_fragment = 2131951899;
        public static int hint_keyboard = 2131951901;
        public static int interaction = 2131951915;
        public static int laterbtn = 2131951917;
        public static int lets_start = 2131951918;
        public static int next = 2131952115;
        public static int nodevice = 2131952116;
        public static int nodeviceconnected = 2131952117;
        public static int payment_description = 2131952140;
        public static int price_purchase_format = 2131952142;
        public static int price_purchase_format_btn = 2131952143;
        public static int price_purchase_format_yearly = 2131952144;
        public static int price_purchase_format_yearly_btn = 2131952145;
        public static int privacy1 = 2131952146;
        public static int privacy2 = 2131952147;
        public static int privacy_policy = 2131952148;
        public static int project_id = 2131952149;
        public static int string1 = 2131952164;
        public static int string2 = 2131952165;
        public static int string3 = 2131952166;
        public static int string4 = 2131952167;
        public static int string5 = 2131952168;
        public static int string6 = 2131952169;
        public static int swipedirection = 2131952171;
        public static int term_and_conditions = 2131952172;
        public static int text_title_on_boarding_page1 = 2131952173;
        public static int text_title_on_boarding_page2 = 2131952174;
        public static int text_title_on_boarding_page3 = 2131952175;
        public static int try_now_for_free = 2131952176;
        public static int volume = 2131952302;
        public static int wifinetwork = 2131952304;
        public static int wifinetwork_text = 2131952305;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132017197;
        public static int AppTheme1 = 2132017199;
        public static int AppTheme2 = 2132017200;
        public static int AppTheme_VideoPlayer = 2132017198;
        public static int TabTheme = 2132017697;
        public static int full_screen_dialog = 2132018488;

        private style() {
        }
    }

    public static final class dimen {
        public static int _60sdp = 2131165796;
        public static int content_inset_half = 2131166136;
        public static int remote_button_height = 2131166920;
        public static int remote_button_width = 2131166921;
        public static int size_icon_remote = 2131166922;
        public static int subtitle_size = 2131166923;
        public static int video_list_grid_item_height = 2131166933;
        public static int video_list_grid_item_width = 2131166934;

        private dimen() {
        }
    }

    public static final class anim {
        public static int anim_left_to_right = 2130771980;
        public static int anim_right_to_left = 2130771981;

        private anim() {
        }
    }

    public static final class font {
        public static int appfont = 2131296256;
        public static int bold = 2131296257;
        public static int inter_regular = 2131296258;
        public static int medium = 2131296259;

        private font() {
        }
    }

    public static final class layout {
        public static int activity_devices = 2131558428;
        public static int activity_exit = 2131558429;
        public static int activity_introduction = 2131558430;
        public static int activity_keyboard = 2131558431;
        public static int activity_loading_bgadactivity = 2131558432;
        public static int activity_main = 2131558433;
        public static int activity_mainvideo = 2131558434;
        public static int activity_native_ads_show = 2131558435;
        public static int activity_onboarding = 2131558436;
        public static int activity_play_store1 = 2131558437;
        public static int activity_purchase = 2131558438;
        public static int activity_remote_control = 2131558439;
        public static int activity_setting = 2131558440;
        public static int activity_splash = 2131558441;
        public static int activity_start = 2131558442;
        public static int activity_sup__device_ = 2131558443;
        public static int activity_whatsscanner = 2131558444;
        public static int appopen_bg = 2131558459;
        public static int bg_ad_layout = 2131558461;
        public static int channels_item = 2131558470;
        public static int container_view = 2131558477;
        public static int dcimbucket_item = 2131558480;
        public static int devices_item = 2131558496;
        public static int dialog_ad = 2131558497;
        public static int dialog_feedback = 2131558498;
        public static int dialog_no_internet = 2131558499;
        public static int dialog_no_sound = 2131558500;
        public static int dialog_rate = 2131558501;
        public static int fragment_all_video = 2131558505;
        public static int fragment_channels = 2131558506;
        public static int fragment_gallery = 2131558507;
        public static int fragment_interaction = 2131558508;
        public static int fragment_remote_2 = 2131558509;
        public static int fragment_slider_item1 = 2131558510;
        public static int fragment_slider_item2 = 2131558511;
        public static int fragment_slider_item3 = 2131558512;
        public static int fragment_slider_item4 = 2131558513;
        public static int google_ad_nativeshare = 2131558514;
        public static int google_native_banner_list = 2131558515;
        public static int include_progress = 2131558531;
        public static int include_subtitle = 2131558532;
        public static int include_surface = 2131558533;
        public static int item_category1 = 2131558534;
        public static int item_download = 2131558535;
        public static int layout_item_onboarding = 2131558536;
        public static int permmision_dialog = 2131558694;
        public static int privacy_layout = 2131558711;
        public static int select_photo_list_item = 2131558716;
        public static int selectlanguage = 2131558717;
        public static int updatedialog = 2131558723;
        public static int video_select_layout = 2131558724;
        public static int video_single_item = 2131558725;
        public static int viewpager_top_view = 2131558726;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_crown = 2131755008;
        public static int ic_launcher = 2131755009;

        private mipmap() {
        }
    }
}
