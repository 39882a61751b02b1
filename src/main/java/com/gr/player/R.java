package com.gr.player;

public final class R {


    public static final class layout {

        public static final int activity_debug = 2131427362;

        public static final int exo_video = 2131427384;

        public static final int activity_splash = 2131427390;

        public static final int activity_privacy = 2131427441;

        public static final int activity_main = 2131427445;

        public static final int dialog_about = 2131427463;
    }


    public static final class id {

        public static final int emptyLayout = 2131230725;

        public static final int appBar = 2131230735;

        public static final int coordinator = 2131230736;

        public static final int addButton = 2131230737;

        public static final int toolbar = 2131230738;

        public static final int dialogLayout = 2131230816;

        public static final int exo_lock = 2131230837;

        public static final int lockLayout = 2131230839;

        public static final int fullcreen_toggle = 2131230847;

        public static final int exo_share = 2131230868;

        public static final int closeImage = 2131230869;

        public static final int exo_done = 2131230910;

        public static final int logoImage = 2131231003;

        public static final int menuImage = 2131231005;

        public static final int rootLayout = 2131231038;

        public static final int splashLayout = 2131231039;

        public static final int bottomLayout = 2131231040;

        public static final int listView = 2131231046;

        public static final int topLayout = 2131231049;

        public static final int player_view = 2131231147;

        public static final int progress_bar = 2131231153;

        public static final int searchImage = 2131231177;

        public static final int searchField = 2131231184;

        public static final int textview1 = 2131231267;

        public static final int contactLinkText = 2131231268;

        public static final int supportLinkText = 2131231269;

        public static final int policyText5 = 2131231270;

        public static final int policyText6 = 2131231271;

        public static final int policyText7 = 2131231272;

        public static final int policyText8 = 2131231273;

        public static final int policyText9 = 2131231274;

        public static final int policyText10 = 2131231275;

        public static final int textview2 = 2131231276;

        public static final int policyText11 = 2131231277;

        public static final int policyText12 = 2131231278;

        public static final int policyText13 = 2131231279;

        public static final int policyText14 = 2131231280;

        public static final int policyText15 = 2131231281;

        public static final int policyText16 = 2131231282;

        public static final int policyText17 = 2131231283;

        public static final int policyText18 = 2131231284;

        public static final int policyText19 = 2131231285;

        public static final int policyText20 = 2131231286;

        public static final int policyText3 = 2131231287;

        public static final int policyText21 = 2131231288;

        public static final int policyText22 = 2131231289;

        public static final int policyText23 = 2131231290;

        public static final int policyText24 = 2131231291;

        public static final int policyText25 = 2131231292;

        public static final int policyText4 = 2131231293;

        public static final int privacyLinkText = 2131231296;

        public static final int termsLinkText = 2131231297;

        public static final int titleText = 2131231299;

        public static final int emptyText = 2131231315;

        public static final int scrollView = 2131231330;

        public static final int exo_back = 2131231342;
    }
}
