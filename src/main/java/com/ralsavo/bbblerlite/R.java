package com.ralsavo.bbblerlite;

/**
 * The app's resource numbers. res/values/public.xml pins in aapt's table each of them that res/
 * holds; the ids that no layout holds are not in the table.
 */
public final class R {

    public static final class drawable {
        public static final int down_btn = 2130837504;
        public static final int overlay_gray = 2130838093;
        public static final int overlay_big = 2130838094;
        public static final int overlay_big_warm = 2130838095;
        public static final int overlay_small_warm = 2130838096;
        public static final int overlay_small = 2130838097;
    }

    public static final class layout {
        public static final int camera = 2130903040;
        public static final int home = 2130903041;
        public static final int shop = 2130903042;
        public static final int camera_emo = 2130903078;
    }

    /**
     * Holds the integer ids that Android gives to the views and menu items in this app's layouts and
     * menus. Code should refer to a view by these names and never by the raw numbers, because the
     * numbers can change whenever the resources change. Each field is a public static final int with a
     * constant initializer, so Java copies the value into every class that reads it. After any value
     * here changes, every class that uses it must be rebuilt with this one, or it keeps the old
     * number. Being constants also lets these ids serve as case labels in a switch. The class is final
     * and holds no state.
     */
    public static final class id {
        /**
         * The values run from 2130968576 to 2130968937, which is 362 numbers for the 362 fields in
         * this class. A new field needs a value not used anywhere here. If two fields shared one
         * value, a lookup by either name would return the same view.
         */
        public static final int ac_tab_egreeting = 2130968825;
        public static final int ac_tab_emoji = 2130968855;
        public static final int bgcolor = 2130968808;
        public static final int bt_places_camera_flash = 2130968767;
        public static final int bt_places_camera_ok = 2130968768;
        public static final int bt_places_camera_shoot = 2130968766;
        public static final int bt_tab_bubble_font = 2130968716;
        public static final int bt_tab_bubble_post = 2130968714;
        public static final int bt_tab_coverhandler_done = 2130968787;
        public static final int bt_tab_egreeting_post = 2130968814;
        public static final int bt_tab_emoji_post = 2130968846;
        public static final int bt_tab_emojicard_post = 2130968868;
        public static final int bt_tab_polaroid_post = 2130968921;
        public static final int bv_tb_photocard = 2130968691;
        public static final int cb_alertDlg_egreetng = 2130968641;
        public static final int cb_alertDlg_emoji = 2130968646;
        public static final int cb_alertDlg_like = 2130968632;
        public static final int cb_alertDlg_quality = 2130968634;
        public static final int cb_friendpicker = 2130968672;
        public static final int clear = 2130968809;
        public static final int ds_layout_icon_set_egreeting = 2130968653;
        public static final int ds_layout_icon_set_emoji = 2130968656;
        public static final int eraser = 2130968806;
        public static final int et_alertDlg_promocode = 2130968652;
        public static final int et_tab_bubble = 2130968715;
        public static final int et_tab_egreeting = 2130968816;
        public static final int et_tab_egreeting_warning = 2130968817;
        public static final int et_tab_emoji = 2130968848;
        public static final int et_tab_emojicard = 2130968871;
        public static final int et_tab_emojicard_icon = 2130968870;
        public static final int et_tab_polaroid_extrainfo = 2130968905;
        public static final int fragment_container = 2130968922;
        public static final int gridView1 = 2130968662;
        public static final int gv_ds_layout_icon_set_egreeting = 2130968655;
        public static final int gv_ds_layout_icon_set_emoji = 2130968658;
        public static final int iv_alertDlg_getfull_preview = 2130968608;
        public static final int iv_alertDlg_like_preview = 2130968631;
        public static final int iv_alertDlg_preview = 2130968604;
        public static final int iv_alertDlg_preview_polaroid = 2130968650;
        public static final int iv_bubble_camera_live_cover = 2130968769;
        public static final int iv_bubble_camera_liveemo_thumb_zoom = 2130968771;
        public static final int iv_bubble_loading = 2130968717;
        public static final int iv_dlg_egreeting_img = 2130968638;
        public static final int iv_dlg_emoji_img = 2130968643;
        public static final int iv_dlg_levelinfo_day1_d = 2130968618;
        /**
         * The day ids are not in name order: day2 (2130968617) is below day1 (2130968618), and day3 is
         * 2130968619. Stepping from one day's id to the next by adding 1 would reach the wrong view,
         * so look up each day by its own name.
         */
        public static final int iv_dlg_levelinfo_day2_d = 2130968617;
        public static final int iv_dlg_levelinfo_day3_d = 2130968619;
        public static final int iv_egreeting_loading = 2130968826;
        public static final int iv_egreeting_reload = 2130968827;
        public static final int iv_emoji_loading = 2130968856;
        public static final int iv_emoji_loadingPost = 2130968847;
        public static final int iv_emoji_reload = 2130968857;
        public static final int iv_emojicard_loadingPost = 2130968869;
        public static final int iv_greeting_loading = 2130968815;
        public static final int iv_loading_friendpicker = 2130968670;
        public static final int iv_loading_placepicker = 2130968680;
        public static final int iv_login_dummy = 2130968879;
        public static final int iv_login_loading = 2130968881;
        public static final int iv_page_shop_roof = 2130968686;
        public static final int iv_places_camera_thumb = 2130968770;
        public static final int iv_places_camera_thumb_zoom = 2130968882;
        public static final int iv_polaroid_loading = 2130968889;
        public static final int iv_shop_roof = 2130968709;
        public static final int iv_sticker_arrow = 2130968695;
        public static final int iv_sticker_bottomrow = 2130968707;
        public static final int iv_sticker_photobg = 2130968690;
        public static final int iv_sticker_shadow_content = 2130968697;
        public static final int iv_tab_bubble_arrow = 2130968743;
        public static final int iv_tab_bubble_arrow_exit = 2130968756;
        public static final int iv_tab_bubble_bubbletale = 2130968719;
        public static final int iv_tab_bubble_day1 = 2130968732;
        /**
         * As with the level-info days, day2 (2130968731) comes before day1 (2130968732) and day3
         * (2130968733), so the ids cannot be computed from the day number.
         */
        public static final int iv_tab_bubble_day2 = 2130968731;
        public static final int iv_tab_bubble_day3 = 2130968733;
        public static final int iv_tab_bubble_emoticon = 2130968722;
        public static final int iv_tab_bubble_emoticon1 = 2130968723;
        public static final int iv_tab_bubble_like = 2130968749;
        public static final int iv_tab_bubble_live_settings = 2130968748;
        public static final int iv_tab_bubble_refresh = 2130968755;
        public static final int iv_tab_coverhandler_cover = 2130968791;
        public static final int iv_tab_coverhandler_deco = 2130968792;
        public static final int iv_tab_coverhandler_preview = 2130968777;
        public static final int iv_tab_coverhandler_preview_result = 2130968789;
        public static final int iv_tab_coverhandler_touch_dummy = 2130968788;
        public static final int iv_tab_egreeting_arrow = 2130968837;
        public static final int iv_tab_egreeting_lv_profilepic_row = 2130968842;
        public static final int iv_tab_egreeting_radio_friendwall = 2130968821;
        public static final int iv_tab_egreeting_radio_mywall = 2130968820;
        public static final int iv_tab_egreeting_thumb = 2130968818;
        public static final int iv_tab_emoji_radio_friendwall = 2130968851;
        public static final int iv_tab_emoji_radio_mywall = 2130968850;
        public static final int iv_tab_emojicard_arrow = 2130968875;
        public static final int iv_tab_places_lv_rating = 2130968883;
        public static final int iv_tab_polaroid_acc = 2130968893;
        public static final int iv_tab_polaroid_arrow = 2130968898;
        public static final int iv_tab_polaroid_arrow_exit = 2130968887;
        public static final int iv_tab_polaroid_day1 = 2130968916;
        /**
         * Here too day2 (2130968915) is below day1 (2130968916), and day3 is 2130968917. Map a day
         * number to its view with an explicit table, not arithmetic on the ids.
         */
        public static final int iv_tab_polaroid_day2 = 2130968915;
        public static final int iv_tab_polaroid_day3 = 2130968917;
        public static final int iv_tab_polaroid_frame = 2130968892;
        public static final int iv_tab_polaroid_photo = 2130968891;
        public static final int iv_tab_polaroid_sticker = 2130968900;
        public static final int ll_alertDlg = 2130968635;
        public static final int ll_alertDlg_getfull = 2130968605;
        public static final int ll_alertDlg_quality = 2130968601;
        public static final int ll_page_shop = 2130968685;
        public static final int ll_page_shop_items = 2130968688;
        public static final int ll_sticker_bgrey = 2130968696;
        public static final int ll_tab_bubble_bgrey = 2130968720;
        public static final int ll_tab_coverhandler_bgrey = 2130968778;
        public static final int ll_tab_egreeting_bgrey = 2130968828;
        public static final int ll_tab_emojicard_bgrey = 2130968872;
        public static final int ll_tab_polaroid_bgrey = 2130968907;
        public static final int lv_dlg_friend_selection = 2130968600;
        public static final int lv_friendpicker = 2130968666;
        public static final int lv_placepicker = 2130968676;
        public static final int main_ui_container = 2130968885;
        public static final int menu_bubble_about = 2130968923;
        public static final int menu_bubble_logout = 2130968926;
        public static final int menu_bubble_merchandise = 2130968924;
        public static final int menu_bubble_promocode = 2130968925;
        public static final int menu_emoji_logout = 2130968929;
        public static final int menu_emoji_preview = 2130968928;
        public static final int menu_emoji_refresh = 2130968927;
        public static final int menu_greeting_logout = 2130968933;
        public static final int menu_greeting_merchandise = 2130968931;
        public static final int menu_greeting_promocode = 2130968932;
        public static final int menu_greeting_refresh = 2130968930;
        public static final int menu_places_logout = 2130968937;
        public static final int menu_places_merchandise = 2130968935;
        public static final int menu_places_promocode = 2130968936;
        public static final int menu_places_refresh = 2130968934;
        public static final int myview = 2130968800;
        public static final int pb_tb_bubble_character = 2130968752;
        public static final int preview = 2130968760;
        /**
         * For suffixes 1 to 5 these are 2130968833, 2130968832, 2130968831, 2130968834 and 2130968835.
         * No fixed offset turns the suffix into the id, so a selected id has to be matched against
         * each constant.
         */
        public static final int rb_egreeting_1 = 2130968833;
        public static final int rb_egreeting_2 = 2130968832;
        public static final int rb_egreeting_3 = 2130968831;
        public static final int rb_egreeting_4 = 2130968834;
        public static final int rb_egreeting_5 = 2130968835;
        /**
         * rb_emoji_1 to rb_emoji_4 happen to be consecutive (2130968860 to 2130968863). That follows
         * only from the current values, so code that adds an index to rb_emoji_1 would break once
         * these are reassigned.
         */
        public static final int rb_emoji_1 = 2130968860;
        public static final int rb_emoji_2 = 2130968861;
        public static final int rb_emoji_3 = 2130968862;
        public static final int rb_emoji_4 = 2130968863;
        public static final int rl_alertDlg_egreeting = 2130968637;
        public static final int rl_alertDlg_emoji = 2130968642;
        public static final int rl_alertDlg_polaroid = 2130968647;
        public static final int rl_alertDlg_preview_polaroid_wrapper = 2130968649;
        public static final int rl_dlg_levelinfo_continuous_d = 2130968616;
        public static final int rl_dlg_levelupdown = 2130968609;
        public static final int rl_drawing = 2130968798;
        public static final int rl_loadingcover = 2130968751;
        public static final int rl_page_sticker = 2130968689;
        public static final int rl_places_camera = 2130968759;
        public static final int rl_sticker_content = 2130968692;
        public static final int rl_sticker_indicators = 2130968706;
        public static final int rl_sticker_mode = 2130968700;
        public static final int rl_sticker_tab = 2130968693;
        public static final int rl_tab_bubble = 2130968712;
        public static final int rl_tab_bubble_content = 2130968740;
        public static final int rl_tab_bubble_continuous = 2130968730;
        public static final int rl_tab_bubble_debuginfo = 2130968758;
        public static final int rl_tab_bubble_deletecancel = 2130968736;
        public static final int rl_tab_bubble_indicators = 2130968750;
        public static final int rl_tab_bubble_mode = 2130968726;
        public static final int rl_tab_bubble_tab = 2130968741;
        public static final int rl_tab_bubble_types = 2130968744;
        public static final int rl_tab_converhandler_indicators = 2130968785;
        public static final int rl_tab_coverhandler = 2130968774;
        public static final int rl_tab_coverhandler_mode = 2130968781;
        public static final int rl_tab_egreeting = 2130968812;
        public static final int rl_tab_emoji = 2130968844;
        public static final int rl_tab_polaorid_mode = 2130968910;
        public static final int rl_tab_polaroid = 2130968884;
        public static final int rl_tab_polaroid_content = 2130968906;
        public static final int rl_tab_polaroid_contenttab = 2130968895;
        public static final int rl_tab_polaroid_continuous = 2130968914;
        public static final int rl_tab_polaroid_extra = 2130968901;
        public static final int rl_tab_polaroid_indicators = 2130968920;
        public static final int rl_tab_polaroid_photos = 2130968890;
        public static final int rl_tab_polaroid_tab = 2130968896;
        public static final int sb_tab_coverhandler_brightness = 2130968794;
        /**
         * size1, size2 and size3 are 2130968803, 2130968804 and 2130968805. Compare a clicked id with
         * these names rather than with a computed offset.
         */
        public static final int size1 = 2130968803;
        public static final int size2 = 2130968804;
        public static final int size3 = 2130968805;
        public static final int space_egreeting = 2130968836;
        public static final int space_emoji = 2130968865;
        public static final int strokecolor = 2130968807;
        public static final int sv_alertDlg_getfull = 2130968606;
        public static final int sv_alertDlg_like = 2130968628;
        public static final int sv_alertDlg_quality = 2130968633;
        public static final int sv_page_shop = 2130968687;
        public static final int tv_alertDlg_getfull_sub = 2130968607;
        public static final int tv_alertDlg_like = 2130968629;
        public static final int tv_alertDlg_like_4 = 2130968630;
        public static final int tv_alertDlg_preview = 2130968636;
        public static final int tv_alertDlg_preview_polaroid = 2130968648;
        public static final int tv_alertDlg_promocode = 2130968651;
        public static final int tv_alertDlg_quality = 2130968602;
        public static final int tv_alertDlg_quality_4 = 2130968603;
        public static final int tv_bottom_friendpicker = 2130968671;
        public static final int tv_bottom_placepicker = 2130968681;
        public static final int tv_dlg_egreeting_message = 2130968640;
        public static final int tv_dlg_egreeting_to = 2130968639;
        public static final int tv_dlg_emoji_message = 2130968645;
        public static final int tv_dlg_emoji_to = 2130968644;
        public static final int tv_dlg_leveinfo_userstate = 2130968612;
        public static final int tv_dlg_levelinfo_bigwhite = 2130968615;
        public static final int tv_dlg_levelinfo_dots = 2130968620;
        public static final int tv_dlg_levelinfo_level_d = 2130968614;
        public static final int tv_dlg_levelinfo_msg = 2130968611;
        public static final int tv_dlg_levelinfo_redcircle = 2130968622;
        public static final int tv_dlg_levelinfo_remaining_d = 2130968621;
        public static final int tv_dlg_levelinfo_reminder = 2130968613;
        public static final int tv_dlg_levelinfo_title = 2130968610;
        public static final int tv_dlg_levelupdown_level = 2130968625;
        public static final int tv_dlg_levelupdown_msg = 2130968624;
        public static final int tv_dlg_levelupdown_reminder = 2130968627;
        public static final int tv_dlg_levelupdown_title = 2130968623;
        public static final int tv_dlg_remaining = 2130968626;
        public static final int tv_ds_layout_egreeting_title = 2130968654;
        public static final int tv_ds_layout_emoji_title = 2130968657;
        public static final int tv_egreeting_actextview_row_1 = 2130968839;
        public static final int tv_egreeting_actextview_row_2 = 2130968840;
        public static final int tv_emoji_dummy = 2130968859;
        public static final int tv_friendpicker_name = 2130968673;
        public static final int tv_getmore_title = 2130968710;
        public static final int tv_gridview = 2130968661;
        public static final int tv_gridview_bottom = 2130968663;
        public static final int tv_layout = 2130968660;
        public static final int tv_login_logo = 2130968877;
        public static final int tv_login_subtitle = 2130968878;
        public static final int tv_placepicker_check = 2130968684;
        public static final int tv_places_camera_autofocusing = 2130968773;
        public static final int tv_places_camera_bottomcover = 2130968762;
        public static final int tv_places_camera_bottomcover_shadow = 2130968764;
        public static final int tv_places_camera_taptoclose = 2130968772;
        public static final int tv_places_camera_topcover = 2130968761;
        public static final int tv_places_camera_topcover_shadow = 2130968763;
        public static final int tv_rl_loadingcover_msg = 2130968753;
        public static final int tv_rl_loadingcover_progress = 2130968754;
        public static final int tv_seperator_friendpicker = 2130968667;
        public static final int tv_seperator_placepicker = 2130968677;
        public static final int tv_sticker_center = 2130968701;
        public static final int tv_sticker_default = 2130968703;
        public static final int tv_sticker_others = 2130968705;
        public static final int tv_sticker_seperator = 2130968698;
        public static final int tv_sticker_shop = 2130968704;
        public static final int tv_sticker_user = 2130968702;
        public static final int tv_tab_bubble_cancel = 2130968739;
        public static final int tv_tab_bubble_center = 2130968737;
        public static final int tv_tab_bubble_cover = 2130968725;
        public static final int tv_tab_bubble_delete = 2130968738;
        public static final int tv_tab_bubble_drawing_bottom_row = 2130968810;
        public static final int tv_tab_bubble_drawing_seperator = 2130968801;
        public static final int tv_tab_bubble_drawing_setTitle = 2130968802;
        public static final int tv_tab_bubble_drawing_titlebar = 2130968799;
        public static final int tv_tab_bubble_exitfacebook = 2130968757;
        public static final int tv_tab_bubble_level = 2130968734;
        public static final int tv_tab_bubble_remaining = 2130968735;
        public static final int tv_tab_bubble_rows = 2130968718;
        public static final int tv_tab_bubble_seperator = 2130968721;
        public static final int tv_tab_bubble_titlebar = 2130968713;
        public static final int tv_tab_bubble_type_center = 2130968727;
        public static final int tv_tab_bubble_type_online = 2130968746;
        public static final int tv_tab_bubble_type_shop = 2130968747;
        public static final int tv_tab_bubble_type_user = 2130968745;
        public static final int tv_tab_coverhandler_bottom_row = 2130968786;
        public static final int tv_tab_coverhandler_brightness = 2130968797;
        public static final int tv_tab_coverhandler_creator = 2130968776;
        public static final int tv_tab_coverhandler_max = 2130968796;
        public static final int tv_tab_coverhandler_min = 2130968795;
        public static final int tv_tab_coverhandler_operation = 2130968793;
        public static final int tv_tab_coverhandler_seperator = 2130968779;
        public static final int tv_tab_coverhandler_titlebar = 2130968775;
        public static final int tv_tab_coverhandler_type_center = 2130968782;
        public static final int tv_tab_egreeting_dlg_friendlist = 2130968841;
        public static final int tv_tab_egreeting_exitfacebook = 2130968838;
        public static final int tv_tab_egreeting_friendswall = 2130968823;
        public static final int tv_tab_egreeting_lv_profilepic_row = 2130968843;
        public static final int tv_tab_egreeting_mywall = 2130968822;
        public static final int tv_tab_egreeting_search = 2130968824;
        public static final int tv_tab_egreeting_seperator = 2130968829;
        public static final int tv_tab_egreeting_titlebar = 2130968813;
        public static final int tv_tab_egreeting_to = 2130968819;
        public static final int tv_tab_emoji_debug = 2130968866;
        public static final int tv_tab_emoji_friendswall = 2130968853;
        public static final int tv_tab_emoji_mywall = 2130968852;
        public static final int tv_tab_emoji_search = 2130968854;
        public static final int tv_tab_emoji_seperator = 2130968858;
        public static final int tv_tab_emoji_setTitle = 2130968864;
        public static final int tv_tab_emoji_titlebar = 2130968845;
        public static final int tv_tab_emoji_to = 2130968849;
        public static final int tv_tab_emojicard_exitfacebook = 2130968876;
        public static final int tv_tab_emojicard_seperator = 2130968873;
        public static final int tv_tab_emojicard_titlebar = 2130968867;
        public static final int tv_tab_places_camera_titlebar = 2130968765;
        public static final int tv_tab_places_lv_nearby_row_1 = 2130968682;
        public static final int tv_tab_places_lv_nearby_row_2 = 2130968683;
        public static final int tv_tab_polaorid_type_center = 2130968911;
        public static final int tv_tab_polaroid_exitfacebook = 2130968888;
        public static final int tv_tab_polaroid_extra = 2130968902;
        public static final int tv_tab_polaroid_level = 2130968918;
        public static final int tv_tab_polaroid_remaining = 2130968919;
        public static final int tv_tab_polaroid_seperator = 2130968908;
        public static final int tv_tab_polaroid_sticker = 2130968899;
        public static final int tv_tab_polaroid_taptoaddphoto = 2130968894;
        public static final int tv_tab_polaroid_titlebar = 2130968886;
        public static final int tv_tab_setTitle_friendpicker = 2130968669;
        public static final int tv_tab_setTitle_placepicker = 2130968679;
        public static final int tv_title_friendpicker = 2130968664;
        public static final int tv_title_placepicker = 2130968674;
        public static final int wv_sticker = 2130968699;
        public static final int wv_tab_bubble_content_character = 2130968724;
        public static final int wv_tab_coverhandler_content_character = 2130968780;
        public static final int wv_tab_polaroid = 2130968909;
        /**
         * A second alphabetical run starts here. A field's position in this file has no effect; only
         * its value identifies the view.
         */
        public static final int billing_supported = 2130968711;
        public static final int btn_done1_friendpicker = 2130968668;
        public static final int btn_done1_placepicker = 2130968678;
        public static final int btn_done_friendpicker = 2130968665;
        public static final int btn_done_placepicker = 2130968675;
        public static final int btn_login = 2130968880;
        public static final int btn_sticker_done = 2130968708;
        public static final int btn_sticker_tab = 2130968694;
        public static final int btn_tab_bubble_drawing_ok = 2130968811;
        public static final int btn_tab_bubble_mode_b = 2130968729;
        public static final int btn_tab_bubble_mode_c = 2130968728;
        public static final int btn_tab_bubble_tab = 2130968742;
        public static final int btn_tab_coverhandler_adjust = 2130968790;
        public static final int btn_tab_coverhandler_mode_costume = 2130968783;
        public static final int btn_tab_coverhandler_mode_decoration = 2130968784;
        public static final int btn_tab_egreeting_mode = 2130968830;
        public static final int btn_tab_emojicard_mode = 2130968874;
        public static final int btn_tab_polaorid_mode_e = 2130968912;
        public static final int btn_tab_polaorid_mode_f = 2130968913;
        public static final int btn_tab_polaroid_friends = 2130968903;
        public static final int btn_tab_polaroid_places = 2130968904;
        public static final int btn_tab_polaroid_tab = 2130968897;
        /**
         * center, large, normal and small sit far from the other short names in value: small, normal
         * and large take the three lowest ids, 2130968576 to 2130968578.
         */
        public static final int center = 2130968659;
        public static final int large = 2130968578;
        public static final int normal = 2130968577;
        public static final int picker_subtitle = 2130968596;
        public static final int search_box = 2130968595;
        public static final int small = 2130968576;
        /**
         * The com_facebook_ ids take values from 2130968579 to 2130968599, except 2130968595
         * (search_box) and 2130968596 (picker_subtitle). They share one id space with the app's own
         * ids, so none of these values may be repeated by a field above.
         */
        public static final int com_facebook_picker_activity_circle = 2130968580;
        public static final int com_facebook_login_activity_progress_bar = 2130968581;
        public static final int com_facebook_picker_row_activity_circle = 2130968582;
        public static final int com_facebook_picker_image = 2130968584;
        public static final int com_facebook_picker_title = 2130968586;
        public static final int com_facebook_picker_profile_pic_stub = 2130968585;
        public static final int com_facebook_picker_checkbox = 2130968583;
        public static final int com_facebook_picker_checkbox_stub = 2130968587;
        public static final int com_facebook_picker_list_view = 2130968579;
        public static final int com_facebook_picker_list_section_header = 2130968588;
        public static final int com_facebook_picker_top_bar = 2130968589;
        public static final int com_facebook_picker_divider = 2130968591;
        public static final int com_facebook_picker_done_button = 2130968590;
        public static final int com_facebook_picker_title_bar = 2130968593;
        public static final int com_facebook_picker_title_bar_stub = 2130968592;
        public static final int com_facebook_placepickerfragment_search_box_stub = 2130968594;
        public static final int com_facebook_usersettingsfragment_profile_name = 2130968598;
        public static final int com_facebook_usersettingsfragment_login_button = 2130968599;
        public static final int com_facebook_usersettingsfragment_logo_image = 2130968597;
        // Ids the layouts add, numbered on from the values above.
        public static final int button_shot = 2130968938;
        public static final int button_flash = 2130968939;
        public static final int button_retake = 2130968940;
        public static final int overlay = 2130968941;
        public static final int thumbnail = 2130968942;
        public static final int close_button_top = 2130968943;
        public static final int endtext = 2130968944;
        public static final int infotext = 2130968945;
        public static final int titletext = 2130968946;
        public static final int captiontext = 2130968947;
        public static final int close = 2130968948;
        public static final int extra = 2130968949;
        public static final int shop_scroll_layout = 2130968950;
        public static final int home_shop = 2130968951;
        public static final int home_bubble = 2130968952;
        public static final int home_emoji = 2130968953;
        public static final int home_places = 2130968954;
    }

    public static final class string {
        public static final int prep_resource = 2131034112;
        public static final int store_purchase_text = 2131034113;
        public static final int flash_on = 2131034114;
        public static final int flash_off = 2131034115;
        public static final int camera_saving = 2131034116;
        public static final int camera_no_storage = 2131034117;
        public static final int shop_loading = 2131034118;
        public static final int help_url = 2131034119;
        public static final int download_again = 2131034120;
        public static final int download = 2131034121;
        public static final int billing_unsupported = 2131034122;
        public static final int learn_more = 2131034123;
        public static final int home = 2131034124;
    }

    public static final class style {
        public static final int style8 = 2131099648;
        public static final int style11 = 2131099649;
    }
}
