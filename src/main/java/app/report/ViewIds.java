package app.report;

/**
 * View ids that the ad views set in code and look up again. Each is a distinct value in the 0x1F00xxxx
 * range, apart from the app's resource ids; 0x1F00001E is set literally by VideoOverlayView and is skipped.
 * The cover overlay sets the TT_BU_* ids and the interstitial controller finds them as cover*Id.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int APP_BUTTON = 0x1F000001;
    public static final int APP_DESC = 0x1F000002;
    public static final int APP_ICON = 0x1F000003;
    public static final int APP_NAME = 0x1F000004;
    public static final int BOTTOM_SPACER = 0x1F000005;
    public static final int DOWNLOAD_BAR = 0x1F000006;
    public static final int ENDCARD_WEB_VIEW = 0x1F000007;
    public static final int END_BAR = 0x1F000008;
    public static final int IMAGE_CONTAINER = 0x1F000009;
    public static final int IMAGE_VIEW = 0x1F00000A;
    public static final int LANDING_BOTTOM_BAR = 0x1F00000B;
    public static final int LANDING_BOTTOM_LAYOUT = 0x1F00000C;
    public static final int LANDING_CLOSE = 0x1F00000D;
    public static final int LANDING_CLOSE_FALLBACK = 0x1F00000E;
    public static final int LANDING_ENDCARD_WEB_VIEW = 0x1F00000F;
    public static final int LANDING_FOOTER = 0x1F000010;
    public static final int LANDING_HEADER = 0x1F000011;
    public static final int LANDING_HEADER_BAR = 0x1F000012;
    public static final int LANDING_LOADING = 0x1F000013;
    public static final int LANDING_PAGE_CONTAINER = 0x1F000014;
    public static final int LANDING_TITLE = 0x1F000015;
    public static final int LANDING_VIDEO_CONTAINER = 0x1F000016;
    public static final int LANDING_WEB_VIEW = 0x1F000017;
    public static final int LOADING_LAYOUT = 0x1F000018;
    public static final int LOGO_VIEW = 0x1F000019;
    public static final int OVERLAY_BACKGROUND_IMAGE = 0x1F00001A;
    public static final int OVERLAY_BUTTON = 0x1F00001B;
    public static final int OVERLAY_CENTER_LAYOUT = 0x1F00001C;
    public static final int OVERLAY_ICON = 0x1F00001D;
    public static final int OVERLAY_ICON_TEXT = 0x1F00001F;
    public static final int OVERLAY_TITLE = 0x1F000020;
    public static final int PLAYABLE_PROGRESS = 0x1F000021;
    public static final int PLAYABLE_WEB_VIEW = 0x1F000022;
    public static final int SLIDE_GUIDE = 0x1F000023;
    public static final int SLIDE_GUIDE_ICON = 0x1F000024;
    public static final int TOP_BAR = 0x1F000025;
    public static final int TOP_BAR_VIEW = 0x1F000026;
    public static final int TOP_CONTAINER = 0x1F000027;
    public static final int TOP_SPACER = 0x1F000028;
    public static final int TT_BU_CONTAINER = 0x1F000029;
    public static final int TT_BU_DESC = 0x1F00002A;
    public static final int TT_BU_IMG = 0x1F00002B;
    public static final int VIDEO_CONTAINER = 0x1F00002C;
    public static final int VIDEO_COVER_IMAGE = 0x1F00002D;
    public static final int VIDEO_ENDCARD_CONTAINER = 0x1F00002E;
    public static final int VIDEO_LOADING_PROGRESS = 0x1F00002F;
    public static final int VIDEO_OVERLAY = 0x1F000030;
    public static final int VIDEO_PLAY_IMAGE = 0x1F000031;
    public static final int ad_large_landing_button_id = 0x1F000032;
    public static final int backButton = 0x1F000033;
    public static final int badgeId = 0x1F000034;
    public static final int bottomBarId = 0x1F000035;
    public static final int commentView = 0x1F000036;
    public static final int coverContainerId = TT_BU_CONTAINER;
    public static final int coverImageId = TT_BU_IMG;
    public static final int coverTextId = TT_BU_DESC;
    public static final int descId = 0x1F00003A;
    public static final int descriptionId = 0x1F00003B;
    public static final int detailList = 0x1F00003C;
    public static final int divider = 0x1F00003D;
    public static final int fallbackEndcard = 0x1F00003E;
    public static final int feedbackButton = 0x1F00003F;
    public static final int iconId = 0x1F000040;
    public static final int infoRowId = 0x1F000041;
    public static final int listViewId1 = 0x1F000042;
    public static final int listViewId2 = 0x1F000043;
    public static final int logo = 0x1F000044;
    public static final int mainList = 0x1F000045;
    public static final int mediaContainerId = 0x1F000046;
    public static final int playBar = 0x1F000047;
    public static final int playBarButton = 0x1F000048;
    public static final int playBarText = 0x1F000049;
    public static final int source = 0x1F00004A;
    public static final int starLevel = 0x1F00004B;
    public static final int starNums = 0x1F00004C;
    public static final int starNumsText = 0x1F00004D;
    public static final int titleBar = 0x1F00004E;
    public static final int titleId = 0x1F00004F;
    public static final int titleText = 0x1F000050;
    public static final int trafficTipLayout = 0x1F000051;
    public static final int trafficTipPlay = 0x1F000052;
    public static final int trafficTipPlayImage = 0x1F000053;
    public static final int trafficTipText = 0x1F000054;
    public static final int videoBackButton = 0x1F000055;
    public static final int videoBackText = 0x1F000056;
    public static final int videoBottomBar = 0x1F000057;
    public static final int videoCloseButton = 0x1F000058;
    public static final int videoCover = 0x1F000059;
    public static final int videoCurrentTime = 0x1F00005A;
    public static final int videoEnlargeButton = 0x1F00005B;
    public static final int videoLoading = 0x1F00005C;
    public static final int videoOverlay = 0x1F00005D;
    public static final int videoPlayButton = 0x1F00005E;
    public static final int videoRetryImage = 0x1F00005F;
    public static final int videoRetryLayout = 0x1F000060;
    public static final int videoRetryText = 0x1F000061;
    public static final int videoRoot = 0x1F000062;
    public static final int videoSeekBar = 0x1F000063;
    public static final int videoTitle = 0x1F000064;
    public static final int videoTopBar = 0x1F000065;
    public static final int videoTopBarLabel = 0x1F000066;
    public static final int videoTopBarRight = 0x1F000067;
    public static final int videoTopBarTitle = 0x1F000068;
    public static final int videoTotalTime = 0x1F000069;
    public static final int videoView = 0x1F00006A;
}
