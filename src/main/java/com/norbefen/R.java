package com.norbefen;

public final class R {

    public static final class anim {
        public static final int common_dialog_in = 2130771995;
        public static final int common_dialog_out = 2130771996;
        public static final int item_animation_from_bottom = 2130772002;
        public static final int layout_animation_from_bottom = 2130772003;
        public static final int slide_out_top = 2130772027;
    }

    public static final class array {

        public static final int App_Sport_Level_Icons = 2130903040;
        public static final int App_Sport_Level_Texts = 2130903041;

        public static final int App_Sport_Level_Tip_Texts = 2130903042;

    }

    public static final class attr {
        public static final int arcHeight = 2130968643;
        public static final int autoPlay = 2130968655;
        public static final int b11_1_Select_color = 2130968663;
        public static final int b11_1_check_color = 2130968664;
        public static final int b11_1_round = 2130968665;
        public static final int b11_1_select = 2130968666;
        public static final int b11_1_unSelect_color = 2130968667;
        public static final int b11_1_unSelect_stroke = 2130968668;
        public static final int b61content = 2130968669;
        public static final int b61height = 2130968670;
        public static final int b62_content = 2130968671;
        public static final int b62_show_ad = 2130968672;
        public static final int b62_show_x2 = 2130968673;
        public static final int b62_width_full = 2130968674;
        public static final int backColor = 2130968675;
        public static final int back_color = 2130968677;
        public static final int back_width = 2130968678;
        public static final int background_color = 2130968690;
        public static final int background_color0 = 2130968691;
        public static final int barShowNumber = 2130968732;
        public static final int bgColor = 2130968748;
        public static final int borderColor = 2130968750;
        public static final int bottomTextSpace = 2130968763;
        public static final int centerHeight = 2130968825;
        public static final int chartTitle = 2130968828;
        public static final int circleStrokeWidth = 2130968866;
        public static final int circleWidth = 2130968867;
        public static final int classNumber = 2130968874;
        public static final int cp_animation = 2130969024;
        public static final int cp_backgroundColor = 2130969025;
        public static final int cp_duration = 2130969026;
        public static final int cp_endAngle = 2130969027;
        public static final int cp_progressColor = 2130969028;
        public static final int cp_progressWidth = 2130969029;
        public static final int cp_startAngle = 2130969030;
        public static final int current_value = 2130969038;
        public static final int custom_empty_content = 2130969053;
        public static final int custom_empty_image = 2130969054;
        public static final int custom_empty_refresh_show = 2130969055;
        public static final int dashColor = 2130969056;
        public static final int dashGap = 2130969057;
        public static final int dashOrientation = 2130969058;
        public static final int dashWidth = 2130969059;
        public static final int dataBackColor = 2130969061;
        public static final int dataBarChartRound = 2130969062;
        public static final int dataIsShow = 2130969063;
        public static final int dataTextColor = 2130969065;
        public static final int dataTextSize = 2130969066;
        public static final int dataTextStyle = 2130969067;
        public static final int descTextColor = 2130969091;
        public static final int descType = 2130969092;
        public static final int descriptionTextColor = 2130969093;
        public static final int descriptionTextSize = 2130969094;
        public static final int descriptionTextStyle = 2130969095;
        public static final int drawCurve = 2130969115;
        public static final int empty_content = 2130969153;
        public static final int empty_content_color = 2130969154;
        public static final int empty_content_show = 2130969155;
        public static final int empty_image = 2130969156;
        public static final int empty_image_color = 2130969157;
        public static final int empty_refresh_show = 2130969158;
        public static final int empty_refresh_text = 2130969159;
        public static final int empty_refresh_visible = 2130969160;
        public static final int enableAutomaticInitialization = 2130969161;
        public static final int firstColor = 2130969220;
        public static final int floatBoxColor = 2130969221;
        public static final int floatBoxPadding = 2130969222;
        public static final int floatBoxTextColor = 2130969223;
        public static final int floatBoxTextSize = 2130969224;
        public static final int front_color1 = 2130969275;
        public static final int front_color1_and = 2130969276;
        public static final int front_color2 = 2130969277;
        public static final int front_color2_and = 2130969278;
        public static final int front_color3 = 2130969279;
        public static final int front_width = 2130969280;
        public static final int grp_endColor = 2130969286;
        public static final int grp_max = 2130969287;
        public static final int grp_midColor = 2130969288;
        public static final int grp_numSize = 2130969289;
        public static final int grp_progressColor = 2130969290;
        public static final int grp_progressWidth = 2130969291;
        public static final int grp_roundColor = 2130969292;
        public static final int grp_roundWidth = 2130969293;
        public static final int grp_round_Width_percent = 2130969294;
        public static final int grp_startAngle = 2130969295;
        public static final int grp_startColor = 2130969296;
        public static final int grp_text = 2130969297;
        public static final int grp_textColor = 2130969298;
        public static final int grp_textShow = 2130969299;
        public static final int grp_textSize = 2130969300;
        public static final int grp_userCustomFont = 2130969301;
        public static final int handleNetworkEvents = 2130969305;
        public static final int highScaleHeight = 2130969324;
        public static final int iconColor = 2130969335;
        public static final int isClickAnimation = 2130969363;
        public static final int isShowBottomLabel = 2130969368;
        public static final int is_back_dial = 2130969369;
        public static final int is_need_content = 2130969370;
        public static final int is_need_dial = 2130969371;
        public static final int is_need_title = 2130969372;
        public static final int is_need_unit = 2130969373;
        public static final int is_progress_circle = 2130969374;
        public static final int itemTextColor = 2130969403;
        public static final int itemTextSize = 2130969404;
        public static final int labelTextColor = 2130969412;
        public static final int labelTextSize = 2130969413;
        public static final int labelTextStyle = 2130969414;
        public static final int leftMaxValue = 2130969497;
        public static final int leftMinValue = 2130969498;
        public static final int leftShowNumber = 2130969499;
        public static final int leftTextSpace = 2130969500;
        public static final int lgColor = 2130969501;
        public static final int limitLineColor = 2130969506;
        public static final int limitLineCount = 2130969507;
        public static final int limitLineLength = 2130969508;
        public static final int limitLineSpace = 2130969509;
        public static final int limitLineWidth = 2130969510;
        public static final int lineChartBgColor = 2130969511;
        public static final int lineChartColor = 2130969512;
        public static final int lineChartPaddingBottom = 2130969513;
        public static final int lineChartPaddingStart = 2130969514;
        public static final int lineChartPaddingTop = 2130969515;
        public static final int lineChartWidth = 2130969516;
        public static final int lineColor = 2130969517;

        public static final int mask = 2130969566;
        public static final int mask_ratio = 2130969567;
        public static final int max_value = 2130969628;
        public static final int normalScaleHeight = 2130969739;
        public static final int nrb_rating = 2130969779;
        public static final int nrb_ratingStatus = 2130969780;
        public static final int nrb_starEmptyResource = 2130969781;

        public static final int nrb_starFullResource = 2130969782;
        public static final int nrb_starHalfResource = 2130969783;
        public static final int nrb_starImageHeight = 2130969784;
        public static final int nrb_starImagePadding = 2130969785;
        public static final int nrb_starImageWidth = 2130969786;
        public static final int nrb_starTotal = 2130969787;
        public static final int orientation = 2130969800;
        public static final int pieLineColor = 2130969830;
        public static final int pointColor = 2130969836;
        public static final int pointRadius = 2130969837;
        public static final int pointSelectedColor = 2130969838;
        public static final int pointSelectedOutStrokeColor = 2130969839;
        public static final int pointSelectedOutStrokeWidth = 2130969840;
        public static final int pointSelectedRadius = 2130969841;
        public static final int pointSelectedStrokeColor = 2130969842;
        public static final int pointSelectedStrokeWidth = 2130969843;
        public static final int pointSpace = 2130969844;
        public static final int pointStrokeColor = 2130969845;
        public static final int pointStrokeWidth = 2130969846;
        public static final int pointXEnd = 2130969847;
        public static final int pointXStart = 2130969848;
        public static final int polygonNumber = 2130969850;
        public static final int radius = 2130969875;

        public static final int rcv_bottomLeftRadiu = 2130969880;
        public static final int rcv_bottomRightRadiu = 2130969881;
        public static final int rcv_topLeftRadiu = 2130969882;
        public static final int rcv_topRightRadiu = 2130969883;
        public static final int rdp_pbHeight = 2130969884;
        public static final int rdp_pbInterval = 2130969885;
        public static final int rdp_pointerSideLength = 2130969886;
        public static final int rightTextSpace = 2130969898;
        public static final int secondColor = 2130969918;
        public static final int short_degree = 2130969963;
        public static final int showLineChartAnim = 2130969970;
        public static final int showLineChartPoint = 2130969971;
        public static final int showNumber = 2130969973;
        public static final int showPointFloatBox = 2130969975;
        public static final int showXText = 2130969978;
        public static final int showYAxis = 2130969979;
        public static final int showYScaleLine = 2130969980;
        public static final int showYText = 2130969981;
        public static final int size_scale_value = 2130969993;
        public static final int startScales = 2130970021;
        public static final int start_engle = 2130970022;
        public static final int string_title = 2130970035;
        public static final int string_unit = 2130970036;
        public static final int strokeColor = 2130970037;
        public static final int strokeDisColor = 2130970038;
        public static final int strokeWidth = 2130970039;
        public static final int sub_title = 2130970041;
        public static final int thirdlyColor = 2130970170;
        public static final int tipsBgColor = 2130970196;
        public static final int title = 2130970197;
        public static final int titleTextColor = 2130970209;
        public static final int titleTextSize = 2130970211;
        public static final int topTextSpace = 2130970225;
        public static final int totalScales = 2130970226;
        public static final int total_engle = 2130970227;
        public static final int useGradient = 2130970265;
        public static final int values_color = 2130970269;
        public static final int values_size = 2130970270;
        public static final int videoId = 2130970273;
        public static final int xTextColor = 2130970334;
        public static final int yAxisColor = 2130970335;
        public static final int yAxisWidth = 2130970336;
        public static final int yScaleLineColor = 2130970337;
        public static final int yScaleLineLength = 2130970338;
        public static final int yScaleLineWidth = 2130970339;
        public static final int yTextAlign = 2130970340;
        public static final int yTextColor = 2130970341;
        public static final int yTextSize = 2130970342;
        public static final int zhc_day_selected_text_color = 2130970368;
        public static final int zhc_day_unselected_text_color = 2130970369;
        public static final int zhc_min_year = 2130970370;
        public static final int zhc_month_text_color = 2130970371;
        public static final int zhc_press_shape_selector = 2130970372;
        public static final int zhc_selection_color = 2130970373;
        public static final int zhc_show_pick_dialog = 2130970374;
        public static final int zhc_today_point_color = 2130970375;
        public static final int zhc_unit_color = 2130970376;
        public static final int zhc_week_text_color = 2130970377;
        public static final int zhc_year_text_color = 2130970378;
    }

    public static final class color {
        public static final int achieve_medal_common_color1 = 2131099675;

        public static final int achieve_medal_common_color2 = 2131099676;
        public static final int achieve_medal_common_color3 = 2131099677;

        public static final int achieve_medal_common_incomplete = 2131099678;

        public static final int achieve_medal_total_step_color1 = 2131099679;
        public static final int achieve_medal_total_step_color2 = 2131099680;

        public static final int achieve_medal_total_step_color3 = 2131099681;

        public static final int achieve_medal_total_step_color4 = 2131099682;
        public static final int achieve_medal_total_step_color5 = 2131099683;

        public static final int achieve_medal_total_step_color6 = 2131099684;
        public static final int achieve_medal_total_step_color7 = 2131099685;

        public static final int b61_spring_btn_shadow_color = 2131100068;
        public static final int b6_1_disable_end = 2131100069;

        public static final int b6_1_disable_start = 2131100070;
        public static final int b6_1_nor_end = 2131100071;

        public static final int b6_1_nor_ripple = 2131100072;
        public static final int b6_1_nor_start = 2131100073;

        public static final int black = 2131100078;
        public static final int bmi_grade_thin = 2131100079;

        public static final int bmi_normal = 2131100080;

        public static final int bmi_obese = 2131100081;

        public static final int bmi_obesity = 2131100082;

        public static final int bmi_thin = 2131100083;

        public static final int bmi_tooheavy = 2131100084;

        public static final int c1 = 2131100097;

        public static final int c1_0 = 2131100098;
        public static final int c1_1_end = 2131100099;
        public static final int c1_1_start = 2131100100;
        public static final int c1_1_start_0 = 2131100101;

        public static final int c2 = 2131100102;
        public static final int c3 = 2131100103;

        public static final int c4 = 2131100104;
        public static final int c5 = 2131100105;

        public static final int c5_1 = 2131100106;
        public static final int c5_2 = 2131100107;

        public static final int c5_3 = 2131100108;
        public static final int c5_4 = 2131100109;

        public static final int c5_5 = 2131100110;
        public static final int c5_6 = 2131100111;

        public static final int c5_7 = 2131100112;
        public static final int c5_8 = 2131100113;

        public static final int c6 = 2131100114;
        public static final int c6_1 = 2131100115;

        public static final int c6_2 = 2131100116;
        public static final int c6_3 = 2131100117;

        public static final int c6_4 = 2131100118;
        public static final int c6_5 = 2131100119;

        public static final int c6_6 = 2131100120;
        public static final int c6_7 = 2131100121;

        public static final int c7_1 = 2131100122;

        public static final int c7_2 = 2131100123;
        public static final int c7_20_blue = 2131100124;

        public static final int c7_3 = 2131100125;
        public static final int c7_30_blue = 2131100126;

        public static final int c7_4 = 2131100127;

        public static final int c7_5 = 2131100128;
        public static final int c7_6 = 2131100129;

        public static final int c7_7 = 2131100130;
        public static final int c7_blue = 2131100131;

        public static final int c7_blue_deep = 2131100132;
        public static final int c8_7 = 2131100133;

        public static final int color_33A7A0 = 2131100153;
        public static final int color_773b1d_white90 = 2131100154;

        public static final int color_B7363D = 2131100155;
        public static final int color_DD5B54_95 = 2131100156;

        public static final int color_b3 = 2131100157;
        public static final int color_b4 = 2131100158;

        public static final int color_c7_2_white = 2131100159;
        public static final int color_cash_task_status = 2131100160;

        public static final int color_ffeeb2_white = 2131100161;
        public static final int color_fffcf0_c5 = 2131100162;

        public static final int color_fitness_result_details = 2131100163;
        public static final int color_home_bg = 2131100164;

        public static final int color_i1_3_white90 = 2131100165;
        public static final int color_invite_friends_main_card_btn_txt = 2131100166;

        public static final int color_splash_bg = 2131100167;
        public static final int color_step_pro_bg = 2131100168;

        public static final int color_t1_c5 = 2131100169;
        public static final int color_t1_t2 = 2131100170;
        public static final int color_t1_t4 = 2131100171;

        public static final int color_t1_white = 2131100172;
        public static final int color_t2_c5 = 2131100173;

        public static final int color_t2_white = 2131100174;
        public static final int color_t2_white_enable = 2131100175;

        public static final int color_t3_c5 = 2131100176;
        public static final int color_t3_c6 = 2131100177;

        public static final int color_t3_white = 2131100178;
        public static final int color_trans_c5 = 2131100179;

        public static final int color_water = 2131100180;
        public static final int color_weather_bottom_shadow = 2131100181;
        public static final int color_weather_connect_line_color = 2131100182;

        public static final int color_weather_dark_clear = 2131100183;
        public static final int color_weather_dark_cloud = 2131100184;

        public static final int color_weather_dark_clound = 2131100185;
        public static final int color_weather_dark_fog = 2131100186;

        public static final int color_weather_dark_hail = 2131100187;
        public static final int color_weather_dark_rain = 2131100188;

        public static final int color_weather_dark_sandstorm = 2131100189;
        public static final int color_weather_dark_snow = 2131100190;

        public static final int color_weather_dark_thunderstorm = 2131100191;
        public static final int color_weather_dark_tornado = 2131100192;

        public static final int color_weather_div_line = 2131100193;

        public static final int color_weather_light_cloud = 2131100194;
        public static final int color_weather_light_fog = 2131100195;

        public static final int color_weather_light_hail = 2131100196;
        public static final int color_weather_light_rain = 2131100197;

        public static final int color_weather_light_sandstorm = 2131100198;
        public static final int color_weather_light_snow = 2131100199;

        public static final int color_weather_light_thunderstorm = 2131100200;
        public static final int color_weather_light_tornado = 2131100201;

        public static final int color_weather_line_chart_color = 2131100202;
        public static final int color_weather_location_bg = 2131100203;

        public static final int color_weather_location_seclect = 2131100204;
        public static final int color_weather_location_unseclect = 2131100205;

        public static final int color_weather_pop_unit_bg = 2131100206;
        public static final int color_weather_sunny = 2131100207;
        public static final int color_weather_tip_bg = 2131100208;

        public static final int color_weather_tip_text_color = 2131100209;
        public static final int color_weather_top_shadow = 2131100210;

        public static final int color_weather_weekly_div_bg = 2131100211;
        public static final int color_white_c5 = 2131100212;

        public static final int color_white_t1 = 2131100213;
        public static final int color_white_t4 = 2131100214;

        public static final int color_white_t5 = 2131100215;
        public static final int color_white_white30 = 2131100216;

        public static final int common_dialog_dim = 2131100230;
        public static final int i1 = 2131100308;
        public static final int i1_1 = 2131100309;

        public static final int i1_2 = 2131100310;
        public static final int i1_3 = 2131100311;

        public static final int i1_4 = 2131100312;
        public static final int i1_5 = 2131100313;

        public static final int i1_6 = 2131100314;
        public static final int i1_7 = 2131100315;

        public static final int item_title_arrow_right_color = 2131100316;

        public static final int main_nav = 2131100730;
        public static final int main_nav_bar_icon = 2131100731;

        public static final int main_nav_bar_icon_night = 2131100732;
        public static final int main_nav_bar_text = 2131100733;

        public static final int main_nav_bar_text_center = 2131100734;
        public static final int main_nav_bar_text_center_night = 2131100735;

        public static final int main_nav_bar_text_night = 2131100736;
        public static final int main_nav_bar_text_night_video = 2131100737;

        public static final int main_nav_bar_text_video = 2131100738;
        public static final int map_c1 = 2131100739;

        public static final int map_c1_1 = 2131100740;
        public static final int map_c2 = 2131100741;

        public static final int map_c4 = 2131100742;
        public static final int map_color_t1_t4 = 2131100743;

        public static final int map_color_t2_white = 2131100744;
        public static final int map_t1 = 2131100745;

        public static final int map_t2 = 2131100746;
        public static final int map_t3 = 2131100747;

        public static final int map_t4 = 2131100748;
        public static final int notify_c1 = 2131101050;

        public static final int notify_c2 = 2131101051;
        public static final int notify_c3 = 2131101052;

        public static final int notify_t1 = 2131101053;
        public static final int notify_t2 = 2131101054;

        public static final int notify_t3 = 2131101055;
        public static final int purple_200 = 2131101064;

        public static final int purple_500 = 2131101065;
        public static final int purple_700 = 2131101066;

        public static final int push_coins_color = 2131101067;
        public static final int sel_enable_t1_t5 = 2131101074;

        public static final int sel_enable_t3_t7 = 2131101075;
        public static final int select_t1_c5 = 2131101076;

        public static final int select_white_t2 = 2131101077;
        public static final int settings_footer = 2131101078;

        public static final int shadow = 2131101079;
        public static final int t1 = 2131101086;

        public static final int t2 = 2131101087;
        public static final int t3 = 2131101088;

        public static final int t4 = 2131101089;
        public static final int t5 = 2131101090;

        public static final int t6 = 2131101091;
        public static final int t7 = 2131101092;

        public static final int task_cd_top = 2131101094;
        public static final int teal_200 = 2131101095;

        public static final int teal_700 = 2131101096;

        public static final int transparent = 2131101099;
        public static final int transparent10 = 2131101100;

        public static final int transparent100 = 2131101101;
        public static final int transparent15 = 2131101102;

        public static final int transparent20 = 2131101103;
        public static final int transparent30 = 2131101104;

        public static final int transparent40 = 2131101105;
        public static final int transparent5 = 2131101106;

        public static final int transparent50 = 2131101107;
        public static final int transparent60 = 2131101108;

        public static final int transparent70 = 2131101109;
        public static final int transparent80 = 2131101110;

        public static final int transparent90 = 2131101111;
        public static final int transparent95 = 2131101112;

        public static final int white = 2131101167;

        public static final int white0 = 2131101168;
        public static final int white10 = 2131101169;

        public static final int white15 = 2131101170;
        public static final int white20 = 2131101171;

        public static final int white3 = 2131101172;
        public static final int white30 = 2131101173;

        public static final int white40 = 2131101174;
        public static final int white5 = 2131101175;

        public static final int white50 = 2131101176;
        public static final int white60 = 2131101177;

        public static final int white70 = 2131101178;
        public static final int white80 = 2131101179;

        public static final int white85 = 2131101180;
        public static final int white90 = 2131101181;

        public static final int white95 = 2131101182;
        public static final int withdraw_coin = 2131101183;
    }

}
