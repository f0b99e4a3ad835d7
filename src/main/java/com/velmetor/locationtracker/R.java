package com.velmetor.locationtracker;

public final class R {

    private R() {
    }

    public static final class anim {

        public static int anim_pop_hide = 2130771980;
        public static int anim_pop_show = 2130771981;
        public static int slide_out_down = 2130772014;
        public static int slide_up_dialog = 2130772015;
        public static int zoom = 2130772016;

        private anim() {
        }
    }

    public static final class attr {

        public static int otp1 = 2130904058;
        public static int otp2 = 2130904059;
        public static int otp3 = 2130904060;
        public static int otp4 = 2130904061;
        public static int otp_bg_focus = 2130904062;
        public static int otp_bg_normal = 2130904063;
        public static int otp_color = 2130904064;
        public static int otp_input_style = 2130904065;
        public static int otp_number = 2130904066;
        public static int otp_text_size = 2130904067;
        public static int otp_width = 2130904068;
        public static int stuckShadowDrawable = 2130904240;
        public static int stuckShadowHeight = 2130904241;

        private attr() {
        }
    }

    public static final class color {

        public static int adMainColor = 2131034139;
        public static int adTextColor = 2131034140;
        public static int app_color = 2131034143;
        public static int back_card_color = 2131034144;
        public static int bg_color = 2131034150;
        public static int bg_endcolor = 2131034151;
        public static int black = 2131034152;
        public static int black40 = 2131034153;
        public static int blue = 2131034154;
        public static int blue50 = 2131034155;
        public static int colorAdText = 2131034174;
        public static int colorBGNativeEnd = 2131034175;
        public static int colorBGNativeStart = 2131034176;
        public static int colorMain = 2131034177;
        public static int colorWhite = 2131034178;
        public static int dialog_status_bar = 2131034231;
        public static int ic_launcher_background = 2131034243;
        public static int lightBlue8 = 2131034245;
        public static int native_text_color = 2131034897;
        public static int purple = 2131034911;
        public static int purple_200 = 2131034912;
        public static int purple_500 = 2131034913;
        public static int purple_700 = 2131034914;
        public static int sky = 2131034921;
        public static int star_gray = 2131034922;
        public static int stroke_color = 2131034923;
        public static int stsGreen = 2131034924;
        public static int stsRed = 2131034925;
        public static int teal_200 = 2131034934;
        public static int teal_700 = 2131034935;
        public static int transparent = 2131034939;
        public static int underline = 2131034940;
        public static int welcome_color = 2131034942;
        public static int white = 2131034943;
        public static int white_bg = 2131034944;

        private color() {
        }
    }

    public static final class dimen {

        public static int gnt_ad_indicator_bar_height = 2131100566;
        public static int gnt_ad_indicator_bottom_margin = 2131100567;
        public static int gnt_ad_indicator_height = 2131100568;
        public static int gnt_ad_indicator_text_size = 2131100569;
        public static int gnt_ad_indicator_top_margin = 2131100570;
        public static int gnt_ad_indicator_width = 2131100571;
        public static int gnt_default_margin = 2131100572;
        public static int gnt_media_view_weight = 2131100573;
        public static int gnt_medium_cta_button_height = 2131100574;
        public static int gnt_medium_template_bottom_weight = 2131100575;
        public static int gnt_medium_template_top_weight = 2131100576;
        public static int gnt_no_margin = 2131100577;
        public static int gnt_no_size = 2131100578;
        public static int gnt_small_cta_button_height = 2131100579;
        public static int gnt_text_row_weight = 2131100580;
        public static int gnt_text_size_large = 2131100581;
        public static int gnt_text_size_small = 2131100582;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int ad_bg = 2131165414;
        public static int address_cuate = 2131165415;
        public static int background_dialog = 2131165420;
        public static int background_permission = 2131165421;
        public static int bg = 2131165422;
        public static int bg_blue = 2131165423;
        public static int bg_blue_10 = 2131165424;
        public static int bg_button_gray_black = 2131165425;
        public static int bg_button_gray_white = 2131165426;
        public static int bg_button_gray_white_search = 2131165427;
        public static int bg_cancel = 2131165428;
        public static int bg_clap = 2131165429;
        public static int bg_clap_common = 2131165430;
        public static int bg_flash = 2131165431;
        public static int bg_gradiant_btn = 2131165432;
        public static int bg_gradiant_btn_10 = 2131165433;
        public static int bg_gradiant_stock_btn = 2131165434;
        public static int bg_mobile = 2131165435;
        public static int bg_native = 2131165436;
        public static int bg_round = 2131165437;
        public static int bg_sound = 2131165438;
        public static int bg_vibration = 2131165439;
        public static int bg_white_15 = 2131165440;
        public static int blue_border_10 = 2131165441;
        public static int blue_border_12 = 2131165442;
        public static int blue_border_5 = 2131165443;
        public static int border_premium = 2131165444;
        public static int btn_bg_map = 2131165445;
        public static int btn_next_bottom = 2131165450;
        public static int btn_next_top = 2131165451;
        public static int card_background = 2131165456;
        public static int clock_fill_img = 2131165458;
        public static int corner_3_side = 2131165478;
        public static int current_location_pana = 2131165482;
        public static int db_bottom_white = 2131165483;
        public static int dialog_bg = 2131165489;
        public static int dialog_cancel = 2131165490;
        public static int dialog_top = 2131165491;
        public static int drawer_bg = 2131165493;
        public static int fb = 2131165496;
        public static int feedback_border_select = 2131165497;
        public static int feedback_border_unselect = 2131165498;
        public static int flash_selector = 2131165746;
        public static int flash_switch_on = 2131165747;
        public static int gnt_rounded_corners_shape = 2131165748;
        public static int google = 2131165749;
        public static int gray_line = 2131165752;
        public static int ic_activate = 2131165753;
        public static int ic_add = 2131165754;
        public static int ic_ambulance = 2131165755;
        public static int ic_arrow = 2131165756;
        public static int ic_arrow_back = 2131165757;
        public static int ic_back = 2131165759;
        public static int ic_backround_per = 2131165760;
        public static int ic_black_noti = 2131165762;
        public static int ic_chat = 2131165769;
        public static int ic_chat_main = 2131165770;
        public static int ic_close = 2131165776;
        public static int ic_close_ad = 2131165777;
        public static int ic_coin = 2131165778;
        public static int ic_coin_plan = 2131165779;
        public static int ic_contact = 2131165780;
        public static int ic_contact_per = 2131165781;
        public static int ic_crown = 2131165782;
        public static int ic_crown_small = 2131165783;
        public static int ic_de_activate = 2131165784;
        public static int ic_delete = 2131165785;
        public static int ic_done = 2131165786;
        public static int ic_dot_blue = 2131165787;
        public static int ic_dot_img = 2131165788;
        public static int ic_edit = 2131165789;
        public static int ic_emarnumsvg = 2131165790;
        public static int ic_emoji = 2131165791;
        public static int ic_eye = 2131165793;
        public static int ic_first = 2131165794;
        public static int ic_flash_us = 2131165795;
        public static int ic_gps_per = 2131165796;
        public static int ic_hide_eye = 2131165797;
        public static int ic_home = 2131165798;
        public static int ic_hybrid_map = 2131165799;
        public static int ic_indicator1 = 2131165800;
        public static int ic_indicator2 = 2131165801;
        public static int ic_indicator3 = 2131165802;
        public static int ic_launcher_foreground = 2131165806;
        public static int ic_loc = 2131165807;
        public static int ic_location_per = 2131165808;
        public static int ic_map_setting = 2131165812;
        public static int ic_more_dot = 2131165813;
        public static int ic_normal_map = 2131165818;
        public static int ic_notification_per = 2131165819;
        public static int ic_parents = 2131165820;
        public static int ic_phone = 2131165821;
        public static int ic_police = 2131165822;
        public static int ic_pre_dialog = 2131165823;
        public static int ic_premium = 2131165824;
        public static int ic_premium_main_screen = 2131165825;
        public static int ic_profile = 2131165826;
        public static int ic_profile_img = 2131165827;
        public static int ic_reset = 2131165828;
        public static int ic_respond = 2131165829;
        public static int ic_response = 2131165830;
        public static int ic_right = 2131165831;
        public static int ic_right_arrow = 2131165832;
        public static int ic_s_chat = 2131165833;
        public static int ic_s_home = 2131165834;
        public static int ic_s_parents = 2131165835;
        public static int ic_s_sos = 2131165836;
        public static int ic_satelite_map = 2131165837;
        public static int ic_se_music = 2131165838;
        public static int ic_search = 2131165839;
        public static int ic_second = 2131165841;
        public static int ic_select = 2131165842;
        public static int ic_send = 2131165843;
        public static int ic_sos = 2131165844;
        public static int ic_sound_us = 2131165845;
        public static int ic_sub_img = 2131165846;
        public static int ic_terrain_map = 2131165847;
        public static int ic_track = 2131165848;
        public static int ic_us_music = 2131165849;
        public static int ic_user_location = 2131165850;
        public static int ic_vibrate = 2131165851;
        public static int ic_vibrate_us = 2131165852;
        public static int ic_vibrtation_img = 2131165853;
        public static int ic_warning = 2131165854;
        public static int img_round = 2131165855;
        public static int img_speed_limit = 2131165856;
        public static int instagram = 2131165857;
        public static int intro1 = 2131165858;
        public static int intro2 = 2131165859;
        public static int intro3 = 2131165860;
        public static int iv_location_permission = 2131165861;
        public static int ix_s_track = 2131165862;
        public static int left_msg_bg = 2131165863;
        public static int location_img_insidemap = 2131165864;
        public static int logo = 2131165865;
        public static int logo_p = 2131165866;
        public static int map_oppsite_icon = 2131165878;
        public static int map_switch = 2131165879;
        public static int msg_txt_bg = 2131165890;
        public static int next_arrow = 2131165929;
        public static int noti_icon = 2131165930;
        public static int otp_selecte = 2131165944;
        public static int otp_unselct = 2131165945;
        public static int profile_placeholder = 2131165946;
        public static int progress_drawable = 2131165947;
        public static int rate1_img = 2131165948;
        public static int rate2_img = 2131165949;
        public static int rate3_img = 2131165950;
        public static int rate4_img = 2131165951;
        public static int rate5_img = 2131165952;
        public static int show_password_selector = 2131165953;
        public static int sound_selector = 2131165954;
        public static int sound_switch_on = 2131165955;
        public static int support_chat_up = 2131165958;
        public static int switch_off = 2131165959;
        public static int switch_on = 2131165960;
        public static int ticket_close = 2131165963;
        public static int toast_back = 2131165964;
        public static int top_radius_40 = 2131165968;
        public static int tracker_bg_native_banner = 2131165969;
        public static int vibration_selector = 2131165970;

        private drawable() {
        }
    }

    public static final class font {

        public static int poppins_bold = 2131230720;
        public static int poppins_light_italic = 2131230721;
        public static int poppins_medium = 2131230722;
        public static int poppins_regular = 2131230723;
        public static int poppins_semi_bold = 2131230724;
        public static int racing_sansone_regular = 2131230725;

        private font() {
        }
    }

    public static final class id {

        public static int ChatImg = 2131296269;
        public static int ParentsImg = 2131296314;
        public static int SosImg = 2131296333;
        public static int TrackImg = 2131296341;
        public static int activity_splash = 2131296408;
        public static int ad_body = 2131296409;
        public static int ad_call_to_action = 2131296410;
        public static int ad_call_to_action2 = 2131296411;
        public static int ad_headline = 2131296412;
        public static int ad_native = 2131296413;
        public static int ad_space = 2131296414;
        public static int ad_stars = 2131296415;
        public static int backImg = 2131296439;
        public static int background = 2131296440;
        public static int bannerNativeImg = 2131296442;
        public static int btnAccept = 2131296460;
        public static int btnAddMember = 2131296461;
        public static int btnBack = 2131296462;
        public static int btnCLocation = 2131296463;
        public static int btnCancel = 2131296464;
        public static int btnContinue = 2131296465;
        public static int btnCountryCode = 2131296466;
        public static int btnDecline = 2131296467;
        public static int btnDone = 2131296468;
        public static int btnGuest = 2131296469;
        public static int btnInvite = 2131296470;
        public static int btnLogin = 2131296471;
        public static int btnNavigation = 2131296472;
        public static int btnNext = 2131296473;
        public static int btnPhoneLocation = 2131296474;
        public static int btnProfile = 2131296475;
        public static int btnRequest = 2131296476;
        public static int btnSign = 2131296477;
        public static int btnSignIn = 2131296478;
        public static int btnSkip = 2131296479;
        public static int btnTrack = 2131296480;
        public static int btnUpdate = 2131296481;
        public static int btnVerify = 2131296482;
        public static int cardTop = 2131296488;
        public static int cardView2 = 2131296489;
        public static int checkPsssdHide = 2131296501;
        public static int checkPswdHide = 2131296502;
        public static int checkbox = 2131296503;
        public static int cl1 = 2131296507;
        public static int clAction = 2131296508;
        public static int clButton = 2131296509;
        public static int clChatHead = 2131296510;
        public static int clConfirmPin = 2131296511;
        public static int clMain = 2131296512;
        public static int clMember = 2131296513;
        public static int clPass = 2131296514;
        public static int clProfile = 2131296515;
        public static int clTrack_Second = 2131296516;
        public static int clapFlash = 2131296517;
        public static int clapMusic = 2131296518;
        public static int clapVibration = 2131296519;
        public static int closeImg = 2131296524;
        public static int constraintLayout = 2131296530;
        public static int constraintLayout3 = 2131296531;
        public static int constraintLayout4 = 2131296532;
        public static int constraintTop = 2131296533;
        public static int contactImg = 2131296534;
        public static int content = 2131296536;
        public static int countryCodePickerView = 2131296544;
        public static int custom_toast_text = 2131296557;
        public static int cvAmbulance = 2131296559;
        public static int cvDriveSafety = 2131296560;
        public static int cvEmergency = 2131296561;
        public static int cvPolice = 2131296562;
        public static int cvUpdate = 2131296563;
        public static int cv_ad_call_to_action2 = 2131296564;
        public static int cv_ad_text = 2131296565;
        public static int cv_native_ad = 2131296566;
        public static int cv_native_large_ad = 2131296567;
        public static int delete = 2131296576;
        public static int dotIndicator = 2131296594;
        public static int drawerLayout = 2131296603;
        public static int etAmbulance = 2131296620;
        public static int etConfirmPin = 2131296621;
        public static int etDescription = 2131296622;
        public static int etEmail = 2131296623;
        public static int etEmailPhone = 2131296624;
        public static int etEmergency = 2131296625;
        public static int etGender = 2131296626;
        public static int etGroupName = 2131296627;
        public static int etName = 2131296628;
        public static int etNewPin = 2131296629;
        public static int etPass = 2131296630;
        public static int etPhone = 2131296631;
        public static int etPolice = 2131296632;
        public static int etSearch = 2131296633;
        public static int etSpeed = 2131296634;
        public static int etTitle = 2131296635;
        public static int faqRecycle = 2131296641;
        public static int flashImg = 2131296653;
        public static int frameMain = 2131296658;
        public static int fullDrawerLayout = 2131296660;
        public static int googleButton = 2131296670;
        public static int homeImg = 2131296682;
        public static int ib_close = 2131296686;
        public static int icActive = 2131296687;
        public static int icArrow = 2131296688;
        public static int icChatParticipate = 2131296689;
        public static int icParentMember = 2131296690;
        public static int icPerentsGroup = 2131296691;
        public static int icProfile = 2131296692;
        public static int icTrackAcceptMember = 2131296693;
        public static int icone = 2131296697;
        public static int image = 2131296701;
        public static int imageView = 2131296702;
        public static int imageView2 = 2131296703;
        public static int imageView3 = 2131296704;
        public static int imageView4 = 2131296705;
        public static int imageView5 = 2131296706;
        public static int image_view = 2131296709;
        public static int img = 2131296710;
        public static int imgArrow = 2131296711;
        public static int imgLottie = 2131296712;
        public static int imgMain = 2131296713;
        public static int imgMainNative = 2131296714;
        public static int img_bg = 2131296715;
        public static int img_front = 2131296718;
        public static int img_square = 2131296719;
        public static int ivChat = 2131296729;
        public static int ivChatParticipate = 2131296730;
        public static int ivChatProfile = 2131296731;
        public static int ivClose = 2131296732;
        public static int ivFb = 2131296733;
        public static int ivGoogle = 2131296734;
        public static int ivHome = 2131296735;
        public static int ivInstra = 2131296736;
        public static int ivLogo = 2131296737;
        public static int ivMain = 2131296738;
        public static int ivParents = 2131296739;
        public static int ivPermission = 2131296740;
        public static int ivSos = 2131296741;
        public static int ivSpeedLimit = 2131296742;
        public static int ivTrack = 2131296743;
        public static int ivUlogo = 2131296744;
        public static int lblSubTitle = 2131296751;
        public static int lblTitle = 2131296752;
        public static int linearLayout = 2131296760;
        public static int ll1 = 2131296765;
        public static int ll2 = 2131296766;
        public static int ll3 = 2131296767;
        public static int ll4 = 2131296768;
        public static int ll5 = 2131296769;
        public static int llAboutUs = 2131296770;
        public static int llAddNative = 2131296771;
        public static int llArrow = 2131296772;
        public static int llBottom = 2131296773;
        public static int llCancel = 2131296774;
        public static int llChangePwd = 2131296775;
        public static int llChat = 2131296776;
        public static int llCreate = 2131296777;
        public static int llDeleteAccount = 2131296778;
        public static int llFAQ = 2131296779;
        public static int llFeedback = 2131296780;
        public static int llHome = 2131296781;
        public static int llLine = 2131296782;
        public static int llLogout = 2131296783;
        public static int llMain = 2131296784;
        public static int llParents = 2131296785;
        public static int llPremium = 2131296786;
        public static int llPrivacyPolicy = 2131296787;
        public static int llProfile = 2131296788;
        public static int llRate1 = 2131296789;
        public static int llRate2 = 2131296790;
        public static int llRate3 = 2131296791;
        public static int llRate4 = 2131296792;
        public static int llRate5 = 2131296793;
        public static int llSignUp = 2131296794;
        public static int llSocial = 2131296795;
        public static int llSos = 2131296796;
        public static int llStart = 2131296797;
        public static int llTeams = 2131296798;
        public static int llTerms = 2131296799;
        public static int llToolBar = 2131296800;
        public static int llTrack = 2131296801;
        public static int llTrackNumber = 2131296802;
        public static int llVerify = 2131296803;
        public static int ll_ad = 2131296804;
        public static int ll_dialog = 2131296805;
        public static int loading = 2131296806;
        public static int mainDialog = 2131296809;
        public static int mainImg = 2131296810;
        public static int map = 2131296811;
        public static int mapSetting = 2131296812;
        public static int nativeAd = 2131296872;
        public static int nativeImg = 2131296873;
        public static int navigationView = 2131296874;
        public static int nestedMain = 2131296882;
        public static int nestedParent = 2131296883;
        public static int nestedScrollView = 2131296884;
        public static int nestedScrollView2 = 2131296885;
        public static int nestedScrollView3 = 2131296886;
        public static int nextImg = 2131296890;
        public static int otpView = 2131296919;
        public static int otp_1 = 2131296920;
        public static int otp_2 = 2131296921;
        public static int otp_3 = 2131296922;
        public static int otp_4 = 2131296923;
        public static int primary = 2131296947;
        public static int progress = 2131296948;
        public static int qurekaAdLayout = 2131296951;
        public static int rateTxt1 = 2131296954;
        public static int rateTxt2 = 2131296955;
        public static int rateTxt3 = 2131296956;
        public static int rateTxt4 = 2131296957;
        public static int rateTxt5 = 2131296958;
        public static int relative = 2131296964;
        public static int relativeLayout = 2131296965;
        public static int relativePhone = 2131296966;
        public static int rlAd = 2131296975;
        public static int rlAdd = 2131296976;
        public static int rlAds = 2131296977;
        public static int rlBanner = 2131296978;
        public static int rlBottom = 2131296979;
        public static int rlBottombar = 2131296980;
        public static int rlChat = 2131296981;
        public static int rlClap = 2131296982;
        public static int rlHome = 2131296984;
        public static int rlLargeNative = 2131296985;
        public static int rlMain = 2131296986;
        public static int rlParents = 2131296987;
        public static int rlSos = 2131296988;
        public static int rlStart = 2131296989;
        public static int rlTrack = 2131296990;
        public static int rl_ad = 2131296991;
        public static int rl_banner = 2131296992;
        public static int rl_custom_layout = 2131296993;
        public static int rl_native_place_holder = 2131296994;
        public static int row_two = 2131297000;
        public static int rvCountryCode = 2131297001;
        public static int rvMemberList = 2131297002;
        public static int rvParentMember = 2131297003;
        public static int rvTrackAcceptMember = 2131297004;
        public static int scrollRegister = 2131297014;
        public static int soundImg = 2131297045;
        public static int start_service_btn = 2131297064;
        public static int stop_service_btn = 2131297068;
        public static int subTitle = 2131297071;
        public static int subTitle2 = 2131297072;
        public static int switchFlash = 2131297077;
        public static int switchHybridMap = 2131297078;
        public static int switchNormalMap = 2131297079;
        public static int switchSatelliteMap = 2131297080;
        public static int switchSound = 2131297081;
        public static int switchTerrainMap = 2131297082;
        public static int switchVibration = 2131297083;
        public static int text = 2131297099;
        public static int textView = 2131297106;
        public static int textView2 = 2131297107;
        public static int textView3 = 2131297108;
        public static int textView5 = 2131297109;
        public static int textView7 = 2131297110;
        public static int title = 2131297128;
        public static int tvBack = 2131297146;
        public static int tvCancelPermission = 2131297147;
        public static int tvChatName = 2131297148;
        public static int tvContinuePermission = 2131297149;
        public static int tvCountryCode = 2131297150;
        public static int tvCountryNCode = 2131297151;
        public static int tvCountryName = 2131297152;
        public static int tvDes = 2131297153;
        public static int tvDrive = 2131297154;
        public static int tvHead = 2131297155;
        public static int tvInstruction = 2131297156;
        public static int tvInstruction2 = 2131297157;
        public static int tvMQuit = 2131297158;
        public static int tvNext = 2131297159;
        public static int tvNotFound = 2131297160;
        public static int tvOk = 2131297161;
        public static int tvPermissionText = 2131297162;
        public static int tvQuit = 2131297163;
        public static int tvSafety = 2131297164;
        public static int tvSpeed = 2131297165;
        public static int tvState = 2131297166;
        public static int tvTSpeed = 2131297167;
        public static int tvTStep = 2131297168;
        public static int tv_ad_text = 2131297169;
        public static int txt = 2131297170;
        public static int txt1 = 2131297171;
        public static int txt2 = 2131297172;
        public static int txtAddress = 2131297173;
        public static int txtAgree = 2131297174;
        public static int txtAns = 2131297175;
        public static int txtChatName = 2131297176;
        public static int txtCodeRecive = 2131297177;
        public static int txtCondition = 2131297178;
        public static int txtDes = 2131297179;
        public static int txtEmail = 2131297180;
        public static int txtEmerDetail = 2131297181;
        public static int txtFeedback = 2131297182;
        public static int txtFemale = 2131297183;
        public static int txtFlash = 2131297184;
        public static int txtFlashOpen = 2131297185;
        public static int txtForget = 2131297186;
        public static int txtHead = 2131297187;
        public static int txtLoading = 2131297188;
        public static int txtLogin = 2131297189;
        public static int txtMail = 2131297190;
        public static int txtMale = 2131297191;
        public static int txtMiddle = 2131297192;
        public static int txtName = 2131297193;
        public static int txtNewPwd = 2131297194;
        public static int txtNotFound = 2131297195;
        public static int txtNumber = 2131297196;
        public static int txtOldPwd = 2131297197;
        public static int txtOther = 2131297198;
        public static int txtPersonalDetail = 2131297199;
        public static int txtPhone = 2131297200;
        public static int txtQue = 2131297201;
        public static int txtRePwd = 2131297202;
        public static int txtRegister = 2131297203;
        public static int txtResend = 2131297204;
        public static int txtReset = 2131297205;
        public static int txtSign = 2131297206;
        public static int txtSound = 2131297207;
        public static int txtSoundOpen = 2131297208;
        public static int txtSpeed = 2131297209;
        public static int txtSubmit = 2131297210;
        public static int txtTop = 2131297211;
        public static int txtUpdate = 2131297212;
        public static int txtUserName = 2131297213;
        public static int txtVerify = 2131297214;
        public static int txtVibrate = 2131297215;
        public static int txtVibrationOpen = 2131297216;
        public static int txtWelCome = 2131297217;
        public static int txtWelcome = 2131297218;
        public static int userImg = 2131297224;
        public static int vibrationImg = 2131297228;
        public static int view = 2131297229;
        public static int viewPager = 2131297230;
        public static int webView = 2131297239;

        private id() {
        }
    }

    public static final class layout {

        public static int actionbar = 2131492892;
        public static int activity_all_accept_request = 2131492893;
        public static int activity_base = 2131492894;
        public static int activity_change_password = 2131492895;
        public static int activity_clap_detaction = 2131492896;
        public static int activity_contact_permission = 2131492897;
        public static int activity_country_code = 2131492898;
        public static int activity_current_location = 2131492899;
        public static int activity_email = 2131492900;
        public static int activity_faq = 2131492901;
        public static int activity_feedback = 2131492902;
        public static int activity_forget = 2131492903;
        public static int activity_gps_permission = 2131492904;
        public static int activity_intro1 = 2131492905;
        public static int activity_intro2 = 2131492906;
        public static int activity_intro3 = 2131492907;
        public static int activity_locator_extra = 2131492908;
        public static int activity_locator_extra2 = 2131492909;
        public static int activity_main = 2131492910;
        public static int activity_map = 2131492911;
        public static int activity_map_second = 2131492912;
        public static int activity_map_setting = 2131492913;
        public static int activity_mobile_location = 2131492914;
        public static int activity_music_clap = 2131492915;
        public static int activity_parent_member = 2131492916;
        public static int activity_parents_group = 2131492917;
        public static int activity_profile = 2131492919;
        public static int activity_quick = 2131492920;
        public static int activity_register = 2131492921;
        public static int activity_reset_password = 2131492922;
        public static int activity_sign_in = 2131492923;
        public static int activity_splash = 2131492924;
        public static int activity_terms_condition = 2131492925;
        public static int activity_verification = 2131492926;
        public static int activity_web_view = 2131492927;
        public static int adapter_accept_member = 2131492928;
        public static int adapter_chatgroup = 2131492929;
        public static int adapter_clap = 2131492930;
        public static int adapter_country_code = 2131492931;
        public static int adapter_faq = 2131492932;
        public static int adapter_participants = 2131492933;
        public static int adapter_perentslist = 2131492934;
        public static int adapter_tutorial = 2131492935;
        public static int banner_ad = 2131492939;
        public static int banner_placeholder = 2131492940;
        public static int custom_progress_bar = 2131492946;
        public static int custom_toast = 2131492947;
        public static int dialog_create_ticket = 2131492963;
        public static int dialog_disclosure = 2131492964;
        public static int dialog_exit = 2131492966;
        public static int dialog_inter = 2131492967;
        public static int dialog_mobile_track = 2131492968;
        public static int dialog_permission = 2131492969;
        public static int dialog_reset_password = 2131492970;
        public static int dialog_signup_user = 2131492971;
        public static int dialog_watting_answer = 2131492972;
        public static int dialog_watting_responde = 2131492973;
        public static int drawer_layout = 2131492976;
        public static int fragment_base = 2131492978;
        public static int fragment_home = 2131492979;
        public static int fragment_parents = 2131492980;
        public static int fragment_sos = 2131492981;
        public static int fragment_track = 2131492982;
        public static int gender_dialog = 2131492983;
        public static int large_native = 2131492986;
        public static int large_native_placeholder = 2131492987;
        public static int layout_otp = 2131492991;
        public static int native_ad = 2131493045;
        public static int native_placeholder = 2131493046;
        public static int popup_photo_full = 2131493053;

        private layout() {
        }
    }

    public static final class mipmap {

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {

        public static int activate = 2131820545;
        public static int adam_siren = 2131820546;
        public static int crack_of_bat_hitting_ball_out_of_park_with_stadium_cheer = 2131820590;
        public static int danger_alarm = 2131820591;
        public static int deactive = 2131820592;
        public static int drums = 2131820593;
        public static int electri_guitar = 2131820594;
        public static int hill_siren = 2131820596;
        public static int light_jazz_music_with_saxophone = 2131820598;
        public static int music3 = 2131820599;
        public static int noti1 = 2131820600;
        public static int notification = 2131820601;
        public static int number_not_found = 2131820602;
        public static int pulling_of_a_lamp_chain = 2131820603;
        public static int scifi = 2131820604;
        public static int splash = 2131820605;
        public static int switchlight = 2131820606;
        public static int tic_tic_sound = 2131820607;
        public static int type_writer = 2131820608;
        public static int vip_siren = 2131820609;

        private raw() {
        }
    }

    public static final class string {

        public static int GOOGLE_CLIENT_ID = 2131886080;
        public static int about_us = 2131886108;
        public static int action_no = 2131886109;
        public static int action_yes = 2131886110;
        public static int allow = 2131886111;
        public static int ambulance = 2131886112;
        public static int app_name = 2131886114;
        public static int background_location_permission_message = 2131886116;
        public static int billing_key = 2131886117;
        public static int btn_i_am_sure = 2131886124;
        public static int btn_retry = 2131886125;
        public static int by_tapping_agree_you_agree_that_this_app_collects_transmits_and_syncs_your_contact_list_to_enable_these_features = 2131886126;
        public static int cancel = 2131886134;
        public static int certain_features_such_as_bike_speed_alert_sos_alert_require_notification_access_for_optimal_functionality = 2131886135;
        public static int change_password = 2131886136;
        public static int check_your_network = 2131886140;
        public static int chooseGallery = 2131886141;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886144;
        public static int contact_per_1 = 2131886163;
        public static int contact_per_2 = 2131886164;
        public static int contact_permission = 2131886165;
        public static int create_an_account = 2131886167;
        public static int create_new_group = 2131886168;
        public static int default_notification_channel_id = 2131886177;
        public static int default_web_client_id = 2131886178;
        public static int didn_t_not_received_the_code = 2131886179;
        public static int done = 2131886181;
        public static int edit_profile = 2131886182;
        public static int email = 2131886183;
        public static int emergency_details = 2131886184;
        public static int emergency_number = 2131886185;
        public static int enable_location = 2131886186;
        public static int enter_phone_number = 2131886187;
        public static int enter_valid_email = 2131886188;
        public static int facebook_app_id = 2131886194;
        public static int facebook_client_token = 2131886195;
        public static int faqs = 2131886199;
        public static int fb_login_protocol_scheme = 2131886200;
        public static int fill_your_information_below_or_register = 2131886202;
        public static int forgot_password = 2131886203;
        public static int gcm_defaultSenderId = 2131886204;
        public static int gender = 2131886205;
        public static int give_app_feedback = 2131886206;
        public static int go_to_setting = 2131886207;
        public static int google_api_key = 2131886208;
        public static int google_app_id = 2131886209;
        public static int google_crash_reporting_api_key = 2131886210;
        public static int google_maps_key = 2131886211;
        public static int google_storage_bucket = 2131886212;
        public static int i_agree_to = 2131886214;
        public static int internetNotAvailable = 2131886216;
        public static int let_s_set_up_geolocation = 2131886218;
        public static int location_permission = 2131886219;
        public static int location_tracker = 2131886220;
        public static int location_tracker_description = 2131886221;
        public static int log_out = 2131886222;
        public static int logout = 2131886223;
        public static int msg_basic_permissions = 2131886262;
        public static int msg_basic_permissions_denied = 2131886263;
        public static int msg_calender_permission = 2131886264;
        public static int msg_calender_permission_denied = 2131886265;
        public static int msg_camera_picture_permission = 2131886266;
        public static int msg_camera_picture_permission_denied = 2131886267;
        public static int msg_camera_video_permission = 2131886268;
        public static int msg_camera_video_permission_denied = 2131886269;
        public static int msg_contacts_permission = 2131886270;
        public static int msg_contacts_permission_denied = 2131886271;
        public static int msg_gallery_audio_permission = 2131886272;
        public static int msg_gallery_audio_permission_denied = 2131886273;
        public static int msg_gallery_permission = 2131886274;
        public static int msg_gallery_permission_denied = 2131886275;
        public static int msg_gallery_video_permission = 2131886276;
        public static int msg_gallery_video_permission_denied = 2131886277;
        public static int msg_location_permission = 2131886278;
        public static int msg_location_permission_denied = 2131886279;
        public static int msg_microphone_permission = 2131886280;
        public static int msg_microphone_permission_denied = 2131886281;
        public static int msg_otp_detection_disabled = 2131886282;
        public static int msg_qr_scan_permission = 2131886283;
        public static int msg_qr_scan_permission_denied = 2131886284;
        public static int msg_sms_permission_denied = 2131886285;
        public static int msg_storage_permission = 2131886286;
        public static int msg_storage_permission_denied = 2131886287;
        public static int name = 2131886350;
        public static int new_confirm_pwd_not_match = 2131886351;
        public static int notification_permission = 2131886353;
        public static int notifications_are_used_to_deliver_alerts_and_updates_directly_to_your_device_keep_you_informed_and_provide_timely_updates = 2131886354;
        public static int now_choose_allow_all_the_time = 2131886355;
        public static int ok = 2131886356;
        public static int or_sign_up_with = 2131886357;
        public static int password = 2131886358;
        public static int people_around_you_for_chat_amp_locate = 2131886364;
        public static int permission_text = 2131886365;
        public static int permissions = 2131886366;
        public static int phone_no_9_13_digit = 2131886367;
        public static int phone_number = 2131886368;
        public static int please_accept_term_condition = 2131886370;
        public static int please_enter_email = 2131886371;
        public static int please_enter_email_or_mobile = 2131886372;
        public static int please_enter_full_name = 2131886373;
        public static int please_enter_new_pwd = 2131886374;
        public static int please_enter_old_pwd = 2131886375;
        public static int please_enter_otp = 2131886376;
        public static int please_enter_phone_no = 2131886377;
        public static int please_enter_pwd = 2131886378;
        public static int please_enter_support_description = 2131886379;
        public static int please_enter_ticket_title = 2131886380;
        public static int please_retype_new_pwd = 2131886381;
        public static int police = 2131886382;
        public static int privacy_policy = 2131886383;
        public static int privacy_policy1 = 2131886384;
        public static int project_id = 2131886385;
        public static int pwd_must_be_8_15_character = 2131886386;
        public static int ready_to_reset = 2131886387;
        public static int resend_code = 2131886388;
        public static int selectPhoto = 2131886394;
        public static int serverNotResponding = 2131886396;
        public static int signOutConfirm = 2131886399;
        public static int sign_in = 2131886400;
        public static int sign_out = 2131886401;
        public static int start = 2131886403;
        public static int stop = 2131886405;
        public static int strong_pwd_warning = 2131886407;
        public static int support = 2131886408;
        public static int takePhoto = 2131886409;
        public static int terms_amp_conditions = 2131886410;
        public static int terms_amp_conditions1 = 2131886411;
        public static int terms_and_condition = 2131886412;
        public static int title_permission_denied = 2131886413;
        public static int track = 2131886415;
        public static int tracking_location = 2131886416;
        public static int tut_st1 = 2131886417;
        public static int tut_st2 = 2131886418;
        public static int tut_st3 = 2131886419;
        public static int tut_t1_1 = 2131886420;
        public static int tut_t2_1 = 2131886421;
        public static int tut_t3_1 = 2131886422;
        public static int type_your_message = 2131886423;
        public static int we_have_sent_a_verification_code_to_your_email = 2131886424;
        public static int welcome = 2131886425;
        public static int welcome_back = 2131886426;
        public static int with_your_social_account = 2131886427;
        public static int your_location = 2131886428;
        public static int your_parents_won_t_stress_and_you_can_find_your_phone_if_misplaced = 2131886429;

        private string() {
        }
    }

    public static final class style {

        public static int Button = 2131951903;
        public static int Button_back = 2131951904;
        public static int DialogAnimationNormal = 2131951908;
        public static int DialogTheme = 2131951909;
        public static int EditText = 2131951910;
        public static int FullWidth_Dialog = 2131951911;
        public static int MyDialog = 2131951932;
        public static int MyTitle_MaterialAlertDialog_MaterialComponents_Title_Text = 2131951933;
        public static int MyTitle_TextAppearance_MaterialComponents_Subtitle1 = 2131951934;
        public static int NormalDialog = 2131951935;
        public static int PhotoTheme = 2131951937;
        public static int RatingBar = 2131951953;
        public static int RatingBarAllfill = 2131951954;
        public static int RatingBarDalog = 2131951955;
        public static int ShapeAppearance_App_SmallComponent = 2131951973;
        public static int TextView_Blue = 2131952156;
        public static int TextView_Head = 2131952157;
        public static int ThemeOverlay_App_MaterialAlertDialog = 2131952265;
        public static int Theme_LocationTracker = 2131952187;
        public static int Theme_LocationTracker_AppBarOverlay = 2131952188;
        public static int Theme_LocationTracker_NoActionBar = 2131952189;
        public static int Theme_LocationTracker_PopupOverlay = 2131952190;
        public static int Widget_App_Button = 2131952380;
        public static int dataNotFound = 2131952761;
        public static int popup_window_animation_phone = 2131952762;
        public static int roundTut = 2131952763;
        public static int round_profile = 2131952764;
        public static int title_icon = 2131952765;
        public static int title_text = 2131952766;

        private style() {
        }
    }

    public static final class styleable {

        public static int OTPView_otp_bg_focus = 0;
        public static int OTPView_otp_bg_normal = 1;
        public static int OTPView_otp_color = 2;
        public static int OTPView_otp_input_style = 3;
        public static int OTPView_otp_number = 4;
        public static int OTPView_otp_text_size = 5;
        public static int OTPView_otp_width = 6;
        public static int SimpleOTP_otp1;
        public static int SimpleOTP_otp2 = 1;
        public static int SimpleOTP_otp3 = 2;
        public static int SimpleOTP_otp4 = 3;
        public static int StickyScrollView_stuckShadowDrawable;
        public static int StickyScrollView_stuckShadowHeight = 1;
        public static int[] OTPView = {2130904062, 2130904063, 2130904064, 2130904065, 2130904066, 2130904067, 2130904068};
        public static int[] SimpleOTP = {2130904058, 2130904059, 2130904060, 2130904061};
        public static int[] StickyScrollView = {2130904240, 2130904241};

        private styleable() {
        }
    }

    public static final class xml {

        public static int network_security_config = 2132082690;
        public static int provider_paths = 2132082691;
        public static int remote_config_defaults = 2132082692;

        private xml() {
        }
    }
}
