/*
 * Defines a table of named int constants, one per layout resource, so code can pick a layout by a
 * readable field name instead of a raw number. The class has no behavior and no instance state;
 * readers only load a field and pass its value to whatever call expects a layout ID. Every value
 * shares the upper half 0x7f0d and differs only in its low 16 bits. Fields appear in character
 * order of their names, and their values climb with that order.
 */
package com.norbefen;

/**
 * Being final, the class cannot be subclassed, so no other type can add or hide entries through
 * inheritance. All fields are static, so readers use them as R$layout.name without creating an
 * object. The dollar sign belongs to the class name as written, and every reference must spell it
 * that way.
 */
public final class R$layout {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: the high byte is the package,
     * the next byte the resource type and the low 16 bits the entry index. Here 0x7f0d001c splits
     * into package 0x7f, type 0x0d and entry 0x001c, which is 28. In code, (id >>> 24) & 0xff
     * gives 0x7f, (id >>> 16) & 0xff gives 0x0d, and id & 0xffff gives 28.
     */
    public static final int activity_achieve = 0x7f0d001c;
    /**
     * Every field is a static final int set from a literal, so Java treats it as a compile-time
     * constant and copies the number into each class that reads it. A changed value here therefore
     * reaches other classes only when they are recompiled too. For the same reason these fields
     * are legal as case labels in a switch statement.
     */
    public static final int activity_achieve_daily_steps = 0x7f0d001d;
    public static final int activity_achieve_level = 0x7f0d001e;
    public static final int activity_achieve_sign_days = 0x7f0d001f;
    /**
     * The app_widget entries show how the names are ordered: the bare activity_app_widget (0x20)
     * comes first, then the suffixed _fail (0x21), _guide (0x22) and _success (0x23). A name that
     * is a prefix of a longer one sorts ahead of it, and the values keep pace with that order, one
     * step per field.
     */
    public static final int activity_app_widget = 0x7f0d0020;
    public static final int activity_app_widget_fail = 0x7f0d0021;
    public static final int activity_app_widget_guide = 0x7f0d0022;
    public static final int activity_app_widget_success = 0x7f0d0023;
    public static final int activity_base_push_normal = 0x7f0d0024;
    public static final int activity_battery_guide = 0x7f0d0025;
    public static final int activity_bmi_calculate = 0x7f0d0026;
    public static final int activity_bmi_calculate_result = 0x7f0d0027;
    public static final int activity_bmi_history = 0x7f0d0028;
    public static final int activity_body_fat_calculate_result = 0x7f0d0029;
    public static final int activity_business_plan = 0x7f0d002a;
    /**
     * Field names are used exactly as they stand, including activity_calcuate_body_fat and
     * activity_customized_calcuate two lines down. Any reader must match the spelling character
     * for character. Renaming a field here breaks every class that still uses the old name.
     */
    public static final int activity_calcuate_body_fat = 0x7f0d002b;
    public static final int activity_calculate_need_step = 0x7f0d002c;
    public static final int activity_customized_calcuate = 0x7f0d002d;
    public static final int activity_customized_calculate_result = 0x7f0d002e;
    public static final int activity_customized_health_fitness_indicators = 0x7f0d002f;
    public static final int activity_customized_progress = 0x7f0d0030;
    public static final int activity_customized_training = 0x7f0d0031;
    /**
     * activity_customized_training is 0x0031 (49) and this field is 0x0033 (51), a step of two
     * where most neighbours differ by one. No code should compute one ID from another by adding or
     * subtracting. Treat each value as an opaque key and compare IDs only for equality.
     */
    public static final int activity_development = 0x7f0d0033;
    public static final int activity_drink_water = 0x7f0d0034;
    public static final int activity_finish_motion = 0x7f0d0035;
    public static final int activity_finish_water = 0x7f0d0036;
    /**
     * Order follows character codes, not word length: activity_fitness_go (0x37) comes before
     * activity_fitness_guide (0x38). The comparison is decided at the second letter after
     * "fitness_g", where 'o' sorts before 'u'.
     */
    public static final int activity_fitness_go = 0x7f0d0037;
    public static final int activity_fitness_guide = 0x7f0d0038;
    public static final int activity_fitness_km_dur = 0x7f0d0039;
    public static final int activity_fitness_machine_guide = 0x7f0d003a;
    public static final int activity_fitness_more = 0x7f0d003b;
    public static final int activity_fitness_ready = 0x7f0d003c;
    public static final int activity_fitness_result = 0x7f0d003d;
    public static final int activity_fitness_result_detail = 0x7f0d003e;
    public static final int activity_fitness_result_share = 0x7f0d003f;
    public static final int activity_gender_select = 0x7f0d0040;
    public static final int activity_health_faq_detail = 0x7f0d0041;
    public static final int activity_heart_rate = 0x7f0d0042;
    public static final int activity_heart_rate_guid = 0x7f0d0043;
    public static final int activity_heart_rate_history = 0x7f0d0044;
    public static final int activity_heart_rate_how = 0x7f0d0045;
    public static final int activity_heart_rate_record = 0x7f0d0046;
    public static final int activity_heart_rate_record_details = 0x7f0d0047;
    public static final int activity_height_weight = 0x7f0d0048;
    public static final int activity_height_weight_new = 0x7f0d0049;
    public static final int activity_login = 0x7f0d004a;
    /**
     * activity_main is 0x7f0d004b. In decimal that is 127 × 16,777,216 + 13 × 65,536 + 75 =
     * 2,130,706,432 + 851,968 + 75 = 2,131,558,475. The top byte 0x7f is below 0x80, so the sign
     * bit is clear and every value in this class is a positive int.
     */
    public static final int activity_main = 0x7f0d004b;
    public static final int activity_measure_result = 0x7f0d004c;
    public static final int activity_motion_guide = 0x7f0d004d;
    public static final int activity_motion_history = 0x7f0d004e;
    public static final int activity_motion_result = 0x7f0d004f;
    public static final int activity_motion_set = 0x7f0d0050;
    public static final int activity_motion_track = 0x7f0d0051;
    public static final int activity_mydata = 0x7f0d0052;
    /**
     * activity_native_ad, activity_native_ad_two and activity_native_ad_two_open hold three
     * distinct values, 0x53, 0x54 and 0x55. A longer name that shares a prefix never shares the ID
     * of the shorter one.
     */
    public static final int activity_native_ad = 0x7f0d0053;
    public static final int activity_native_ad_two = 0x7f0d0054;
    public static final int activity_native_ad_two_open = 0x7f0d0055;
    public static final int activity_notice_full_guide = 0x7f0d0056;
    public static final int activity_notice_guide = 0x7f0d0057;
    public static final int activity_notify_act_setting = 0x7f0d0058;
    public static final int activity_notify_act_setting_pwb = 0x7f0d0059;
    public static final int activity_other_setting = 0x7f0d005a;
    public static final int activity_permanent_notification_style = 0x7f0d005b;
    public static final int activity_permission_manager = 0x7f0d005c;
    public static final int activity_permission_set = 0x7f0d005d;
    public static final int activity_permissions = 0x7f0d005e;
    public static final int activity_privacy_terms = 0x7f0d005f;
    public static final int activity_recipe = 0x7f0d0060;
    public static final int activity_recipe_detail = 0x7f0d0061;
    public static final int activity_report = 0x7f0d0062;
    public static final int activity_report_step = 0x7f0d0063;
    public static final int activity_science = 0x7f0d0064;
    public static final int activity_science_desc = 0x7f0d0065;
    public static final int activity_set_water = 0x7f0d0066;
    /**
     * The splash entries follow the same prefix-first rule. activity_splash is 0x67,
     * activity_splash_base is 0x68 and activity_splash_first is 0x69, with 'b' sorting before 'f'.
     */
    public static final int activity_splash = 0x7f0d0067;
    public static final int activity_splash_base = 0x7f0d0068;
    public static final int activity_splash_first = 0x7f0d0069;
    public static final int activity_step_details = 0x7f0d006a;
    public static final int activity_step_faq = 0x7f0d006b;
    public static final int activity_step_history = 0x7f0d006c;
    public static final int activity_step_permission_guide = 0x7f0d006d;
    public static final int activity_subscribe = 0x7f0d006e;
    public static final int activity_train_detail = 0x7f0d006f;
    public static final int activity_train_fitness_ready = 0x7f0d0070;
    public static final int activity_train_give_up = 0x7f0d0071;
    public static final int activity_train_go = 0x7f0d0072;
    public static final int activity_train_introduce = 0x7f0d0073;
    public static final int activity_train_record = 0x7f0d0074;
    public static final int activity_train_remind = 0x7f0d0075;
    public static final int activity_train_result = 0x7f0d0076;
    public static final int activity_update_version = 0x7f0d0077;
    public static final int activity_video = 0x7f0d0078;
    public static final int activity_video_list = 0x7f0d0079;
    public static final int activity_video_media_home = 0x7f0d007a;
    public static final int activity_video_media_list = 0x7f0d007b;
    public static final int activity_video_more = 0x7f0d007c;
    public static final int activity_waiting_dev = 0x7f0d007d;
    public static final int activity_water = 0x7f0d007e;
    public static final int activity_water_drink = 0x7f0d007f;
    public static final int activity_weather_particulars = 0x7f0d0080;
    /**
     * activyt_map_full comes after every activity_ name because at the sixth character 'y' sorts
     * after 'i'. Its value 0x0081 (129) closes the run that began with activity_achieve at 0x001c
     * (28): 129 − 28 = 101 steps across 102 fields, one step wider than the field count because of
     * the single skip earlier.
     */
    public static final int activyt_map_full = 0x7f0d0081;
    /**
     * The entry index jumps here from 0x0081 (129) to 0x01b0 (432), a difference of 303, while the
     * type byte stays 0x0d. Membership in a name family such as dialog_ therefore cannot be tested
     * by a simple distance from the previous family. The dialog_ fields happen to span 0x01b0
     * through 0x01e2, but that range follows from name order, not from any rule in this class.
     */
    public static final int dialog_achieve_get = 0x7f0d01b0;
    public static final int dialog_ad_unlock = 0x7f0d01b1;
    public static final int dialog_app_widget_guide = 0x7f0d01b2;
    public static final int dialog_battery_ignoring = 0x7f0d01b3;
    public static final int dialog_bmi_input = 0x7f0d01b4;
    public static final int dialog_cal_body_fat = 0x7f0d01b5;
    public static final int dialog_calender_input = 0x7f0d01b6;
    public static final int dialog_camera_permissions = 0x7f0d01b7;
    public static final int dialog_common2_tip = 0x7f0d01b8;
    /**
     * dialog_common_bottom_menu (0x01b9) and dialog_common_bottom_menu_item (0x01ba) are separate
     * constants. Passing one where the other is expected selects a different layout. Nothing in
     * this class checks which kind of layout a caller asks for.
     */
    public static final int dialog_common_bottom_menu = 0x7f0d01b9;
    public static final int dialog_common_bottom_menu_item = 0x7f0d01ba;
    public static final int dialog_common_bottom_scroll_list = 0x7f0d01bb;
    public static final int dialog_common_bottom_tip = 0x7f0d01bc;
    public static final int dialog_common_input = 0x7f0d01bd;
    public static final int dialog_common_time_picker = 0x7f0d01be;
    public static final int dialog_common_tip = 0x7f0d01bf;
    public static final int dialog_contact_us = 0x7f0d01c0;
    public static final int dialog_date_select = 0x7f0d01c1;
    public static final int dialog_drink_water_complete = 0x7f0d01c2;
    public static final int dialog_edit_gender = 0x7f0d01c3;
    public static final int dialog_edit_step = 0x7f0d01c4;
    public static final int dialog_exit_app = 0x7f0d01c5;
    public static final int dialog_exit_fitness_go = 0x7f0d01c6;
    public static final int dialog_exit_motion = 0x7f0d01c7;
    /**
     * A trailing digit makes a new name and a new value: dialog_exit_motion is 0x01c7 and
     * dialog_exit_motion2 is 0x01c8. The same holds for dialog_step_per_guide at 0x01dc and
     * dialog_step_per_guide1 at 0x01dd.
     */
    public static final int dialog_exit_motion2 = 0x7f0d01c8;
    public static final int dialog_fitness_3w = 0x7f0d01c9;
    public static final int dialog_fitness_hint = 0x7f0d01ca;
    public static final int dialog_fitness_over = 0x7f0d01cb;
    public static final int dialog_health_faq_total = 0x7f0d01cc;
    public static final int dialog_hw_input = 0x7f0d01cd;
    public static final int dialog_loading_view = 0x7f0d01ce;
    public static final int dialog_location_choose = 0x7f0d01cf;
    public static final int dialog_motion_delete = 0x7f0d01d0;
    public static final int dialog_music_app_list = 0x7f0d01d1;
    public static final int dialog_music_app_per_guide = 0x7f0d01d2;
    public static final int dialog_notify_setting_confirm = 0x7f0d01d3;
    public static final int dialog_permanent_notify_confirm = 0x7f0d01d4;
    public static final int dialog_permission_alarm = 0x7f0d01d5;
    public static final int dialog_permission_notify_guide = 0x7f0d01d6;
    public static final int dialog_pick_time = 0x7f0d01d7;
    public static final int dialog_pwb_sport_level_bottom = 0x7f0d01d8;
    public static final int dialog_replenish_water = 0x7f0d01d9;
    public static final int dialog_report_input = 0x7f0d01da;
    public static final int dialog_staring = 0x7f0d01db;
    public static final int dialog_step_per_guide = 0x7f0d01dc;
    public static final int dialog_step_per_guide1 = 0x7f0d01dd;
    public static final int dialog_step_report = 0x7f0d01de;
    public static final int dialog_target_steps = 0x7f0d01df;
    public static final int dialog_tips = 0x7f0d01e0;
    public static final int dialog_video_fun = 0x7f0d01e1;
    public static final int dialog_water_target_complete = 0x7f0d01e2;
    /**
     * fitness_marker_view is 0x01e8 (488), six above dialog_water_target_complete at 0x01e2 (482).
     * The jump shows that neighbours in name order need not be neighbours in value.
     */
    public static final int fitness_marker_view = 0x7f0d01e8;
    public static final int fragment_choose_age = 0x7f0d01e9;
    public static final int fragment_choose_bmi_analysis = 0x7f0d01ea;
    public static final int fragment_choose_body_fat_analysis = 0x7f0d01eb;
    public static final int fragment_choose_height_weight = 0x7f0d01ec;
    public static final int fragment_choose_sport_level = 0x7f0d01ed;
    public static final int fragment_choose_target_weight = 0x7f0d01ee;
    public static final int fragment_choose_train_time = 0x7f0d01ef;
    public static final int fragment_common = 0x7f0d01f0;
    public static final int fragment_exercise = 0x7f0d01f1;
    public static final int fragment_fitness = 0x7f0d01f2;
    public static final int fragment_fitness_ready = 0x7f0d01f3;
    public static final int fragment_fitness_share_data = 0x7f0d01f4;
    public static final int fragment_fitness_share_long_data = 0x7f0d01f5;
    public static final int fragment_fitness_share_map = 0x7f0d01f6;
    public static final int fragment_health_faq_detail_content = 0x7f0d01f7;
    public static final int fragment_heart_rate_record = 0x7f0d01f8;
    public static final int fragment_info = 0x7f0d01f9;
    public static final int fragment_item_report = 0x7f0d01fa;
    public static final int fragment_me = 0x7f0d01fb;
    public static final int fragment_motion_history = 0x7f0d01fc;
    public static final int fragment_motion_track = 0x7f0d01fd;
    public static final int fragment_recipe = 0x7f0d01fe;
    public static final int fragment_report = 0x7f0d01ff;
    public static final int fragment_science_type = 0x7f0d0200;
    public static final int fragment_share_item = 0x7f0d0201;
    public static final int fragment_step = 0x7f0d0202;
    public static final int fragment_train = 0x7f0d0203;
    public static final int fragment_train_day_plan = 0x7f0d0204;
    public static final int fragment_train_history = 0x7f0d0205;
    public static final int fragment_video = 0x7f0d0206;
    public static final int fragment_video_ad_page = 0x7f0d0207;
    public static final int fragment_video_page = 0x7f0d0208;
    /**
     * item_ names start at 0x020b (523), just after fragment_video_page at 0x0208 (520). Each
     * value in the class is strictly greater than the one declared above it, so no two fields
     * share an ID. A reverse map from value to field name built over this class therefore has
     * exactly one name per key.
     */
    public static final int item_achieve_level = 0x7f0d020b;
    public static final int item_achieve_type = 0x7f0d020c;
    public static final int item_achieve_view = 0x7f0d020d;
    public static final int item_add = 0x7f0d020e;
    public static final int item_all_notify_setting_pwb = 0x7f0d020f;
    public static final int item_app_widget = 0x7f0d0210;
    public static final int item_articles = 0x7f0d0211;
    public static final int item_articles_result = 0x7f0d0212;
    public static final int item_bmi_history = 0x7f0d0213;
    public static final int item_bmi_level = 0x7f0d0214;
    public static final int item_choose_sport_level = 0x7f0d0215;
    public static final int item_custom_fitness = 0x7f0d0216;
    public static final int item_custom_fitness_ad = 0x7f0d0217;
    public static final int item_custom_fitness_header = 0x7f0d0218;
    public static final int item_custom_fitness_recommend = 0x7f0d0219;
    public static final int item_daily = 0x7f0d021a;
    public static final int item_daily_steps = 0x7f0d021b;
    public static final int item_drink_water_time = 0x7f0d021c;
    public static final int item_fitness = 0x7f0d021d;
    public static final int item_fitness_result_baardur = 0x7f0d021e;
    public static final int item_fitness_result_kmdur = 0x7f0d021f;
    public static final int item_health_faq_period = 0x7f0d0220;
    public static final int item_heart_rate_record = 0x7f0d0221;
    public static final int item_home_train_course = 0x7f0d0222;
    public static final int item_more = 0x7f0d0223;
    public static final int item_more_science = 0x7f0d0224;
    public static final int item_motion_history = 0x7f0d0225;
    public static final int item_music_app_info = 0x7f0d0226;
    public static final int item_news_details_line = 0x7f0d0227;
    /**
     * The news_details_line variants show that digits sort as characters, not as numbers. The
     * order is _0_5 (0x0228), _12 (0x0229), _4 (0x022a), _80 (0x022b). "12" lands before "4"
     * because '1' is less than '4', so walking these IDs by value does not visit the suffixes by
     * their numeric size.
     */
    public static final int item_news_details_line_0_5 = 0x7f0d0228;
    public static final int item_news_details_line_12 = 0x7f0d0229;
    public static final int item_news_details_line_4 = 0x7f0d022a;
    public static final int item_news_details_line_80 = 0x7f0d022b;
    public static final int item_ohter_per = 0x7f0d022c;
    /**
     * item_paln, item_paln_first and item_paln_last are used under those exact names. The bare
     * name takes 0x022d and the suffixed ones follow at 0x022e and 0x022f, in the same
     * prefix-first order as elsewhere.
     */
    public static final int item_paln = 0x7f0d022d;
    public static final int item_paln_first = 0x7f0d022e;
    public static final int item_paln_last = 0x7f0d022f;
    public static final int item_perm_fsi_desc = 0x7f0d0230;
    public static final int item_permission_manager = 0x7f0d0231;
    public static final int item_pwb_sport_level_dialog = 0x7f0d0232;
    public static final int item_pwb_water_record = 0x7f0d0233;
    public static final int item_recipe = 0x7f0d0234;
    public static final int item_recipe_expand = 0x7f0d0235;
    public static final int item_recipe_material = 0x7f0d0236;
    public static final int item_recipe_nc = 0x7f0d0237;
    public static final int item_recipe_retract = 0x7f0d0238;
    public static final int item_recipe_step = 0x7f0d0239;
    public static final int item_report_day = 0x7f0d023a;
    public static final int item_report_day_time = 0x7f0d023b;
    public static final int item_report_week = 0x7f0d023c;
    public static final int item_report_week_train = 0x7f0d023d;
    public static final int item_report_y = 0x7f0d023e;
    public static final int item_science_desc_head = 0x7f0d023f;
    public static final int item_science_detail_content = 0x7f0d0240;
    public static final int item_science_detail_link = 0x7f0d0241;
    public static final int item_science_details_image = 0x7f0d0242;
    public static final int item_step_edit = 0x7f0d0243;
    public static final int item_step_faq = 0x7f0d0244;
    public static final int item_step_week = 0x7f0d0245;
    public static final int item_subscribe = 0x7f0d0246;
    public static final int item_target_steps = 0x7f0d0247;
    public static final int item_today_step = 0x7f0d0248;
    public static final int item_train_course = 0x7f0d0249;
    public static final int item_train_course_grid = 0x7f0d024a;
    public static final int item_train_detail = 0x7f0d024b;
    public static final int item_train_history = 0x7f0d024c;
    public static final int item_train_record = 0x7f0d024d;
    public static final int item_video = 0x7f0d024e;
    public static final int item_video_media = 0x7f0d024f;
    public static final int item_water = 0x7f0d0250;
    public static final int item_water_record = 0x7f0d0251;
    public static final int item_water_week = 0x7f0d0252;
    public static final int item_weather_weekly_forecast = 0x7f0d0253;
    public static final int layout_achieve_head = 0x7f0d0259;
    public static final int layout_achieve_me = 0x7f0d025a;
    public static final int layout_achieve_share = 0x7f0d025b;
    public static final int layout_achieve_type = 0x7f0d025c;
    public static final int layout_add_guide = 0x7f0d025d;
    public static final int layout_app_widget = 0x7f0d025e;
    /**
     * layout_app_widget_1 through _9 run from 0x025f (607) to 0x0267 (615), right after
     * layout_app_widget at 0x025e (606). For a suffix n here the value equals 0x025e + n; for
     * example, n = 5 gives 0x0263. That relation holds only for these nine single-digit fields, so
     * do not extend it to other names.
     */
    public static final int layout_app_widget_1 = 0x7f0d025f;
    public static final int layout_app_widget_2 = 0x7f0d0260;
    public static final int layout_app_widget_3 = 0x7f0d0261;
    public static final int layout_app_widget_4 = 0x7f0d0262;
    public static final int layout_app_widget_5 = 0x7f0d0263;
    public static final int layout_app_widget_6 = 0x7f0d0264;
    public static final int layout_app_widget_7 = 0x7f0d0265;
    public static final int layout_app_widget_8 = 0x7f0d0266;
    public static final int layout_app_widget_9 = 0x7f0d0267;
    public static final int layout_background_location = 0x7f0d0268;
    public static final int layout_barchart = 0x7f0d0269;
    public static final int layout_barchart_measure = 0x7f0d026a;
    public static final int layout_base_toolbar = 0x7f0d026b;
    public static final int layout_bmi_chart = 0x7f0d026c;
    public static final int layout_bmi_motion = 0x7f0d026d;
    public static final int layout_bmi_record = 0x7f0d026e;
    public static final int layout_bmi_record_home = 0x7f0d026f;
    public static final int layout_bmi_share = 0x7f0d0270;
    public static final int layout_bmi_title_menu = 0x7f0d0271;
    public static final int layout_bmi_value_level = 0x7f0d0272;
    public static final int layout_body_fat_form = 0x7f0d0273;
    public static final int layout_body_fat_result_view = 0x7f0d0274;
    public static final int layout_body_fat_share = 0x7f0d0275;
    public static final int layout_calculate_step_result = 0x7f0d0276;
    public static final int layout_chart_marker = 0x7f0d0277;
    public static final int layout_common_count_down = 0x7f0d0278;
    public static final int layout_common_no_content = 0x7f0d0279;
    public static final int layout_common_no_network = 0x7f0d027a;
    public static final int layout_custom_fitness = 0x7f0d027b;
    public static final int layout_custom_fitness_entrance = 0x7f0d027c;
    public static final int layout_custom_fitness_me_single = 0x7f0d027d;
    public static final int layout_custom_fitness_progress = 0x7f0d027e;
    public static final int layout_custom_fitness_progress_task = 0x7f0d027f;
    public static final int layout_custom_fitness_recommend = 0x7f0d0280;
    public static final int layout_custom_fitness_single = 0x7f0d0281;
    public static final int layout_custom_fitness_single_card = 0x7f0d0282;
    public static final int layout_customized_ai_calculate = 0x7f0d0283;
    public static final int layout_customized_bmi = 0x7f0d0284;
    public static final int layout_customized_record = 0x7f0d0285;
    public static final int layout_day_report = 0x7f0d0286;
    public static final int layout_day_step_report = 0x7f0d0287;
    public static final int layout_day_steps_cal = 0x7f0d0288;
    public static final int layout_day_steps_info = 0x7f0d0289;
    public static final int layout_day_steps_info_lock = 0x7f0d028a;
    public static final int layout_empty = 0x7f0d028b;
    public static final int layout_empty_view = 0x7f0d028c;
    public static final int layout_fitness_card = 0x7f0d028d;
    public static final int layout_fitness_control = 0x7f0d028e;
    public static final int layout_fitness_data = 0x7f0d028f;
    public static final int layout_fitness_entrance_header = 0x7f0d0290;
    public static final int layout_fitness_footer = 0x7f0d0291;
    public static final int layout_fitness_go_map = 0x7f0d0292;
    public static final int layout_fitness_progress = 0x7f0d0293;
    public static final int layout_fitness_ready_list_header = 0x7f0d0294;
    public static final int layout_fitness_recent = 0x7f0d0295;
    public static final int layout_fitness_result_alt = 0x7f0d0296;
    public static final int layout_fitness_result_bardur = 0x7f0d0297;
    public static final int layout_fitness_result_data = 0x7f0d0298;
    public static final int layout_fitness_result_kmdur = 0x7f0d0299;
    public static final int layout_fitness_result_speed = 0x7f0d029a;
    public static final int layout_fitness_result_step_frequency = 0x7f0d029b;
    public static final int layout_gps_permission_guide = 0x7f0d029c;
    public static final int layout_health_permission_guide = 0x7f0d029d;
    public static final int layout_healthy_bmi = 0x7f0d029e;
    public static final int layout_healthy_result_bmi = 0x7f0d029f;
    public static final int layout_healthy_water = 0x7f0d02a0;
    public static final int layout_healthy_weight = 0x7f0d02a1;
    public static final int layout_heart_rate_simple_data = 0x7f0d02a2;
    public static final int layout_heart_rate_status = 0x7f0d02a3;
    public static final int layout_history_week_date = 0x7f0d02a4;
    public static final int layout_home_achieve = 0x7f0d02a5;
    public static final int layout_home_add_widget_top = 0x7f0d02a6;
    public static final int layout_home_function = 0x7f0d02a7;
    public static final int layout_home_health_faq = 0x7f0d02a8;
    public static final int layout_home_hint = 0x7f0d02a9;
    public static final int layout_home_notify_per_top = 0x7f0d02aa;
    public static final int layout_home_recipe = 0x7f0d02ab;
    public static final int layout_home_report = 0x7f0d02ac;
    public static final int layout_home_report_linechart = 0x7f0d02ad;
    public static final int layout_home_report_me = 0x7f0d02ae;
    public static final int layout_home_report_sports = 0x7f0d02af;
    public static final int layout_home_report_top = 0x7f0d02b0;
    public static final int layout_home_science = 0x7f0d02b1;
    public static final int layout_home_set_goal = 0x7f0d02b2;
    public static final int layout_home_set_goal_top = 0x7f0d02b3;
    public static final int layout_home_step_report_top = 0x7f0d02b4;
    public static final int layout_home_widget = 0x7f0d02b5;
    public static final int layout_hour_steps = 0x7f0d02b6;
    public static final int layout_include_achieve_module = 0x7f0d02b7;
    public static final int layout_index = 0x7f0d02b8;
    public static final int layout_item_permission = 0x7f0d02b9;
    public static final int layout_location_permission_guide = 0x7f0d02ba;
    public static final int layout_main_navigator_item = 0x7f0d02bb;
    public static final int layout_main_report_item = 0x7f0d02bc;
    public static final int layout_main_step = 0x7f0d02bd;
    public static final int layout_map_custom_info_window = 0x7f0d02be;
    public static final int layout_me_login_info = 0x7f0d02bf;
    public static final int layout_me_user_train = 0x7f0d02c0;
    public static final int layout_measure_attr = 0x7f0d02c1;
    public static final int layout_month_report = 0x7f0d02c2;
    public static final int layout_motion_after = 0x7f0d02c3;
    public static final int layout_motion_complete = 0x7f0d02c4;
    public static final int layout_motion_data = 0x7f0d02c5;
    public static final int layout_motion_data1 = 0x7f0d02c6;
    public static final int layout_motion_distance_type = 0x7f0d02c7;
    public static final int layout_motion_fun = 0x7f0d02c8;
    public static final int layout_motion_heart = 0x7f0d02c9;
    public static final int layout_motion_lock_tips = 0x7f0d02ca;
    public static final int layout_motion_music = 0x7f0d02cb;
    public static final int layout_motion_recent = 0x7f0d02cc;
    public static final int layout_motion_report = 0x7f0d02cd;
    public static final int layout_motion_result_share = 0x7f0d02ce;
    public static final int layout_motion_simple_mode = 0x7f0d02cf;
    public static final int layout_motion_track_control = 0x7f0d02d0;
    public static final int layout_motion_track_pre = 0x7f0d02d1;
    public static final int layout_motion_track_title = 0x7f0d02d2;
    public static final int layout_motion_type_select = 0x7f0d02d3;
    public static final int layout_motion_warm_up = 0x7f0d02d4;
    /**
     * The layout_native_ placeholders are ordered 10, 11_1, 11, 12 through 17, then 1_1, 1_alpha0,
     * 1, then 2 through 9. "11_1" precedes "11_placeholder" because after "11_" the character '1'
     * sorts before 'p'. The names starting with "1_" come after "17" because '_' sorts after every
     * digit. As a result, layout_native_1_placeholder is 0x02e0 (736), higher than
     * layout_native_17_placeholder at 0x02dd (733).
     */
    public static final int layout_native_10_placeholder = 0x7f0d02d5;
    public static final int layout_native_11_1_placeholder = 0x7f0d02d6;
    public static final int layout_native_11_placeholder = 0x7f0d02d7;
    public static final int layout_native_12_placeholder = 0x7f0d02d8;
    public static final int layout_native_13_placeholder = 0x7f0d02d9;
    public static final int layout_native_14_placeholder = 0x7f0d02da;
    public static final int layout_native_15_placeholder = 0x7f0d02db;
    public static final int layout_native_16_placeholder = 0x7f0d02dc;
    public static final int layout_native_17_placeholder = 0x7f0d02dd;
    public static final int layout_native_1_1_placeholder = 0x7f0d02de;
    public static final int layout_native_1_alpha0_placeholder = 0x7f0d02df;
    public static final int layout_native_1_placeholder = 0x7f0d02e0;
    public static final int layout_native_2_placeholder = 0x7f0d02e1;
    public static final int layout_native_3_placeholder = 0x7f0d02e2;
    public static final int layout_native_4_placeholder = 0x7f0d02e3;
    public static final int layout_native_5_placeholder = 0x7f0d02e4;
    public static final int layout_native_6_placeholder = 0x7f0d02e5;
    public static final int layout_native_7_placeholder = 0x7f0d02e6;
    /**
     * layout_native_7_r20_placeholder (0x02e7) follows layout_native_7_placeholder (0x02e6)
     * because, after "7_", 'p' sorts before 'r'.
     */
    public static final int layout_native_7_r20_placeholder = 0x7f0d02e7;
    public static final int layout_native_8_placeholder = 0x7f0d02e8;
    public static final int layout_native_9_placeholder = 0x7f0d02e9;
    /**
     * After layout_native_9_placeholder at 0x02e9 (745), the next value is 0x02fd (765), a step of
     * 20. Four consecutive values follow. layout_native_main_bottom_placeholder then sits at
     * 0x0303, two past 0x0301, so code that loops over a range of IDs would visit values that
     * appear under no field here.
     */
    public static final int layout_native_ad_icon_big = 0x7f0d02fd;
    public static final int layout_native_ad_icon_small = 0x7f0d02fe;
    public static final int layout_native_ad_icon_small_bg = 0x7f0d02ff;
    public static final int layout_native_ad_placeholder_no_bg = 0x7f0d0300;
    public static final int layout_native_ad_placeholder_no_bg_icon = 0x7f0d0301;
    public static final int layout_native_main_bottom_placeholder = 0x7f0d0303;
    public static final int layout_native_video_placeholder = 0x7f0d0304;
    public static final int layout_new_user_guid_btn = 0x7f0d0305;
    public static final int layout_notify_per_remind = 0x7f0d0306;
    public static final int layout_perm_fsi_desc = 0x7f0d0307;
    /**
     * layout_picker_hhmm (0x0308), hhmm1 (0x0309) and hhmm2 (0x030a) are three independent
     * constants. Each is selected only by its own name.
     */
    public static final int layout_picker_hhmm = 0x7f0d0308;
    public static final int layout_picker_hhmm1 = 0x7f0d0309;
    public static final int layout_picker_hhmm2 = 0x7f0d030a;
    public static final int layout_picker_ymd = 0x7f0d030b;
    public static final int layout_picker_ymdhm = 0x7f0d030c;
    public static final int layout_progress_custom_fitness = 0x7f0d030d;
    public static final int layout_progress_point = 0x7f0d030e;
    public static final int layout_push_weather_hour = 0x7f0d030f;
    public static final int layout_pwb_bmi_result_top = 0x7f0d0310;
    public static final int layout_pwb_body_fat_result_view = 0x7f0d0311;
    public static final int layout_pwb_customized_health_fitness_indicators = 0x7f0d0312;
    public static final int layout_pwb_settings_item = 0x7f0d0313;
    public static final int layout_pwb_water_insight = 0x7f0d0314;
    public static final int layout_report_achieve = 0x7f0d0315;
    public static final int layout_result_index = 0x7f0d0316;
    public static final int layout_result_more_record = 0x7f0d0317;
    public static final int layout_science = 0x7f0d0318;
    public static final int layout_seekbar_point_day = 0x7f0d0319;
    public static final int layout_seekbar_point_time = 0x7f0d031a;
    public static final int layout_settings_item = 0x7f0d031b;
    public static final int layout_splash_step_report = 0x7f0d031c;
    public static final int layout_step_calendar = 0x7f0d031d;
    public static final int layout_step_details_share = 0x7f0d031e;
    public static final int layout_step_edit_time = 0x7f0d031f;
    public static final int layout_step_report = 0x7f0d0320;
    public static final int layout_step_week = 0x7f0d0321;
    public static final int layout_steps_today = 0x7f0d0322;
    public static final int layout_subscribe_enter = 0x7f0d0323;
    public static final int layout_text_indicator_item = 0x7f0d0324;
    public static final int layout_text_indicator_item2 = 0x7f0d0325;
    public static final int layout_text_indicator_item3 = 0x7f0d0326;
    public static final int layout_text_more = 0x7f0d0327;
    public static final int layout_text_navigator_item = 0x7f0d0328;
    public static final int layout_text_right_arrow = 0x7f0d0329;
    public static final int layout_track_permission_guide = 0x7f0d032a;
    public static final int layout_train_course = 0x7f0d032b;
    public static final int layout_train_course_footer = 0x7f0d032c;
    public static final int layout_train_data = 0x7f0d032d;
    public static final int layout_train_detail_header = 0x7f0d032e;
    public static final int layout_train_distance_type = 0x7f0d032f;
    public static final int layout_train_header = 0x7f0d0330;
    public static final int layout_train_rest = 0x7f0d0331;
    public static final int layout_train_result_share = 0x7f0d0332;
    public static final int layout_video_media_home_top = 0x7f0d0333;
    public static final int layout_water_insight = 0x7f0d0334;
    public static final int layout_water_reminder = 0x7f0d0335;
    public static final int layout_water_week = 0x7f0d0336;
    public static final int layout_weather = 0x7f0d0337;
    public static final int layout_weather_unit_pop = 0x7f0d0338;
    public static final int layout_week_report = 0x7f0d0339;
    public static final int layout_weight_last_record = 0x7f0d033a;
    public static final int list_item_day = 0x7f0d033b;
    /**
     * notify_ad_retention_64 is 0x03c2 (962), while the previous field, list_item_day, is 0x033b
     * (827), a jump of 135. Within the notify_ groups shown, the _64 suffix comes before _head
     * because '6' sorts before 'h'. Likewise _normal comes before _normal_31 because it is a
     * prefix of it.
     */
    public static final int notify_ad_retention_64 = 0x7f0d03c2;
    public static final int notify_ad_retention_head = 0x7f0d03c3;
    public static final int notify_ad_retention_normal = 0x7f0d03c4;
    public static final int notify_ad_retention_normal_31 = 0x7f0d03c5;
    public static final int notify_bmi_head = 0x7f0d03c6;
    public static final int notify_bmi_normal = 0x7f0d03c7;
    public static final int notify_bmi_normal_31 = 0x7f0d03c8;
    public static final int notify_bmi_small = 0x7f0d03c9;
    /**
     * notify_common_ has all four suffixes in a row: _64 at 0x03ca, _head at 0x03cb, _normal at
     * 0x03cc and _normal_31 at 0x03cd. The same four-step pattern holds for notify_ver_update_ at
     * 0x03fd–0x0400 and for notify_water_ at 0x0401–0x0404.
     */
    public static final int notify_common_64 = 0x7f0d03ca;
    public static final int notify_common_head = 0x7f0d03cb;
    public static final int notify_common_normal = 0x7f0d03cc;
    public static final int notify_common_normal_31 = 0x7f0d03cd;
    public static final int notify_courses_act = 0x7f0d03ce;
    public static final int notify_courses_head = 0x7f0d03cf;
    public static final int notify_courses_normal = 0x7f0d03d0;
    public static final int notify_courses_normal_31 = 0x7f0d03d1;
    public static final int notify_courses_small = 0x7f0d03d2;
    public static final int notify_health_faq_head = 0x7f0d03d3;
    public static final int notify_health_faq_normal = 0x7f0d03d4;
    public static final int notify_health_faq_normal_31 = 0x7f0d03d5;
    public static final int notify_health_faq_small = 0x7f0d03d6;
    public static final int notify_info_head = 0x7f0d03d7;
    public static final int notify_info_normal = 0x7f0d03d8;
    public static final int notify_info_normal_31 = 0x7f0d03d9;
    public static final int notify_info_small = 0x7f0d03da;
    public static final int notify_measure_head = 0x7f0d03db;
    public static final int notify_measure_normal = 0x7f0d03dc;
    public static final int notify_measure_normal_31 = 0x7f0d03dd;
    public static final int notify_measure_small = 0x7f0d03de;
    public static final int notify_motion_64 = 0x7f0d03df;
    public static final int notify_motion_head = 0x7f0d03e0;
    public static final int notify_motion_normal_31 = 0x7f0d03e1;
    public static final int notify_not_permission = 0x7f0d03e2;
    public static final int notify_recipe_head = 0x7f0d03e3;
    public static final int notify_recipe_normal = 0x7f0d03e4;
    public static final int notify_recipe_normal_31 = 0x7f0d03e5;
    public static final int notify_recipe_small = 0x7f0d03e6;
    public static final int notify_report_head = 0x7f0d03e7;
    public static final int notify_report_normal = 0x7f0d03e8;
    public static final int notify_report_normal_act = 0x7f0d03e9;
    public static final int notify_report_small = 0x7f0d03ea;
    public static final int notify_report_today_head = 0x7f0d03eb;
    public static final int notify_report_today_normal = 0x7f0d03ec;
    public static final int notify_report_today_normal_act = 0x7f0d03ed;
    public static final int notify_report_today_small = 0x7f0d03ee;
    public static final int notify_science_act = 0x7f0d03ef;
    public static final int notify_sourses_normal = 0x7f0d03f0;
    public static final int notify_splash_retention_64 = 0x7f0d03f1;
    public static final int notify_splash_retention_head = 0x7f0d03f2;
    public static final int notify_splash_retention_normal = 0x7f0d03f3;
    public static final int notify_splash_retention_normal_31 = 0x7f0d03f4;
    /**
     * notify_step_ entries come before notify_step_pro_ entries, and those come before
     * notify_step_report at 0x03fc, as 'n' < 'p' < 'r'. notify_step_normal_31 is 0x03f8 and
     * notify_step_pro_64 is 0x03f9, so the two families sit back to back.
     */
    public static final int notify_step_64 = 0x7f0d03f5;
    public static final int notify_step_head = 0x7f0d03f6;
    public static final int notify_step_normal = 0x7f0d03f7;
    public static final int notify_step_normal_31 = 0x7f0d03f8;
    public static final int notify_step_pro_64 = 0x7f0d03f9;
    public static final int notify_step_pro_head = 0x7f0d03fa;
    public static final int notify_step_pro_normal = 0x7f0d03fb;
    public static final int notify_step_report = 0x7f0d03fc;
    public static final int notify_ver_update_64 = 0x7f0d03fd;
    public static final int notify_ver_update_head = 0x7f0d03fe;
    public static final int notify_ver_update_normal = 0x7f0d03ff;
    public static final int notify_ver_update_normal_31 = 0x7f0d0400;
    public static final int notify_water_64 = 0x7f0d0401;
    public static final int notify_water_head = 0x7f0d0402;
    public static final int notify_water_normal = 0x7f0d0403;
    public static final int notify_water_normal_31 = 0x7f0d0404;
    public static final int notify_weather_evening_normal = 0x7f0d0405;
    public static final int notify_weather_head = 0x7f0d0406;
    public static final int notify_weather_morning_normal = 0x7f0d0407;
    public static final int notify_weather_small = 0x7f0d0408;
    public static final int notify_youtube_head = 0x7f0d0409;
    public static final int notify_youtube_normal = 0x7f0d040a;
    public static final int notify_youtube_normal_31 = 0x7f0d040b;
    public static final int notify_youtube_small = 0x7f0d040c;
    /**
     * report_linechart_marker_view is 0x0410 (1040), four above notify_youtube_small at 0x040c
     * (1036). Together with the next two fields, it is one of the few entries whose index passes
     * 0x0400.
     */
    public static final int report_linechart_marker_view = 0x7f0d0410;
    /**
     * resident_notify_step (0x0411) and resident_notify_step_48 (0x0412) are distinct fields. The
     * _48 suffix makes a separate name and a separate value, not a variant chosen at run time.
     */
    public static final int resident_notify_step = 0x7f0d0411;
    public static final int resident_notify_step_48 = 0x7f0d0412;
    /**
     * The shimmer_ fields take three consecutive values, 0x0416, 0x0417 and 0x0418, following the
     * usual one-per-name pattern inside a family.
     */
    public static final int shimmer_home_articles = 0x7f0d0416;
    public static final int shimmer_image = 0x7f0d0417;
    public static final int shimmer_science_item = 0x7f0d0418;
    /**
     * zz_horizontal_calender_view is last in name order and holds the largest value, 0x7f0d0425.
     * Its entry index 0x0425 is 4 × 256 + 2 × 16 + 5 = 1061, far below 0xffff (65,535), the most
     * the 16-bit entry part can hold under the same type byte 0x0d.
     */
    public static final int zz_horizontal_calender_view = 0x7f0d0425;
}
