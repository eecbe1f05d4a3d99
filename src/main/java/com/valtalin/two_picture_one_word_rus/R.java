package com.valtalin.two_picture_one_word_rus;

public final class R {
    private R() {}

    public static final class anim {
        public static final int anim_slide_in_left = 2130837516;
        public static final int anim_slide_in_right = 2130837517;
        public static final int anim_slide_out_left = 2130837518;
        public static final int anim_slide_out_right = 2130837519;
        public static final int btn_zoom_2 = 2130837532;
        public static final int cycle = 2130837533;
        public static final int cycle_jump = 2130837534;
        public static final int jump = 2130837540;
        public static final int rotate = 2130837544;
        public static final int rotate_left = 2130837545;
        public static final int shake = 2130837546;
        public static final int swing = 2130837547;
        public static final int swing2 = 2130837548;

        private anim() {}
    }

    public static final class attr {
        public static final int fullscreenBackgroundColor = 2130903502;
        public static final int fullscreenTextColor = 2130903503;

        private attr() {}
    }

    public static final class color {
        public static final int colorAccent = 2131034162;
        public static final int colorGame1 = 2131034163;
        public static final int colorGame2 = 2131034164;
        public static final int colorGame3 = 2131034165;
        public static final int colorPrimary = 2131034166;
        public static final int colorPrimaryDark = 2131034167;
        public static final int game1 = 2131034225;
        public static final int game2 = 2131034226;
        public static final int game3 = 2131034227;
        public static final int game4 = 2131034228;
        public static final int game5 = 2131034229;
        public static final int game_bottom_dark = 2131034230;
        public static final int game_bottom_light = 2131034231;
        public static final int ic_launcher_background = 2131034234;
        public static final int msgGreen = 2131034657;
        public static final int msgGrey = 2131034658;
        public static final int msgOrange = 2131034659;
        public static final int yellow = 2131034739;

        private color() {}
    }

    public static final class drawable {
        public static final int back_repeat = 2131165274;
        public static final int back_repeat_2 = 2131165275;
        public static final int back_repeat_dialog = 2131165276;
        public static final int back_repeat_dialog_2 = 2131165277;
        public static final int bell_1 = 2131165278;
        public static final int bell_2 = 2131165279;
        public static final int bg_56_2 = 2131165280;
        public static final int bg_56_3_dialog = 2131165281;
        public static final int bg_58_2 = 2131165282;
        public static final int bg_58_3_dialog = 2131165283;
        public static final int dollars_bag = 2131165316;
        public static final int flag_2 = 2131165317;
        public static final int flag_6 = 2131165318;
        public static final int game_finish_btn_bg1 = 2131165319;
        public static final int gift_box = 2131165320;
        public static final int ic_action_name = 2131165323;
        public static final int ic_arrow_back = 2131165324;
        public static final int ic_check_white = 2131165325;
        public static final int ic_delete_btn = 2131165327;
        public static final int ic_launcher_foreground = 2131165329;
        public static final int ic_notify = 2131165337;
        public static final int ic_shop = 2131165338;
        public static final int ic_wite_rate_star = 2131165339;
        public static final int image_border = 2131165340;
        public static final int image_copywrite_bg = 2131165341;
        public static final int letter_bg = 2131165342;
        public static final int letter_btn_bg = 2131165343;
        public static final int letter_btn_black_bg = 2131165344;
        public static final int main_btn_bg = 2131165353;
        public static final int main_btn_bg_2 = 2131165354;
        public static final int main_icon = 2131165355;
        public static final int music_off = 2131165376;
        public static final int music_on = 2131165377;
        public static final int not_access_btn_bg = 2131165379;
        public static final int open_box_20 = 2131165392;
        public static final int open_box_50 = 2131165393;
        public static final int open_box_500 = 2131165394;
        public static final int plus_text_bg = 2131165395;
        public static final int radius_btn_bg = 2131165396;
        public static final int round_button_yes = 2131165397;
        public static final int settings = 2131165398;
        public static final int settings_color_btn1 = 2131165399;
        public static final int settings_sound_btn_bg = 2131165400;
        public static final int splash_screen_bg = 2131165401;
        public static final int start_img = 2131165402;
        public static final int sun_finish = 2131165403;
        public static final int sun_finish_darck = 2131165404;
        public static final int time_progress_bar_style = 2131165407;
        public static final int video_show_btn_bg = 2131165410;
        public static final int x2_gold = 2131165411;
        public static final int x2_grey = 2131165412;
        public static final int x3_gold = 2131165413;
        public static final int x3_grey = 2131165414;
        public static final int x5_gold = 2131165415;
        public static final int x5_grey = 2131165416;

        private drawable() {}
    }

    public static final class id {
        public static final int BannerAdLayout = 2131230723;
        public static final int LayoutLanguage = 2131230726;
        public static final int adView = 2131230792;
        public static final int avtorView = 2131230812;
        public static final int backBtn = 2131230813;
        public static final int btnEnglish = 2131230830;
        public static final int btnSecondLang = 2131230831;
        public static final int bukvaView = 2131230832;
        public static final int buttonNext = 2131230833;
        public static final int buttonRemove = 2131230835;
        public static final int button_no = 2131230836;
        public static final int button_no2 = 2131230837;
        public static final int button_ok = 2131230838;
        public static final int button_play = 2131230839;
        public static final int buttons_layout = 2131230840;
        public static final int coinLife = 2131230867;
        public static final int coins = 2131230868;
        public static final int dark_them = 2131230886;
        public static final int deleteButton = 2131230892;
        public static final int dialog_finish = 2131230901;
        public static final int error_text = 2131230932;
        public static final int error_text2 = 2131230933;
        public static final int error_title = 2131230934;
        public static final int error_title2 = 2131230935;
        public static final int error_title3 = 2131230936;
        public static final int error_title4 = 2131230937;
        public static final int error_title5 = 2131230938;
        public static final int finish = 2131230947;
        public static final int finish_dialog = 2131230948;
        public static final int gameOverDialog = 2131230961;
        public static final int gameRepeatBtn = 2131230962;
        public static final int giftBox = 2131230965;
        public static final int giftReason = 2131230966;
        public static final int goNext = 2131230967;
        public static final int heart1 = 2131230976;
        public static final int heart2 = 2131230977;
        public static final int heart3 = 2131230978;
        public static final int help_button = 2131230979;
        public static final int iconMain = 2131230986;
        public static final int imageButton4 = 2131230993;
        public static final int imageOne = 2131230994;
        public static final int imageTwo = 2131230995;
        public static final int imageView = 2131230996;
        public static final int imageView2 = 2131230997;
        public static final int imageView4 = 2131230998;
        public static final int imageView5 = 2131230999;
        public static final int imageView6 = 2131231000;
        public static final int imageView7 = 2131231001;
        public static final int imageView8 = 2131231002;
        public static final int imageViewBig = 2131231003;
        public static final int imgDilog = 2131231004;
        public static final int layoutGift = 2131231020;
        public static final int layout_buttons_1 = 2131231021;
        public static final int layout_buttons_2 = 2131231022;
        public static final int layout_game_1 = 2131231023;
        public static final int layout_letter_view = 2131231024;
        public static final int layout_plus = 2131231025;
        public static final int layout_word_view_finish = 2131231026;
        public static final int letter_button = 2131231030;
        public static final int levelView = 2131231031;
        public static final int light_them = 2131231033;
        public static final int main_layout = 2131231039;
        public static final int min_1 = 2131231065;
        public static final int min_1_5 = 2131231066;
        public static final int moreAppsBtn = 2131231074;
        public static final int more_coins_button = 2131231075;
        public static final int oneLetterBtn = 2131231122;
        public static final int progressBar = 2131231140;
        public static final int rateUsBtn = 2131231144;
        public static final int rate_1 = 2131231145;
        public static final int rate_2 = 2131231146;
        public static final int rate_3 = 2131231147;
        public static final int ratingBar = 2131231148;
        public static final int rating_layout = 2131231149;
        public static final int secText = 2131231179;
        public static final int sec_30 = 2131231180;
        public static final int settingsBtn = 2131231184;
        public static final int settingsLayout = 2131231185;
        public static final int settings_layout = 2131231186;
        public static final int soundOff = 2131231201;
        public static final int soundOn = 2131231202;
        public static final int sun = 2131231226;
        public static final int textView = 2131231253;
        public static final int textView10 = 2131231254;
        public static final int textView2 = 2131231255;
        public static final int textView3 = 2131231256;
        public static final int textView4 = 2131231257;
        public static final int thenksBtn = 2131231267;
        public static final int thisWord = 2131231268;
        public static final int title_fin = 2131231272;
        public static final int title_fin2 = 2131231273;
        public static final int title_finish = 2131231274;
        public static final int title_finish2 = 2131231275;
        public static final int title_finish3 = 2131231276;
        public static final int title_finish4 = 2131231277;
        public static final int twoLetterBtn = 2131231291;
        public static final int videoRecBtn = 2131231298;
        public static final int view = 2131231299;
        public static final int view4 = 2131231300;
        public static final int view5 = 2131231301;
        public static final int view6 = 2131231302;
        public static final int view7 = 2131231303;
        public static final int xCoinView = 2131231318;

        private id() {}
    }

    public static final class layout {
        public static final int activity_game1 = 2131427356;
        public static final int activity_main = 2131427357;
        public static final int activity_splash_screen = 2131427358;
        public static final int bukva_button_view = 2131427361;
        public static final int bukva_button_view_big = 2131427362;
        public static final int bukva_view = 2131427363;
        public static final int bukva_view_big = 2131427364;
        public static final int bukva_view_small = 2131427365;
        public static final int delete_btn_view = 2131427367;
        public static final int delete_btn_view_big = 2131427368;
        public static final int dialog_continue_game = 2131427384;
        public static final int dialog_continue_game_2 = 2131427385;
        public static final int dialog_finish_game = 2131427386;
        public static final int dialog_finish_game_2 = 2131427387;
        public static final int dialog_gift = 2131427388;
        public static final int dialog_gift_2 = 2131427389;
        public static final int dialog_image_view = 2131427390;
        public static final int dialog_language = 2131427391;
        public static final int dialog_rate_app_on_google = 2131427392;
        public static final int dialog_rate_app_on_google_2 = 2131427393;
        public static final int dialog_settings = 2131427394;
        public static final int dialog_settings_2 = 2131427395;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_foreground = 2131558401;
        public static final int ic_launcher_round = 2131558402;

        private mipmap() {}
    }

    public static final class string {
        public static final int _0 = 2131689472;
        public static final int _15 = 2131689473;
        public static final int _150 = 2131689474;
        public static final int _1_30 = 2131689475;
        public static final int _1_30_2 = 2131689476;
        public static final int _20 = 2131689477;
        public static final int _200 = 2131689478;
        public static final int _2_55 = 2131689479;
        public static final int _2_55_2 = 2131689480;
        public static final int _a = 2131689481;
        public static final int _b = 2131689482;
        public static final int _c = 2131689483;
        public static final int _end = 2131689484;
        public static final int _end_2 = 2131689485;
        public static final int _plus = 2131689486;
        public static final int _star = 2131689487;
        public static final int ad_mob_app_id = 2131689515;
        public static final int ad_mob_banner = 2131689516;
        public static final int ad_mob_publisher_id = 2131689517;
        public static final int all_levels_completed = 2131689518;
        public static final int all_levels_completed_2 = 2131689519;
        public static final int app_id = 2131689521;
        public static final int app_name = 2131689522;
        public static final int app_name_2 = 2131689523;
        public static final int app_names = 2131689524;
        public static final int back = 2131689526;
        public static final int back_2 = 2131689527;
        public static final int bad_connect_try_later = 2131689528;
        public static final int bad_connect_try_later_2 = 2131689529;
        public static final int comment_on_google = 2131689537;
        public static final int comment_on_google_2 = 2131689538;
        public static final int daily_bonus = 2131689557;
        public static final int daily_bonus_2 = 2131689558;
        public static final int do_you_like = 2131689559;
        public static final int do_you_like_2 = 2131689560;
        public static final int finish_good = 2131689565;
        public static final int finish_good_2 = 2131689566;
        public static final int finish_great = 2131689567;
        public static final int finish_great_2 = 2131689568;
        public static final int finish_wonderful = 2131689569;
        public static final int finish_wonderful_2 = 2131689570;
        public static final int gift_500_coins = 2131689571;
        public static final int gift_500_coins_2 = 2131689572;
        public static final int great = 2131689573;
        public static final int great_2 = 2131689574;
        public static final int help_dialog_title = 2131689575;
        public static final int help_dialog_title_2 = 2131689576;
        public static final int how_much_you_rate = 2131689578;
        public static final int how_much_you_rate_2 = 2131689579;
        public static final int image_authors = 2131689581;
        public static final int img_content_description = 2131689582;
        public static final int interstitial_ad_id = 2131689583;
        public static final int languageEng = 2131689586;
        public static final int languageGame = 2131689587;
        public static final int languageGame_2 = 2131689588;
        public static final int languageUzb = 2131689589;
        public static final int like_it_title = 2131689590;
        public static final int like_it_title_2 = 2131689591;
        public static final int more_coins = 2131689627;
        public static final int more_coins_2 = 2131689628;
        public static final int next = 2131689665;
        public static final int next_2 = 2131689666;
        public static final int no_not = 2131689667;
        public static final int no_not_2 = 2131689668;
        public static final int not_money = 2131689669;
        public static final int not_money_2 = 2131689670;
        public static final int one_letter_for_video = 2131689678;
        public static final int one_letter_for_video_2 = 2131689679;
        public static final int play = 2131689685;
        public static final int play_2 = 2131689686;
        public static final int remove_cat = 2131689687;
        public static final int remove_cat_2 = 2131689688;
        public static final int repeat = 2131689689;
        public static final int repeat_2 = 2131689690;
        public static final int rewarded_ad_id = 2131689691;
        public static final int settingsGame = 2131689700;
        public static final int settingsGame_2 = 2131689701;
        public static final int soundGame = 2131689702;
        public static final int soundGame_2 = 2131689703;
        public static final int sound_off = 2131689704;
        public static final int sound_on = 2131689705;
        public static final int thanks = 2131689707;
        public static final int thanks_2 = 2131689708;
        public static final int thanks_for_rate = 2131689709;
        public static final int thanks_for_rate_2 = 2131689710;
        public static final int them = 2131689711;
        public static final int them_2 = 2131689712;
        public static final int them_dark = 2131689713;
        public static final int them_dark_2 = 2131689714;
        public static final int them_light = 2131689715;
        public static final int them_light_2 = 2131689716;
        public static final int this_word = 2131689717;
        public static final int this_word_2 = 2131689718;
        public static final int time = 2131689719;
        public static final int time_1 = 2131689720;
        public static final int time_1_2 = 2131689721;
        public static final int time_1_5 = 2131689722;
        public static final int time_1_5_2 = 2131689723;
        public static final int time_2 = 2131689724;
        public static final int time_30 = 2131689725;
        public static final int time_30_2 = 2131689726;
        public static final int time_is_up = 2131689727;
        public static final int time_is_up_2 = 2131689728;
        public static final int title_activity_game1 = 2131689729;
        public static final int title_activity_main = 2131689730;
        public static final int title_activity_splash_screen = 2131689731;
        public static final int video_for_15_coins = 2131689732;
        public static final int video_for_15_coins_2 = 2131689733;
        public static final int welcome = 2131689734;
        public static final int welcome_2 = 2131689735;
        public static final int yes_i_want = 2131689736;
        public static final int yes_i_want_2 = 2131689737;
        public static final int you_got_15_coins = 2131689738;
        public static final int you_got_15_coins_2 = 2131689739;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131755016;
        public static final int ExampleTheme = 2131755282;
        public static final int LeftDialog = 2131755283;
        public static final int PauseDialogLeftAnimation = 2131755303;
        public static final int PauseDialogRightAnimation = 2131755304;
        public static final int RightDialog = 2131755319;
        public static final int SplashTheme = 2131755387;
        public static final int Theme_2Picture1Word = 2131755519;
        public static final int Widget_Theme_2Picture1Word_ButtonBar_Fullscreen = 2131756070;

        private style() {}
    }

    public static final class styleable {
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;
        public static final int[] FullscreenAttrs = { 2130903502, 2130903503 };

        private styleable() {}
    }
}
