/*
 * Defines one int constant per drawable name, each value in the Android resource id layout
 * 0xPPTTEEEE: top byte 0x7f is the app package, the next byte 0x07 is this resource type, and the
 * low 16 bits are an entry index. There is no logic here; other code only reads these fields.
 * Fields are listed in ascending string order of their names, and the values rise in that same
 * order. Because the order is by string, numbered names like step_count_img_N are not placed by
 * their numbers, and a value cannot be computed from N with simple arithmetic.
 */
package com.norbefen;

/**
 * Final, with only static fields, so nothing subclasses it and no instance is needed to read a
 * value. The dollar sign is part of this top-level class name, so Java source names it
 * com.norbefen.R$drawable, and a lookup by binary name with that same string also resolves to it.
 * Each field is a static final int set from a literal, which makes it a compile-time constant. It
 * can serve as a switch case label, and javac copies the number into every class that uses it. An
 * edited value therefore only reaches callers once they are recompiled.
 */
public final class R$drawable {
 
/**
 * The entry index is 0x0161, which is 353 in decimal. The full value is 0x7f000000 (2130706432)
 * plus 0x070161 (459105), giving 2131165537, the form it takes when an int is printed in decimal.
 * Because every value here starts with 0x7f, the sign bit is clear and each one is a positive Java
 * int. None of the values is 0, which Android treats as no resource.
 */
public static final int anchor_mark =  0x7f070161;
/**
 * Sorts before the bg_ names because '1' comes before 'g' in character order. Its value 0x7f070242
 * is not one above anchor_mark (0x161), so being next in this list does not mean being next in
 * value. Code must never derive one id by adding 1 to another field's value.
 */
public static final int b1_subscribe =  0x7f070242;
/**
 * Sorts right after b1_subscribe because a name that extends another name sorts directly after it.
 * Here the value is exactly one higher, 0x243 after 0x242. That step of one holds only where the
 * listed values show it.
 */
public static final int b1_subscribe_oval =  0x7f070243;
/**
 * The eleven bg_ names run without a break from 0x244 to 0x24e. As a check, 0x24e minus 0x244 is
 * 10, which gives 11 entries. Any new bg_ name would need its own unique value, and every value
 * here must stay distinct from every other field.
 */
public static final int bg_bmi =  0x7f070244;
public static final int bg_fitness_go =  0x7f070245;
public static final int bg_heart =  0x7f070246;
/**
 * Within bg_motion_ the names are ordered by the word after the prefix: cycling, run, simple,
 * track_menu, train, walk. That gives values 0x247 through 0x24c, one apart. track_menu sorts
 * before train because 'c' comes before 'i' at the fourth letter.
 */
public static final int bg_motion_cycling =  0x7f070247;
public static final int bg_motion_run =  0x7f070248;
public static final int bg_motion_simple =  0x7f070249;
public static final int bg_motion_track_menu =  0x7f07024a;
public static final int bg_motion_train =  0x7f07024b;
public static final int bg_motion_walk =  0x7f07024c;
/**
 * bg_water (0x24d) comes before bg_weight (0x24e) because "wa" sorts before "we". bg_weight closes
 * the bg_ run at 0x24e. The next field, btn_normal, jumps to 0x2d4.
 */
public static final int bg_water =  0x7f07024d;
public static final int bg_weight =  0x7f07024e;
/**
 * Opens the btn_ names at entry 0x2d4, which is 724 in decimal. btn_normal_radius8 follows at
 * 0x2d5, right after it, since it extends the name btn_normal.
 */
public static final int btn_normal =  0x7f0702d4;
public static final int btn_normal_radius8 =  0x7f0702d5;
/**
 * Lies five above btn_normal_radius8: 0x2da minus 0x2d5 is 5. Related names therefore do not share
 * a tight run of values, and any lookup must use the field itself rather than an offset from its
 * neighbours.
 */
public static final int btn_radius22_task_recommend =  0x7f0702da;
/**
 * The six gender_ names fill 0x31a through 0x31f with no gap. Their order is female, male, other,
 * because 'f' comes before 'm' and 'm' before 'o'. Within each word, the 1 variant sorts before
 * the 2 variant.
 */
public static final int gender_female1 =  0x7f07031a;
public static final int gender_female2 =  0x7f07031b;
public static final int gender_male1 =  0x7f07031c;
public static final int gender_male2 =  0x7f07031d;
public static final int gender_other1 =  0x7f07031e;
public static final int gender_other2 =  0x7f07031f;
/**
 * Sorts after every gender_ name because "get" follows "gen" at the third letter. Its value 0x320
 * is one above gender_other2 (0x31f), so these seven values form one run.
 */
public static final int get_success_bg =  0x7f070320;
/**
 * The five home_ names span 0x323 to 0x327. guide_walk precedes guide_widget because "wa" sorts
 * before "wi". notify_report precedes notify_widgets because 'r' sorts before 'w'. ring_bg comes
 * last.
 */
public static final int home_guide_walk =  0x7f070323;
public static final int home_guide_widget =  0x7f070324;
public static final int home_notify_report =  0x7f070325;
public static final int home_notify_widgets =  0x7f070326;
public static final int home_ring_bg =  0x7f070327;
/**
 * The ic_ names are not one apart. end_location_marker is 0x331, the launcher pair is 0x333 and
 * 0x334, logo_icon is 0x335, main_start is 0x339, notice is 0x33f and start_location_marker is
 * 0x341. Only the names' string order decides their place.
 */
public static final int ic_end_location_marker =  0x7f070331;
/**
 * The launcher pair sits on consecutive entries, 0x333 and 0x334. "background" sorts before
 * "foreground" because 'b' comes before 'f'.
 */
public static final int ic_launcher_background =  0x7f070333;
public static final int ic_launcher_foreground =  0x7f070334;
public static final int ic_logo_icon =  0x7f070335;
public static final int ic_main_start =  0x7f070339;
public static final int ic_notice =  0x7f07033f;
/**
 * Sorts before the ic_step_ names because "sta" precedes "ste". Its value 0x341 comes just before
 * ic_step_launcher_background at 0x342.
 */
public static final int ic_start_location_marker =  0x7f070341;
/**
 * This pair takes 0x342 and 0x343, in the same background-then-foreground order as the
 * ic_launcher_ pair. The two pairs therefore keep a matching internal order while lying far apart
 * in value.
 */
public static final int ic_step_launcher_background =  0x7f070342;
public static final int ic_step_launcher_foreground =  0x7f070343;
/**
 * The layer_ names hold 0x359 and 0x35a. like_ball follows at 0x35b because "la" sorts before
 * "li". After like_ball the next field, pop_hand, jumps to 0x4ad.
 */
public static final int layer_home_bottom_card =  0x7f070359;
public static final int layer_splash =  0x7f07035a;
public static final int like_ball =  0x7f07035b;
/**
 * Entry 0x4ad is 1197 in decimal. From here up to step_count_img_0 the values rise by one each
 * step, except for the break before shape_bg_weather_radius26.
 */
public static final int pop_hand =  0x7f0704ad;
/**
 * The three progress_ names run 0x4ae, 0x4af, 0x4b0 in the order bg, man, woman. That follows
 * letter order: 'b', then 'm', then 'w'.
 */
public static final int progress_bg =  0x7f0704ae;
public static final int progress_man =  0x7f0704af;
public static final int progress_woman =  0x7f0704b0;
/**
 * qr_code, at 0x4b1, sits between progress_woman and sel_home, since 'q' falls between 'p' and
 * 's'.
 */
public static final int qr_code =  0x7f0704b1;
/**
 * The six sel_ names fill 0x4b2 to 0x4b7. me precedes motion because "me" sorts before "mo". Then
 * come report, shorts and train in letter order.
 */
public static final int sel_home =  0x7f0704b2;
public static final int sel_me =  0x7f0704b3;
public static final int sel_motion =  0x7f0704b4;
public static final int sel_report =  0x7f0704b5;
public static final int sel_shorts =  0x7f0704b6;
public static final int sel_train =  0x7f0704b7;
/**
 * Follows all the sel_ names rather than sitting among them. The fourth character of sel_ is '_',
 * code 0x5f, which sorts before 'e', code 0x65. That puts selector_subscribe_item at 0x4b8, right
 * after sel_train.
 */
public static final int selector_subscribe_item =  0x7f0704b8;
/**
 * The shape_bg_ names hold 0x4b9 to 0x4bd. The next one, shape_bg_weather_radius26, is 0x4c1, four
 * above shape_bg_gradient_me. The gradient names are ordered by their last word: home, kmdur_mp,
 * me.
 */
public static final int shape_bg_battery_guide =  0x7f0704b9;
public static final int shape_bg_fitness_details =  0x7f0704ba;
public static final int shape_bg_gradient_home =  0x7f0704bb;
public static final int shape_bg_gradient_kmdur_mp =  0x7f0704bc;
public static final int shape_bg_gradient_me =  0x7f0704bd;
public static final int shape_bg_weather_radius26 =  0x7f0704c1;
/**
 * Starts the step_count_img_ run of 1234 values with no gap, from 0x4c2 to 0x993. As a check,
 * 0x993 minus 0x4c2 is 0x4d1, which is 1233. Suffixes cover 0 through 1233, but they sort as
 * strings, so _0, _1, _10, _100, _1000 come first. A suffix's place is the count of suffix strings
 * that sort below it.
 */
public static final int step_count_img_0 =  0x7f0704c2;
/**
 * Entry index 1 in the run, so 0x4c2 plus 1 gives 0x4c3. Every suffix that starts with the digit 1
 * comes after this field and before _2. That is 345 values, from 0x4c3 to 0x61b.
 */
public static final int step_count_img_1 =  0x7f0704c3;
/**
 * Directly follows _1 because "1" is a prefix of "10". The value is 0x4c4, run index 2, even
 * though ten other whole numbers lie between 1 and 10.
 */
public static final int step_count_img_10 =  0x7f0704c4;
/**
 * Sits at run index 3 (0x4c5). _1000 follows at index 4 (0x4c6) because each longer string sorts
 * right after its prefix. The ten names _1000 through _1009 then fill indexes 4 to 13.
 */
public static final int step_count_img_100 =  0x7f0704c5;
public static final int step_count_img_1000 =  0x7f0704c6;
public static final int step_count_img_1001 =  0x7f0704c7;
public static final int step_count_img_1002 =  0x7f0704c8;
public static final int step_count_img_1003 =  0x7f0704c9;
public static final int step_count_img_1004 =  0x7f0704ca;
public static final int step_count_img_1005 =  0x7f0704cb;
public static final int step_count_img_1006 =  0x7f0704cc;
public static final int step_count_img_1007 =  0x7f0704cd;
public static final int step_count_img_1008 =  0x7f0704ce;
/**
 * _1009 at 0x4cf is followed by _101 at 0x4d0. Comparing "1009" with "101", the third characters
 * '0' and '1' decide it. Each three-digit 10x name is followed by its ten four-digit extensions,
 * so the whole _10 group spans 1 plus 10 times 11, which is 111 entries.
 */
public static final int step_count_img_1009 =  0x7f0704cf;
public static final int step_count_img_101 =  0x7f0704d0;
public static final int step_count_img_1010 =  0x7f0704d1;
public static final int step_count_img_1011 =  0x7f0704d2;
public static final int step_count_img_1012 =  0x7f0704d3;
public static final int step_count_img_1013 =  0x7f0704d4;
public static final int step_count_img_1014 =  0x7f0704d5;
public static final int step_count_img_1015 =  0x7f0704d6;
public static final int step_count_img_1016 =  0x7f0704d7;
public static final int step_count_img_1017 =  0x7f0704d8;
public static final int step_count_img_1018 =  0x7f0704d9;
public static final int step_count_img_1019 =  0x7f0704da;
public static final int step_count_img_102 =  0x7f0704db;
public static final int step_count_img_1020 =  0x7f0704dc;
public static final int step_count_img_1021 =  0x7f0704dd;
public static final int step_count_img_1022 =  0x7f0704de;
public static final int step_count_img_1023 =  0x7f0704df;
public static final int step_count_img_1024 =  0x7f0704e0;
public static final int step_count_img_1025 =  0x7f0704e1;
public static final int step_count_img_1026 =  0x7f0704e2;
public static final int step_count_img_1027 =  0x7f0704e3;
public static final int step_count_img_1028 =  0x7f0704e4;
public static final int step_count_img_1029 =  0x7f0704e5;
public static final int step_count_img_103 =  0x7f0704e6;
public static final int step_count_img_1030 =  0x7f0704e7;
public static final int step_count_img_1031 =  0x7f0704e8;
public static final int step_count_img_1032 =  0x7f0704e9;
public static final int step_count_img_1033 =  0x7f0704ea;
public static final int step_count_img_1034 =  0x7f0704eb;
public static final int step_count_img_1035 =  0x7f0704ec;
public static final int step_count_img_1036 =  0x7f0704ed;
public static final int step_count_img_1037 =  0x7f0704ee;
public static final int step_count_img_1038 =  0x7f0704ef;
public static final int step_count_img_1039 =  0x7f0704f0;
public static final int step_count_img_104 =  0x7f0704f1;
public static final int step_count_img_1040 =  0x7f0704f2;
public static final int step_count_img_1041 =  0x7f0704f3;
public static final int step_count_img_1042 =  0x7f0704f4;
public static final int step_count_img_1043 =  0x7f0704f5;
public static final int step_count_img_1044 =  0x7f0704f6;
public static final int step_count_img_1045 =  0x7f0704f7;
public static final int step_count_img_1046 =  0x7f0704f8;
public static final int step_count_img_1047 =  0x7f0704f9;
public static final int step_count_img_1048 =  0x7f0704fa;
public static final int step_count_img_1049 =  0x7f0704fb;
public static final int step_count_img_105 =  0x7f0704fc;
public static final int step_count_img_1050 =  0x7f0704fd;
public static final int step_count_img_1051 =  0x7f0704fe;
public static final int step_count_img_1052 =  0x7f0704ff;
public static final int step_count_img_1053 =  0x7f070500;
public static final int step_count_img_1054 =  0x7f070501;
public static final int step_count_img_1055 =  0x7f070502;
public static final int step_count_img_1056 =  0x7f070503;
public static final int step_count_img_1057 =  0x7f070504;
public static final int step_count_img_1058 =  0x7f070505;
public static final int step_count_img_1059 =  0x7f070506;
public static final int step_count_img_106 =  0x7f070507;
public static final int step_count_img_1060 =  0x7f070508;
public static final int step_count_img_1061 =  0x7f070509;
public static final int step_count_img_1062 =  0x7f07050a;
public static final int step_count_img_1063 =  0x7f07050b;
public static final int step_count_img_1064 =  0x7f07050c;
public static final int step_count_img_1065 =  0x7f07050d;
public static final int step_count_img_1066 =  0x7f07050e;
public static final int step_count_img_1067 =  0x7f07050f;
public static final int step_count_img_1068 =  0x7f070510;
public static final int step_count_img_1069 =  0x7f070511;
public static final int step_count_img_107 =  0x7f070512;
public static final int step_count_img_1070 =  0x7f070513;
public static final int step_count_img_1071 =  0x7f070514;
public static final int step_count_img_1072 =  0x7f070515;
public static final int step_count_img_1073 =  0x7f070516;
public static final int step_count_img_1074 =  0x7f070517;
public static final int step_count_img_1075 =  0x7f070518;
public static final int step_count_img_1076 =  0x7f070519;
public static final int step_count_img_1077 =  0x7f07051a;
public static final int step_count_img_1078 =  0x7f07051b;
public static final int step_count_img_1079 =  0x7f07051c;
public static final int step_count_img_108 =  0x7f07051d;
public static final int step_count_img_1080 =  0x7f07051e;
public static final int step_count_img_1081 =  0x7f07051f;
public static final int step_count_img_1082 =  0x7f070520;
public static final int step_count_img_1083 =  0x7f070521;
public static final int step_count_img_1084 =  0x7f070522;
public static final int step_count_img_1085 =  0x7f070523;
public static final int step_count_img_1086 =  0x7f070524;
public static final int step_count_img_1087 =  0x7f070525;
public static final int step_count_img_1088 =  0x7f070526;
public static final int step_count_img_1089 =  0x7f070527;
public static final int step_count_img_109 =  0x7f070528;
public static final int step_count_img_1090 =  0x7f070529;
public static final int step_count_img_1091 =  0x7f07052a;
public static final int step_count_img_1092 =  0x7f07052b;
public static final int step_count_img_1093 =  0x7f07052c;
public static final int step_count_img_1094 =  0x7f07052d;
public static final int step_count_img_1095 =  0x7f07052e;
public static final int step_count_img_1096 =  0x7f07052f;
public static final int step_count_img_1097 =  0x7f070530;
public static final int step_count_img_1098 =  0x7f070531;
public static final int step_count_img_1099 =  0x7f070532;
/**
 * Lands at 0x533, right after _1099 at 0x532. That is run index 2 plus the 111 entries of the _10
 * group, giving 113, or 0x71, and 0x4c2 plus 0x71 is 0x533. "1099" sorts before "11" because its
 * second character '0' is lower than '1'.
 */
public static final int step_count_img_11 =  0x7f070533;
/**
 * The _11 group holds _11, then each _11x followed by _11x0 to _11x9, for 111 entries in total. So
 * _12 lands at 0x533 plus 0x6f, which is 0x5a2, matching its field.
 */
public static final int step_count_img_110 =  0x7f070534;
public static final int step_count_img_1100 =  0x7f070535;
public static final int step_count_img_1101 =  0x7f070536;
public static final int step_count_img_1102 =  0x7f070537;
public static final int step_count_img_1103 =  0x7f070538;
public static final int step_count_img_1104 =  0x7f070539;
public static final int step_count_img_1105 =  0x7f07053a;
public static final int step_count_img_1106 =  0x7f07053b;
public static final int step_count_img_1107 =  0x7f07053c;
public static final int step_count_img_1108 =  0x7f07053d;
public static final int step_count_img_1109 =  0x7f07053e;
public static final int step_count_img_111 =  0x7f07053f;
public static final int step_count_img_1110 =  0x7f070540;
public static final int step_count_img_1111 =  0x7f070541;
public static final int step_count_img_1112 =  0x7f070542;
public static final int step_count_img_1113 =  0x7f070543;
public static final int step_count_img_1114 =  0x7f070544;
public static final int step_count_img_1115 =  0x7f070545;
public static final int step_count_img_1116 =  0x7f070546;
public static final int step_count_img_1117 =  0x7f070547;
public static final int step_count_img_1118 =  0x7f070548;
public static final int step_count_img_1119 =  0x7f070549;
public static final int step_count_img_112 =  0x7f07054a;
public static final int step_count_img_1120 =  0x7f07054b;
public static final int step_count_img_1121 =  0x7f07054c;
public static final int step_count_img_1122 =  0x7f07054d;
public static final int step_count_img_1123 =  0x7f07054e;
public static final int step_count_img_1124 =  0x7f07054f;
public static final int step_count_img_1125 =  0x7f070550;
public static final int step_count_img_1126 =  0x7f070551;
public static final int step_count_img_1127 =  0x7f070552;
public static final int step_count_img_1128 =  0x7f070553;
public static final int step_count_img_1129 =  0x7f070554;
public static final int step_count_img_113 =  0x7f070555;
public static final int step_count_img_1130 =  0x7f070556;
public static final int step_count_img_1131 =  0x7f070557;
public static final int step_count_img_1132 =  0x7f070558;
public static final int step_count_img_1133 =  0x7f070559;
public static final int step_count_img_1134 =  0x7f07055a;
public static final int step_count_img_1135 =  0x7f07055b;
public static final int step_count_img_1136 =  0x7f07055c;
public static final int step_count_img_1137 =  0x7f07055d;
public static final int step_count_img_1138 =  0x7f07055e;
public static final int step_count_img_1139 =  0x7f07055f;
public static final int step_count_img_114 =  0x7f070560;
public static final int step_count_img_1140 =  0x7f070561;
public static final int step_count_img_1141 =  0x7f070562;
public static final int step_count_img_1142 =  0x7f070563;
public static final int step_count_img_1143 =  0x7f070564;
public static final int step_count_img_1144 =  0x7f070565;
public static final int step_count_img_1145 =  0x7f070566;
public static final int step_count_img_1146 =  0x7f070567;
public static final int step_count_img_1147 =  0x7f070568;
public static final int step_count_img_1148 =  0x7f070569;
public static final int step_count_img_1149 =  0x7f07056a;
public static final int step_count_img_115 =  0x7f07056b;
public static final int step_count_img_1150 =  0x7f07056c;
public static final int step_count_img_1151 =  0x7f07056d;
public static final int step_count_img_1152 =  0x7f07056e;
public static final int step_count_img_1153 =  0x7f07056f;
public static final int step_count_img_1154 =  0x7f070570;
public static final int step_count_img_1155 =  0x7f070571;
public static final int step_count_img_1156 =  0x7f070572;
public static final int step_count_img_1157 =  0x7f070573;
public static final int step_count_img_1158 =  0x7f070574;
public static final int step_count_img_1159 =  0x7f070575;
public static final int step_count_img_116 =  0x7f070576;
public static final int step_count_img_1160 =  0x7f070577;
public static final int step_count_img_1161 =  0x7f070578;
public static final int step_count_img_1162 =  0x7f070579;
public static final int step_count_img_1163 =  0x7f07057a;
public static final int step_count_img_1164 =  0x7f07057b;
public static final int step_count_img_1165 =  0x7f07057c;
public static final int step_count_img_1166 =  0x7f07057d;
public static final int step_count_img_1167 =  0x7f07057e;
public static final int step_count_img_1168 =  0x7f07057f;
public static final int step_count_img_1169 =  0x7f070580;
public static final int step_count_img_117 =  0x7f070581;
public static final int step_count_img_1170 =  0x7f070582;
public static final int step_count_img_1171 =  0x7f070583;
public static final int step_count_img_1172 =  0x7f070584;
public static final int step_count_img_1173 =  0x7f070585;
public static final int step_count_img_1174 =  0x7f070586;
public static final int step_count_img_1175 =  0x7f070587;
public static final int step_count_img_1176 =  0x7f070588;
public static final int step_count_img_1177 =  0x7f070589;
public static final int step_count_img_1178 =  0x7f07058a;
public static final int step_count_img_1179 =  0x7f07058b;
public static final int step_count_img_118 =  0x7f07058c;
public static final int step_count_img_1180 =  0x7f07058d;
public static final int step_count_img_1181 =  0x7f07058e;
public static final int step_count_img_1182 =  0x7f07058f;
public static final int step_count_img_1183 =  0x7f070590;
public static final int step_count_img_1184 =  0x7f070591;
public static final int step_count_img_1185 =  0x7f070592;
public static final int step_count_img_1186 =  0x7f070593;
public static final int step_count_img_1187 =  0x7f070594;
public static final int step_count_img_1188 =  0x7f070595;
public static final int step_count_img_1189 =  0x7f070596;
public static final int step_count_img_119 =  0x7f070597;
public static final int step_count_img_1190 =  0x7f070598;
public static final int step_count_img_1191 =  0x7f070599;
public static final int step_count_img_1192 =  0x7f07059a;
public static final int step_count_img_1193 =  0x7f07059b;
public static final int step_count_img_1194 =  0x7f07059c;
public static final int step_count_img_1195 =  0x7f07059d;
public static final int step_count_img_1196 =  0x7f07059e;
public static final int step_count_img_1197 =  0x7f07059f;
public static final int step_count_img_1198 =  0x7f0705a0;
public static final int step_count_img_1199 =  0x7f0705a1;
/**
 * Begins the _12 group at 0x5a2. This group is shorter than the _10 and _11 groups because
 * four-digit suffixes stop at 1233. It holds 1, then 11 for each of 120, 121 and 122, then 5 for
 * 123 with 1230 to 1233, then 6 for 124 to 129, making 45 entries.
 */
public static final int step_count_img_12 =  0x7f0705a2;
public static final int step_count_img_120 =  0x7f0705a3;
public static final int step_count_img_1200 =  0x7f0705a4;
public static final int step_count_img_1201 =  0x7f0705a5;
public static final int step_count_img_1202 =  0x7f0705a6;
public static final int step_count_img_1203 =  0x7f0705a7;
public static final int step_count_img_1204 =  0x7f0705a8;
public static final int step_count_img_1205 =  0x7f0705a9;
public static final int step_count_img_1206 =  0x7f0705aa;
public static final int step_count_img_1207 =  0x7f0705ab;
public static final int step_count_img_1208 =  0x7f0705ac;
public static final int step_count_img_1209 =  0x7f0705ad;
public static final int step_count_img_121 =  0x7f0705ae;
public static final int step_count_img_1210 =  0x7f0705af;
public static final int step_count_img_1211 =  0x7f0705b0;
public static final int step_count_img_1212 =  0x7f0705b1;
public static final int step_count_img_1213 =  0x7f0705b2;
public static final int step_count_img_1214 =  0x7f0705b3;
public static final int step_count_img_1215 =  0x7f0705b4;
public static final int step_count_img_1216 =  0x7f0705b5;
public static final int step_count_img_1217 =  0x7f0705b6;
public static final int step_count_img_1218 =  0x7f0705b7;
public static final int step_count_img_1219 =  0x7f0705b8;
public static final int step_count_img_122 =  0x7f0705b9;
public static final int step_count_img_1220 =  0x7f0705ba;
public static final int step_count_img_1221 =  0x7f0705bb;
public static final int step_count_img_1222 =  0x7f0705bc;
public static final int step_count_img_1223 =  0x7f0705bd;
public static final int step_count_img_1224 =  0x7f0705be;
public static final int step_count_img_1225 =  0x7f0705bf;
public static final int step_count_img_1226 =  0x7f0705c0;
public static final int step_count_img_1227 =  0x7f0705c1;
public static final int step_count_img_1228 =  0x7f0705c2;
public static final int step_count_img_1229 =  0x7f0705c3;
public static final int step_count_img_123 =  0x7f0705c4;
public static final int step_count_img_1230 =  0x7f0705c5;
public static final int step_count_img_1231 =  0x7f0705c6;
public static final int step_count_img_1232 =  0x7f0705c7;
/**
 * The largest suffix number, yet not the last value. It sits at 0x5c8, and _124 follows at 0x5c9
 * because there is no _1234. From _124 onward, each three-digit name in this group stands alone.
 */
public static final int step_count_img_1233 =  0x7f0705c8;
public static final int step_count_img_124 =  0x7f0705c9;
public static final int step_count_img_125 =  0x7f0705ca;
public static final int step_count_img_126 =  0x7f0705cb;
public static final int step_count_img_127 =  0x7f0705cc;
public static final int step_count_img_128 =  0x7f0705cd;
public static final int step_count_img_129 =  0x7f0705ce;
/**
 * Begins at 0x5cf. That is 0x5a2 plus the 45 entries of the _12 group, and 45 is 0x2d. From here
 * each of _13 to _19 spans 11 entries, the two-digit name plus its ten three-digit extensions,
 * since no four-digit suffix starts with 13 or above.
 */
public static final int step_count_img_13 =  0x7f0705cf;
public static final int step_count_img_130 =  0x7f0705d0;
public static final int step_count_img_131 =  0x7f0705d1;
public static final int step_count_img_132 =  0x7f0705d2;
public static final int step_count_img_133 =  0x7f0705d3;
public static final int step_count_img_134 =  0x7f0705d4;
public static final int step_count_img_135 =  0x7f0705d5;
public static final int step_count_img_136 =  0x7f0705d6;
public static final int step_count_img_137 =  0x7f0705d7;
public static final int step_count_img_138 =  0x7f0705d8;
public static final int step_count_img_139 =  0x7f0705d9;
/**
 * A check of the 11-entry stride: _13 at 0x5cf plus 11 gives 0x5da. _19 then lands at 0x5cf plus
 * 66 (0x42), which is 0x611.
 */
public static final int step_count_img_14 =  0x7f0705da;
public static final int step_count_img_140 =  0x7f0705db;
public static final int step_count_img_141 =  0x7f0705dc;
public static final int step_count_img_142 =  0x7f0705dd;
public static final int step_count_img_143 =  0x7f0705de;
public static final int step_count_img_144 =  0x7f0705df;
public static final int step_count_img_145 =  0x7f0705e0;
public static final int step_count_img_146 =  0x7f0705e1;
public static final int step_count_img_147 =  0x7f0705e2;
public static final int step_count_img_148 =  0x7f0705e3;
public static final int step_count_img_149 =  0x7f0705e4;
public static final int step_count_img_15 =  0x7f0705e5;
public static final int step_count_img_150 =  0x7f0705e6;
public static final int step_count_img_151 =  0x7f0705e7;
public static final int step_count_img_152 =  0x7f0705e8;
public static final int step_count_img_153 =  0x7f0705e9;
public static final int step_count_img_154 =  0x7f0705ea;
public static final int step_count_img_155 =  0x7f0705eb;
public static final int step_count_img_156 =  0x7f0705ec;
public static final int step_count_img_157 =  0x7f0705ed;
public static final int step_count_img_158 =  0x7f0705ee;
public static final int step_count_img_159 =  0x7f0705ef;
public static final int step_count_img_16 =  0x7f0705f0;
public static final int step_count_img_160 =  0x7f0705f1;
public static final int step_count_img_161 =  0x7f0705f2;
public static final int step_count_img_162 =  0x7f0705f3;
public static final int step_count_img_163 =  0x7f0705f4;
public static final int step_count_img_164 =  0x7f0705f5;
public static final int step_count_img_165 =  0x7f0705f6;
public static final int step_count_img_166 =  0x7f0705f7;
public static final int step_count_img_167 =  0x7f0705f8;
public static final int step_count_img_168 =  0x7f0705f9;
public static final int step_count_img_169 =  0x7f0705fa;
public static final int step_count_img_17 =  0x7f0705fb;
public static final int step_count_img_170 =  0x7f0705fc;
public static final int step_count_img_171 =  0x7f0705fd;
public static final int step_count_img_172 =  0x7f0705fe;
public static final int step_count_img_173 =  0x7f0705ff;
public static final int step_count_img_174 =  0x7f070600;
public static final int step_count_img_175 =  0x7f070601;
public static final int step_count_img_176 =  0x7f070602;
public static final int step_count_img_177 =  0x7f070603;
public static final int step_count_img_178 =  0x7f070604;
public static final int step_count_img_179 =  0x7f070605;
public static final int step_count_img_18 =  0x7f070606;
public static final int step_count_img_180 =  0x7f070607;
public static final int step_count_img_181 =  0x7f070608;
public static final int step_count_img_182 =  0x7f070609;
public static final int step_count_img_183 =  0x7f07060a;
public static final int step_count_img_184 =  0x7f07060b;
public static final int step_count_img_185 =  0x7f07060c;
public static final int step_count_img_186 =  0x7f07060d;
public static final int step_count_img_187 =  0x7f07060e;
public static final int step_count_img_188 =  0x7f07060f;
public static final int step_count_img_189 =  0x7f070610;
/**
 * _19 at 0x611 opens the last 11-entry group of the suffixes starting with 1. It ends with _199 at
 * 0x61b, just before _2.
 */
public static final int step_count_img_19 =  0x7f070611;
public static final int step_count_img_190 =  0x7f070612;
public static final int step_count_img_191 =  0x7f070613;
public static final int step_count_img_192 =  0x7f070614;
public static final int step_count_img_193 =  0x7f070615;
public static final int step_count_img_194 =  0x7f070616;
public static final int step_count_img_195 =  0x7f070617;
public static final int step_count_img_196 =  0x7f070618;
public static final int step_count_img_197 =  0x7f070619;
public static final int step_count_img_198 =  0x7f07061a;
public static final int step_count_img_199 =  0x7f07061b;
/**
 * Run index 346. Counting the suffixes that sort before "2": "0" is 1 name; "1", "10" to "19",
 * "100" to "199" and "1000" to "1233" are 1, 10, 100 and 234 names. That totals 346, and 0x4c2
 * plus 346 (0x15a) is 0x61c.
 */
public static final int step_count_img_2 =  0x7f07061c;
/**
 * From here on, with first digit d, _dN comes right after the ten names _d(N-1)0 to _d(N-1)9. So
 * each two-digit name is 1 plus 11 times its second digit past _d. For _20 that is 0x61c plus 1,
 * giving 0x61d.
 */
public static final int step_count_img_20 =  0x7f07061d;
public static final int step_count_img_200 =  0x7f07061e;
public static final int step_count_img_201 =  0x7f07061f;
public static final int step_count_img_202 =  0x7f070620;
public static final int step_count_img_203 =  0x7f070621;
public static final int step_count_img_204 =  0x7f070622;
public static final int step_count_img_205 =  0x7f070623;
public static final int step_count_img_206 =  0x7f070624;
public static final int step_count_img_207 =  0x7f070625;
public static final int step_count_img_208 =  0x7f070626;
public static final int step_count_img_209 =  0x7f070627;
public static final int step_count_img_21 =  0x7f070628;
public static final int step_count_img_210 =  0x7f070629;
public static final int step_count_img_211 =  0x7f07062a;
public static final int step_count_img_212 =  0x7f07062b;
public static final int step_count_img_213 =  0x7f07062c;
public static final int step_count_img_214 =  0x7f07062d;
public static final int step_count_img_215 =  0x7f07062e;
public static final int step_count_img_216 =  0x7f07062f;
public static final int step_count_img_217 =  0x7f070630;
public static final int step_count_img_218 =  0x7f070631;
public static final int step_count_img_219 =  0x7f070632;
public static final int step_count_img_22 =  0x7f070633;
public static final int step_count_img_220 =  0x7f070634;
public static final int step_count_img_221 =  0x7f070635;
public static final int step_count_img_222 =  0x7f070636;
public static final int step_count_img_223 =  0x7f070637;
public static final int step_count_img_224 =  0x7f070638;
public static final int step_count_img_225 =  0x7f070639;
public static final int step_count_img_226 =  0x7f07063a;
public static final int step_count_img_227 =  0x7f07063b;
public static final int step_count_img_228 =  0x7f07063c;
public static final int step_count_img_229 =  0x7f07063d;
public static final int step_count_img_23 =  0x7f07063e;
public static final int step_count_img_230 =  0x7f07063f;
public static final int step_count_img_231 =  0x7f070640;
public static final int step_count_img_232 =  0x7f070641;
public static final int step_count_img_233 =  0x7f070642;
public static final int step_count_img_234 =  0x7f070643;
public static final int step_count_img_235 =  0x7f070644;
public static final int step_count_img_236 =  0x7f070645;
public static final int step_count_img_237 =  0x7f070646;
public static final int step_count_img_238 =  0x7f070647;
public static final int step_count_img_239 =  0x7f070648;
public static final int step_count_img_24 =  0x7f070649;
public static final int step_count_img_240 =  0x7f07064a;
public static final int step_count_img_241 =  0x7f07064b;
public static final int step_count_img_242 =  0x7f07064c;
public static final int step_count_img_243 =  0x7f07064d;
public static final int step_count_img_244 =  0x7f07064e;
public static final int step_count_img_245 =  0x7f07064f;
public static final int step_count_img_246 =  0x7f070650;
public static final int step_count_img_247 =  0x7f070651;
public static final int step_count_img_248 =  0x7f070652;
public static final int step_count_img_249 =  0x7f070653;
public static final int step_count_img_25 =  0x7f070654;
public static final int step_count_img_250 =  0x7f070655;
public static final int step_count_img_251 =  0x7f070656;
public static final int step_count_img_252 =  0x7f070657;
public static final int step_count_img_253 =  0x7f070658;
public static final int step_count_img_254 =  0x7f070659;
public static final int step_count_img_255 =  0x7f07065a;
public static final int step_count_img_256 =  0x7f07065b;
public static final int step_count_img_257 =  0x7f07065c;
public static final int step_count_img_258 =  0x7f07065d;
public static final int step_count_img_259 =  0x7f07065e;
public static final int step_count_img_26 =  0x7f07065f;
public static final int step_count_img_260 =  0x7f070660;
public static final int step_count_img_261 =  0x7f070661;
public static final int step_count_img_262 =  0x7f070662;
public static final int step_count_img_263 =  0x7f070663;
public static final int step_count_img_264 =  0x7f070664;
public static final int step_count_img_265 =  0x7f070665;
public static final int step_count_img_266 =  0x7f070666;
public static final int step_count_img_267 =  0x7f070667;
public static final int step_count_img_268 =  0x7f070668;
public static final int step_count_img_269 =  0x7f070669;
public static final int step_count_img_27 =  0x7f07066a;
public static final int step_count_img_270 =  0x7f07066b;
public static final int step_count_img_271 =  0x7f07066c;
public static final int step_count_img_272 =  0x7f07066d;
public static final int step_count_img_273 =  0x7f07066e;
public static final int step_count_img_274 =  0x7f07066f;
public static final int step_count_img_275 =  0x7f070670;
public static final int step_count_img_276 =  0x7f070671;
public static final int step_count_img_277 =  0x7f070672;
public static final int step_count_img_278 =  0x7f070673;
public static final int step_count_img_279 =  0x7f070674;
public static final int step_count_img_28 =  0x7f070675;
public static final int step_count_img_280 =  0x7f070676;
public static final int step_count_img_281 =  0x7f070677;
public static final int step_count_img_282 =  0x7f070678;
public static final int step_count_img_283 =  0x7f070679;
public static final int step_count_img_284 =  0x7f07067a;
public static final int step_count_img_285 =  0x7f07067b;
public static final int step_count_img_286 =  0x7f07067c;
public static final int step_count_img_287 =  0x7f07067d;
public static final int step_count_img_288 =  0x7f07067e;
public static final int step_count_img_289 =  0x7f07067f;
public static final int step_count_img_29 =  0x7f070680;
public static final int step_count_img_290 =  0x7f070681;
public static final int step_count_img_291 =  0x7f070682;
public static final int step_count_img_292 =  0x7f070683;
public static final int step_count_img_293 =  0x7f070684;
public static final int step_count_img_294 =  0x7f070685;
public static final int step_count_img_295 =  0x7f070686;
public static final int step_count_img_296 =  0x7f070687;
public static final int step_count_img_297 =  0x7f070688;
public static final int step_count_img_298 =  0x7f070689;
public static final int step_count_img_299 =  0x7f07068a;
/**
 * With no four-digit suffix starting with 2 to 9, each of those digit groups spans exactly 111
 * entries: 1 single, 10 two-digit and 100 three-digit names. _3 is therefore 0x61c plus 0x6f,
 * which is 0x68b.
 */
public static final int step_count_img_3 =  0x7f07068b;
/**
 * _30 is 0x68b plus 1. Each later two-digit name steps by 11: _31 at 0x68b plus 12 gives 0x697,
 * matching its field.
 */
public static final int step_count_img_30 =  0x7f07068c;
public static final int step_count_img_300 =  0x7f07068d;
public static final int step_count_img_301 =  0x7f07068e;
public static final int step_count_img_302 =  0x7f07068f;
public static final int step_count_img_303 =  0x7f070690;
public static final int step_count_img_304 =  0x7f070691;
public static final int step_count_img_305 =  0x7f070692;
public static final int step_count_img_306 =  0x7f070693;
public static final int step_count_img_307 =  0x7f070694;
public static final int step_count_img_308 =  0x7f070695;
public static final int step_count_img_309 =  0x7f070696;
public static final int step_count_img_31 =  0x7f070697;
public static final int step_count_img_310 =  0x7f070698;
public static final int step_count_img_311 =  0x7f070699;
public static final int step_count_img_312 =  0x7f07069a;
public static final int step_count_img_313 =  0x7f07069b;
public static final int step_count_img_314 =  0x7f07069c;
public static final int step_count_img_315 =  0x7f07069d;
public static final int step_count_img_316 =  0x7f07069e;
public static final int step_count_img_317 =  0x7f07069f;
public static final int step_count_img_318 =  0x7f0706a0;
public static final int step_count_img_319 =  0x7f0706a1;
public static final int step_count_img_32 =  0x7f0706a2;
public static final int step_count_img_320 =  0x7f0706a3;
public static final int step_count_img_321 =  0x7f0706a4;
public static final int step_count_img_322 =  0x7f0706a5;
public static final int step_count_img_323 =  0x7f0706a6;
public static final int step_count_img_324 =  0x7f0706a7;
public static final int step_count_img_325 =  0x7f0706a8;
public static final int step_count_img_326 =  0x7f0706a9;
public static final int step_count_img_327 =  0x7f0706aa;
public static final int step_count_img_328 =  0x7f0706ab;
public static final int step_count_img_329 =  0x7f0706ac;
public static final int step_count_img_33 =  0x7f0706ad;
public static final int step_count_img_330 =  0x7f0706ae;
public static final int step_count_img_331 =  0x7f0706af;
public static final int step_count_img_332 =  0x7f0706b0;
public static final int step_count_img_333 =  0x7f0706b1;
public static final int step_count_img_334 =  0x7f0706b2;
public static final int step_count_img_335 =  0x7f0706b3;
public static final int step_count_img_336 =  0x7f0706b4;
public static final int step_count_img_337 =  0x7f0706b5;
public static final int step_count_img_338 =  0x7f0706b6;
public static final int step_count_img_339 =  0x7f0706b7;
public static final int step_count_img_34 =  0x7f0706b8;
public static final int step_count_img_340 =  0x7f0706b9;
public static final int step_count_img_341 =  0x7f0706ba;
public static final int step_count_img_342 =  0x7f0706bb;
public static final int step_count_img_343 =  0x7f0706bc;
public static final int step_count_img_344 =  0x7f0706bd;
public static final int step_count_img_345 =  0x7f0706be;
public static final int step_count_img_346 =  0x7f0706bf;
public static final int step_count_img_347 =  0x7f0706c0;
public static final int step_count_img_348 =  0x7f0706c1;
public static final int step_count_img_349 =  0x7f0706c2;
public static final int step_count_img_35 =  0x7f0706c3;
public static final int step_count_img_350 =  0x7f0706c4;
public static final int step_count_img_351 =  0x7f0706c5;
public static final int step_count_img_352 =  0x7f0706c6;
public static final int step_count_img_353 =  0x7f0706c7;
public static final int step_count_img_354 =  0x7f0706c8;
public static final int step_count_img_355 =  0x7f0706c9;
public static final int step_count_img_356 =  0x7f0706ca;
public static final int step_count_img_357 =  0x7f0706cb;
public static final int step_count_img_358 =  0x7f0706cc;
public static final int step_count_img_359 =  0x7f0706cd;
public static final int step_count_img_36 =  0x7f0706ce;
public static final int step_count_img_360 =  0x7f0706cf;
public static final int step_count_img_361 =  0x7f0706d0;
public static final int step_count_img_362 =  0x7f0706d1;
public static final int step_count_img_363 =  0x7f0706d2;
public static final int step_count_img_364 =  0x7f0706d3;
public static final int step_count_img_365 =  0x7f0706d4;
public static final int step_count_img_366 =  0x7f0706d5;
public static final int step_count_img_367 =  0x7f0706d6;
public static final int step_count_img_368 =  0x7f0706d7;
public static final int step_count_img_369 =  0x7f0706d8;
public static final int step_count_img_37 =  0x7f0706d9;
public static final int step_count_img_370 =  0x7f0706da;
public static final int step_count_img_371 =  0x7f0706db;
public static final int step_count_img_372 =  0x7f0706dc;
public static final int step_count_img_373 =  0x7f0706dd;
public static final int step_count_img_374 =  0x7f0706de;
public static final int step_count_img_375 =  0x7f0706df;
public static final int step_count_img_376 =  0x7f0706e0;
public static final int step_count_img_377 =  0x7f0706e1;
public static final int step_count_img_378 =  0x7f0706e2;
public static final int step_count_img_379 =  0x7f0706e3;
public static final int step_count_img_38 =  0x7f0706e4;
public static final int step_count_img_380 =  0x7f0706e5;
public static final int step_count_img_381 =  0x7f0706e6;
public static final int step_count_img_382 =  0x7f0706e7;
public static final int step_count_img_383 =  0x7f0706e8;
public static final int step_count_img_384 =  0x7f0706e9;
public static final int step_count_img_385 =  0x7f0706ea;
public static final int step_count_img_386 =  0x7f0706eb;
public static final int step_count_img_387 =  0x7f0706ec;
public static final int step_count_img_388 =  0x7f0706ed;
public static final int step_count_img_389 =  0x7f0706ee;
public static final int step_count_img_39 =  0x7f0706ef;
public static final int step_count_img_390 =  0x7f0706f0;
public static final int step_count_img_391 =  0x7f0706f1;
public static final int step_count_img_392 =  0x7f0706f2;
public static final int step_count_img_393 =  0x7f0706f3;
public static final int step_count_img_394 =  0x7f0706f4;
public static final int step_count_img_395 =  0x7f0706f5;
public static final int step_count_img_396 =  0x7f0706f6;
public static final int step_count_img_397 =  0x7f0706f7;
public static final int step_count_img_398 =  0x7f0706f8;
public static final int step_count_img_399 =  0x7f0706f9;
/**
 * A check of the 111 stride: 0x68b plus 0x6f is 0x6fa. That is _4, and _40 follows at 0x6fb.
 */
public static final int step_count_img_4 =  0x7f0706fa;
public static final int step_count_img_40 =  0x7f0706fb;
public static final int step_count_img_400 =  0x7f0706fc;
public static final int step_count_img_401 =  0x7f0706fd;
public static final int step_count_img_402 =  0x7f0706fe;
public static final int step_count_img_403 =  0x7f0706ff;
public static final int step_count_img_404 =  0x7f070700;
public static final int step_count_img_405 =  0x7f070701;
public static final int step_count_img_406 =  0x7f070702;
public static final int step_count_img_407 =  0x7f070703;
public static final int step_count_img_408 =  0x7f070704;
public static final int step_count_img_409 =  0x7f070705;
public static final int step_count_img_41 =  0x7f070706;
public static final int step_count_img_410 =  0x7f070707;
public static final int step_count_img_411 =  0x7f070708;
public static final int step_count_img_412 =  0x7f070709;
public static final int step_count_img_413 =  0x7f07070a;
public static final int step_count_img_414 =  0x7f07070b;
public static final int step_count_img_415 =  0x7f07070c;
public static final int step_count_img_416 =  0x7f07070d;
public static final int step_count_img_417 =  0x7f07070e;
public static final int step_count_img_418 =  0x7f07070f;
public static final int step_count_img_419 =  0x7f070710;
public static final int step_count_img_42 =  0x7f070711;
public static final int step_count_img_420 =  0x7f070712;
public static final int step_count_img_421 =  0x7f070713;
public static final int step_count_img_422 =  0x7f070714;
public static final int step_count_img_423 =  0x7f070715;
public static final int step_count_img_424 =  0x7f070716;
public static final int step_count_img_425 =  0x7f070717;
public static final int step_count_img_426 =  0x7f070718;
public static final int step_count_img_427 =  0x7f070719;
public static final int step_count_img_428 =  0x7f07071a;
public static final int step_count_img_429 =  0x7f07071b;
public static final int step_count_img_43 =  0x7f07071c;
public static final int step_count_img_430 =  0x7f07071d;
public static final int step_count_img_431 =  0x7f07071e;
public static final int step_count_img_432 =  0x7f07071f;
public static final int step_count_img_433 =  0x7f070720;
public static final int step_count_img_434 =  0x7f070721;
public static final int step_count_img_435 =  0x7f070722;
public static final int step_count_img_436 =  0x7f070723;
public static final int step_count_img_437 =  0x7f070724;
public static final int step_count_img_438 =  0x7f070725;
public static final int step_count_img_439 =  0x7f070726;
public static final int step_count_img_44 =  0x7f070727;
public static final int step_count_img_440 =  0x7f070728;
public static final int step_count_img_441 =  0x7f070729;
public static final int step_count_img_442 =  0x7f07072a;
public static final int step_count_img_443 =  0x7f07072b;
public static final int step_count_img_444 =  0x7f07072c;
public static final int step_count_img_445 =  0x7f07072d;
public static final int step_count_img_446 =  0x7f07072e;
public static final int step_count_img_447 =  0x7f07072f;
public static final int step_count_img_448 =  0x7f070730;
public static final int step_count_img_449 =  0x7f070731;
public static final int step_count_img_45 =  0x7f070732;
public static final int step_count_img_450 =  0x7f070733;
public static final int step_count_img_451 =  0x7f070734;
public static final int step_count_img_452 =  0x7f070735;
public static final int step_count_img_453 =  0x7f070736;
public static final int step_count_img_454 =  0x7f070737;
public static final int step_count_img_455 =  0x7f070738;
public static final int step_count_img_456 =  0x7f070739;
public static final int step_count_img_457 =  0x7f07073a;
public static final int step_count_img_458 =  0x7f07073b;
public static final int step_count_img_459 =  0x7f07073c;
public static final int step_count_img_46 =  0x7f07073d;
public static final int step_count_img_460 =  0x7f07073e;
public static final int step_count_img_461 =  0x7f07073f;
public static final int step_count_img_462 =  0x7f070740;
public static final int step_count_img_463 =  0x7f070741;
public static final int step_count_img_464 =  0x7f070742;
public static final int step_count_img_465 =  0x7f070743;
public static final int step_count_img_466 =  0x7f070744;
public static final int step_count_img_467 =  0x7f070745;
public static final int step_count_img_468 =  0x7f070746;
public static final int step_count_img_469 =  0x7f070747;
public static final int step_count_img_47 =  0x7f070748;
public static final int step_count_img_470 =  0x7f070749;
public static final int step_count_img_471 =  0x7f07074a;
public static final int step_count_img_472 =  0x7f07074b;
public static final int step_count_img_473 =  0x7f07074c;
public static final int step_count_img_474 =  0x7f07074d;
public static final int step_count_img_475 =  0x7f07074e;
public static final int step_count_img_476 =  0x7f07074f;
public static final int step_count_img_477 =  0x7f070750;
public static final int step_count_img_478 =  0x7f070751;
public static final int step_count_img_479 =  0x7f070752;
public static final int step_count_img_48 =  0x7f070753;
public static final int step_count_img_480 =  0x7f070754;
public static final int step_count_img_481 =  0x7f070755;
public static final int step_count_img_482 =  0x7f070756;
public static final int step_count_img_483 =  0x7f070757;
public static final int step_count_img_484 =  0x7f070758;
public static final int step_count_img_485 =  0x7f070759;
public static final int step_count_img_486 =  0x7f07075a;
public static final int step_count_img_487 =  0x7f07075b;
public static final int step_count_img_488 =  0x7f07075c;
public static final int step_count_img_489 =  0x7f07075d;
public static final int step_count_img_49 =  0x7f07075e;
public static final int step_count_img_490 =  0x7f07075f;
public static final int step_count_img_491 =  0x7f070760;
public static final int step_count_img_492 =  0x7f070761;
public static final int step_count_img_493 =  0x7f070762;
public static final int step_count_img_494 =  0x7f070763;
public static final int step_count_img_495 =  0x7f070764;
public static final int step_count_img_496 =  0x7f070765;
public static final int step_count_img_497 =  0x7f070766;
public static final int step_count_img_498 =  0x7f070767;
public static final int step_count_img_499 =  0x7f070768;
/**
 * _5 is 0x6fa plus 0x6f, which is 0x769. For any single digit d from 2 to 9, _d is 0x4c2 plus 346
 * plus 111 times (d minus 2).
 */
public static final int step_count_img_5 =  0x7f070769;
public static final int step_count_img_50 =  0x7f07076a;
public static final int step_count_img_500 =  0x7f07076b;
public static final int step_count_img_501 =  0x7f07076c;
public static final int step_count_img_502 =  0x7f07076d;
public static final int step_count_img_503 =  0x7f07076e;
public static final int step_count_img_504 =  0x7f07076f;
public static final int step_count_img_505 =  0x7f070770;
public static final int step_count_img_506 =  0x7f070771;
public static final int step_count_img_507 =  0x7f070772;
public static final int step_count_img_508 =  0x7f070773;
public static final int step_count_img_509 =  0x7f070774;
public static final int step_count_img_51 =  0x7f070775;
public static final int step_count_img_510 =  0x7f070776;
public static final int step_count_img_511 =  0x7f070777;
public static final int step_count_img_512 =  0x7f070778;
public static final int step_count_img_513 =  0x7f070779;
public static final int step_count_img_514 =  0x7f07077a;
public static final int step_count_img_515 =  0x7f07077b;
public static final int step_count_img_516 =  0x7f07077c;
public static final int step_count_img_517 =  0x7f07077d;
public static final int step_count_img_518 =  0x7f07077e;
public static final int step_count_img_519 =  0x7f07077f;
public static final int step_count_img_52 =  0x7f070780;
public static final int step_count_img_520 =  0x7f070781;
public static final int step_count_img_521 =  0x7f070782;
public static final int step_count_img_522 =  0x7f070783;
public static final int step_count_img_523 =  0x7f070784;
public static final int step_count_img_524 =  0x7f070785;
public static final int step_count_img_525 =  0x7f070786;
public static final int step_count_img_526 =  0x7f070787;
public static final int step_count_img_527 =  0x7f070788;
public static final int step_count_img_528 =  0x7f070789;
public static final int step_count_img_529 =  0x7f07078a;
public static final int step_count_img_53 =  0x7f07078b;
public static final int step_count_img_530 =  0x7f07078c;
public static final int step_count_img_531 =  0x7f07078d;
public static final int step_count_img_532 =  0x7f07078e;
public static final int step_count_img_533 =  0x7f07078f;
public static final int step_count_img_534 =  0x7f070790;
public static final int step_count_img_535 =  0x7f070791;
public static final int step_count_img_536 =  0x7f070792;
public static final int step_count_img_537 =  0x7f070793;
public static final int step_count_img_538 =  0x7f070794;
public static final int step_count_img_539 =  0x7f070795;
public static final int step_count_img_54 =  0x7f070796;
public static final int step_count_img_540 =  0x7f070797;
public static final int step_count_img_541 =  0x7f070798;
public static final int step_count_img_542 =  0x7f070799;
public static final int step_count_img_543 =  0x7f07079a;
public static final int step_count_img_544 =  0x7f07079b;
public static final int step_count_img_545 =  0x7f07079c;
public static final int step_count_img_546 =  0x7f07079d;
public static final int step_count_img_547 =  0x7f07079e;
public static final int step_count_img_548 =  0x7f07079f;
public static final int step_count_img_549 =  0x7f0707a0;
public static final int step_count_img_55 =  0x7f0707a1;
public static final int step_count_img_550 =  0x7f0707a2;
public static final int step_count_img_551 =  0x7f0707a3;
public static final int step_count_img_552 =  0x7f0707a4;
public static final int step_count_img_553 =  0x7f0707a5;
public static final int step_count_img_554 =  0x7f0707a6;
public static final int step_count_img_555 =  0x7f0707a7;
public static final int step_count_img_556 =  0x7f0707a8;
public static final int step_count_img_557 =  0x7f0707a9;
public static final int step_count_img_558 =  0x7f0707aa;
public static final int step_count_img_559 =  0x7f0707ab;
public static final int step_count_img_56 =  0x7f0707ac;
public static final int step_count_img_560 =  0x7f0707ad;
public static final int step_count_img_561 =  0x7f0707ae;
public static final int step_count_img_562 =  0x7f0707af;
public static final int step_count_img_563 =  0x7f0707b0;
public static final int step_count_img_564 =  0x7f0707b1;
public static final int step_count_img_565 =  0x7f0707b2;
public static final int step_count_img_566 =  0x7f0707b3;
public static final int step_count_img_567 =  0x7f0707b4;
public static final int step_count_img_568 =  0x7f0707b5;
public static final int step_count_img_569 =  0x7f0707b6;
public static final int step_count_img_57 =  0x7f0707b7;
public static final int step_count_img_570 =  0x7f0707b8;
public static final int step_count_img_571 =  0x7f0707b9;
public static final int step_count_img_572 =  0x7f0707ba;
public static final int step_count_img_573 =  0x7f0707bb;
public static final int step_count_img_574 =  0x7f0707bc;
public static final int step_count_img_575 =  0x7f0707bd;
public static final int step_count_img_576 =  0x7f0707be;
public static final int step_count_img_577 =  0x7f0707bf;
public static final int step_count_img_578 =  0x7f0707c0;
public static final int step_count_img_579 =  0x7f0707c1;
public static final int step_count_img_58 =  0x7f0707c2;
public static final int step_count_img_580 =  0x7f0707c3;
public static final int step_count_img_581 =  0x7f0707c4;
public static final int step_count_img_582 =  0x7f0707c5;
public static final int step_count_img_583 =  0x7f0707c6;
public static final int step_count_img_584 =  0x7f0707c7;
public static final int step_count_img_585 =  0x7f0707c8;
public static final int step_count_img_586 =  0x7f0707c9;
public static final int step_count_img_587 =  0x7f0707ca;
public static final int step_count_img_588 =  0x7f0707cb;
public static final int step_count_img_589 =  0x7f0707cc;
public static final int step_count_img_59 =  0x7f0707cd;
public static final int step_count_img_590 =  0x7f0707ce;
public static final int step_count_img_591 =  0x7f0707cf;
public static final int step_count_img_592 =  0x7f0707d0;
public static final int step_count_img_593 =  0x7f0707d1;
public static final int step_count_img_594 =  0x7f0707d2;
public static final int step_count_img_595 =  0x7f0707d3;
public static final int step_count_img_596 =  0x7f0707d4;
public static final int step_count_img_597 =  0x7f0707d5;
public static final int step_count_img_598 =  0x7f0707d6;
public static final int step_count_img_599 =  0x7f0707d7;
/**
 * _6 lands at 0x7d8. Using the formula for d = 6: 346 plus 444 is 790, or 0x316, and 0x4c2 plus
 * 0x316 is 0x7d8.
 */
public static final int step_count_img_6 =  0x7f0707d8;
public static final int step_count_img_60 =  0x7f0707d9;
public static final int step_count_img_600 =  0x7f0707da;
public static final int step_count_img_601 =  0x7f0707db;
public static final int step_count_img_602 =  0x7f0707dc;
public static final int step_count_img_603 =  0x7f0707dd;
public static final int step_count_img_604 =  0x7f0707de;
public static final int step_count_img_605 =  0x7f0707df;
public static final int step_count_img_606 =  0x7f0707e0;
public static final int step_count_img_607 =  0x7f0707e1;
public static final int step_count_img_608 =  0x7f0707e2;
public static final int step_count_img_609 =  0x7f0707e3;
public static final int step_count_img_61 =  0x7f0707e4;
public static final int step_count_img_610 =  0x7f0707e5;
public static final int step_count_img_611 =  0x7f0707e6;
public static final int step_count_img_612 =  0x7f0707e7;
public static final int step_count_img_613 =  0x7f0707e8;
public static final int step_count_img_614 =  0x7f0707e9;
public static final int step_count_img_615 =  0x7f0707ea;
public static final int step_count_img_616 =  0x7f0707eb;
public static final int step_count_img_617 =  0x7f0707ec;
public static final int step_count_img_618 =  0x7f0707ed;
public static final int step_count_img_619 =  0x7f0707ee;
public static final int step_count_img_62 =  0x7f0707ef;
public static final int step_count_img_620 =  0x7f0707f0;
public static final int step_count_img_621 =  0x7f0707f1;
public static final int step_count_img_622 =  0x7f0707f2;
public static final int step_count_img_623 =  0x7f0707f3;
public static final int step_count_img_624 =  0x7f0707f4;
public static final int step_count_img_625 =  0x7f0707f5;
public static final int step_count_img_626 =  0x7f0707f6;
public static final int step_count_img_627 =  0x7f0707f7;
public static final int step_count_img_628 =  0x7f0707f8;
public static final int step_count_img_629 =  0x7f0707f9;
public static final int step_count_img_63 =  0x7f0707fa;
public static final int step_count_img_630 =  0x7f0707fb;
public static final int step_count_img_631 =  0x7f0707fc;
public static final int step_count_img_632 =  0x7f0707fd;
public static final int step_count_img_633 =  0x7f0707fe;
public static final int step_count_img_634 =  0x7f0707ff;
public static final int step_count_img_635 =  0x7f070800;
public static final int step_count_img_636 =  0x7f070801;
public static final int step_count_img_637 =  0x7f070802;
public static final int step_count_img_638 =  0x7f070803;
public static final int step_count_img_639 =  0x7f070804;
public static final int step_count_img_64 =  0x7f070805;
public static final int step_count_img_640 =  0x7f070806;
public static final int step_count_img_641 =  0x7f070807;
public static final int step_count_img_642 =  0x7f070808;
public static final int step_count_img_643 =  0x7f070809;
public static final int step_count_img_644 =  0x7f07080a;
public static final int step_count_img_645 =  0x7f07080b;
public static final int step_count_img_646 =  0x7f07080c;
public static final int step_count_img_647 =  0x7f07080d;
public static final int step_count_img_648 =  0x7f07080e;
public static final int step_count_img_649 =  0x7f07080f;
public static final int step_count_img_65 =  0x7f070810;
public static final int step_count_img_650 =  0x7f070811;
public static final int step_count_img_651 =  0x7f070812;
public static final int step_count_img_652 =  0x7f070813;
public static final int step_count_img_653 =  0x7f070814;
public static final int step_count_img_654 =  0x7f070815;
public static final int step_count_img_655 =  0x7f070816;
public static final int step_count_img_656 =  0x7f070817;
public static final int step_count_img_657 =  0x7f070818;
public static final int step_count_img_658 =  0x7f070819;
public static final int step_count_img_659 =  0x7f07081a;
public static final int step_count_img_66 =  0x7f07081b;
public static final int step_count_img_660 =  0x7f07081c;
public static final int step_count_img_661 =  0x7f07081d;
public static final int step_count_img_662 =  0x7f07081e;
public static final int step_count_img_663 =  0x7f07081f;
public static final int step_count_img_664 =  0x7f070820;
public static final int step_count_img_665 =  0x7f070821;
public static final int step_count_img_666 =  0x7f070822;
public static final int step_count_img_667 =  0x7f070823;
public static final int step_count_img_668 =  0x7f070824;
public static final int step_count_img_669 =  0x7f070825;
public static final int step_count_img_67 =  0x7f070826;
public static final int step_count_img_670 =  0x7f070827;
public static final int step_count_img_671 =  0x7f070828;
public static final int step_count_img_672 =  0x7f070829;
public static final int step_count_img_673 =  0x7f07082a;
public static final int step_count_img_674 =  0x7f07082b;
public static final int step_count_img_675 =  0x7f07082c;
public static final int step_count_img_676 =  0x7f07082d;
public static final int step_count_img_677 =  0x7f07082e;
public static final int step_count_img_678 =  0x7f07082f;
public static final int step_count_img_679 =  0x7f070830;
public static final int step_count_img_68 =  0x7f070831;
public static final int step_count_img_680 =  0x7f070832;
public static final int step_count_img_681 =  0x7f070833;
public static final int step_count_img_682 =  0x7f070834;
public static final int step_count_img_683 =  0x7f070835;
public static final int step_count_img_684 =  0x7f070836;
public static final int step_count_img_685 =  0x7f070837;
public static final int step_count_img_686 =  0x7f070838;
public static final int step_count_img_687 =  0x7f070839;
public static final int step_count_img_688 =  0x7f07083a;
public static final int step_count_img_689 =  0x7f07083b;
public static final int step_count_img_69 =  0x7f07083c;
public static final int step_count_img_690 =  0x7f07083d;
public static final int step_count_img_691 =  0x7f07083e;
public static final int step_count_img_692 =  0x7f07083f;
public static final int step_count_img_693 =  0x7f070840;
public static final int step_count_img_694 =  0x7f070841;
public static final int step_count_img_695 =  0x7f070842;
public static final int step_count_img_696 =  0x7f070843;
public static final int step_count_img_697 =  0x7f070844;
public static final int step_count_img_698 =  0x7f070845;
public static final int step_count_img_699 =  0x7f070846;
/**
 * _7 is at 0x847. This value anchors the worked examples for _73 and _737 below.
 */
public static final int step_count_img_7 =  0x7f070847;
public static final int step_count_img_70 =  0x7f070848;
public static final int step_count_img_700 =  0x7f070849;
public static final int step_count_img_701 =  0x7f07084a;
public static final int step_count_img_702 =  0x7f07084b;
public static final int step_count_img_703 =  0x7f07084c;
public static final int step_count_img_704 =  0x7f07084d;
public static final int step_count_img_705 =  0x7f07084e;
public static final int step_count_img_706 =  0x7f07084f;
public static final int step_count_img_707 =  0x7f070850;
public static final int step_count_img_708 =  0x7f070851;
public static final int step_count_img_709 =  0x7f070852;
public static final int step_count_img_71 =  0x7f070853;
public static final int step_count_img_710 =  0x7f070854;
public static final int step_count_img_711 =  0x7f070855;
public static final int step_count_img_712 =  0x7f070856;
public static final int step_count_img_713 =  0x7f070857;
public static final int step_count_img_714 =  0x7f070858;
public static final int step_count_img_715 =  0x7f070859;
public static final int step_count_img_716 =  0x7f07085a;
public static final int step_count_img_717 =  0x7f07085b;
public static final int step_count_img_718 =  0x7f07085c;
public static final int step_count_img_719 =  0x7f07085d;
public static final int step_count_img_72 =  0x7f07085e;
public static final int step_count_img_720 =  0x7f07085f;
public static final int step_count_img_721 =  0x7f070860;
public static final int step_count_img_722 =  0x7f070861;
public static final int step_count_img_723 =  0x7f070862;
public static final int step_count_img_724 =  0x7f070863;
public static final int step_count_img_725 =  0x7f070864;
public static final int step_count_img_726 =  0x7f070865;
public static final int step_count_img_727 =  0x7f070866;
public static final int step_count_img_728 =  0x7f070867;
public static final int step_count_img_729 =  0x7f070868;
/**
 * _73 = _7 + 1 + 11×3 = 0x847 + 34 (0x22) = 0x869. It matches this field and shows that two-digit
 * suffixes advance by 11.
 */
public static final int step_count_img_73 =  0x7f070869;
public static final int step_count_img_730 =  0x7f07086a;
public static final int step_count_img_731 =  0x7f07086b;
public static final int step_count_img_732 =  0x7f07086c;
public static final int step_count_img_733 =  0x7f07086d;
public static final int step_count_img_734 =  0x7f07086e;
public static final int step_count_img_735 =  0x7f07086f;
public static final int step_count_img_736 =  0x7f070870;
/**
 * A three-digit suffix _def sits at _d plus 1, plus 11 times e, plus 1, plus f. For _737 that is
 * 0x847 plus 1 plus 33 plus 1 plus 7, which is 0x847 plus 0x2a, giving 0x871.
 */
public static final int step_count_img_737 =  0x7f070871;
public static final int step_count_img_738 =  0x7f070872;
public static final int step_count_img_739 =  0x7f070873;
public static final int step_count_img_74 =  0x7f070874;
public static final int step_count_img_740 =  0x7f070875;
public static final int step_count_img_741 =  0x7f070876;
public static final int step_count_img_742 =  0x7f070877;
public static final int step_count_img_743 =  0x7f070878;
public static final int step_count_img_744 =  0x7f070879;
public static final int step_count_img_745 =  0x7f07087a;
public static final int step_count_img_746 =  0x7f07087b;
public static final int step_count_img_747 =  0x7f07087c;
public static final int step_count_img_748 =  0x7f07087d;
public static final int step_count_img_749 =  0x7f07087e;
public static final int step_count_img_75 =  0x7f07087f;
public static final int step_count_img_750 =  0x7f070880;
public static final int step_count_img_751 =  0x7f070881;
public static final int step_count_img_752 =  0x7f070882;
public static final int step_count_img_753 =  0x7f070883;
public static final int step_count_img_754 =  0x7f070884;
public static final int step_count_img_755 =  0x7f070885;
public static final int step_count_img_756 =  0x7f070886;
public static final int step_count_img_757 =  0x7f070887;
public static final int step_count_img_758 =  0x7f070888;
public static final int step_count_img_759 =  0x7f070889;
public static final int step_count_img_76 =  0x7f07088a;
public static final int step_count_img_760 =  0x7f07088b;
public static final int step_count_img_761 =  0x7f07088c;
public static final int step_count_img_762 =  0x7f07088d;
public static final int step_count_img_763 =  0x7f07088e;
public static final int step_count_img_764 =  0x7f07088f;
public static final int step_count_img_765 =  0x7f070890;
public static final int step_count_img_766 =  0x7f070891;
public static final int step_count_img_767 =  0x7f070892;
public static final int step_count_img_768 =  0x7f070893;
public static final int step_count_img_769 =  0x7f070894;
public static final int step_count_img_77 =  0x7f070895;
public static final int step_count_img_770 =  0x7f070896;
public static final int step_count_img_771 =  0x7f070897;
public static final int step_count_img_772 =  0x7f070898;
public static final int step_count_img_773 =  0x7f070899;
public static final int step_count_img_774 =  0x7f07089a;
public static final int step_count_img_775 =  0x7f07089b;
public static final int step_count_img_776 =  0x7f07089c;
public static final int step_count_img_777 =  0x7f07089d;
public static final int step_count_img_778 =  0x7f07089e;
public static final int step_count_img_779 =  0x7f07089f;
public static final int step_count_img_78 =  0x7f0708a0;
public static final int step_count_img_780 =  0x7f0708a1;
public static final int step_count_img_781 =  0x7f0708a2;
public static final int step_count_img_782 =  0x7f0708a3;
public static final int step_count_img_783 =  0x7f0708a4;
public static final int step_count_img_784 =  0x7f0708a5;
public static final int step_count_img_785 =  0x7f0708a6;
public static final int step_count_img_786 =  0x7f0708a7;
public static final int step_count_img_787 =  0x7f0708a8;
public static final int step_count_img_788 =  0x7f0708a9;
public static final int step_count_img_789 =  0x7f0708aa;
public static final int step_count_img_79 =  0x7f0708ab;
public static final int step_count_img_790 =  0x7f0708ac;
public static final int step_count_img_791 =  0x7f0708ad;
public static final int step_count_img_792 =  0x7f0708ae;
public static final int step_count_img_793 =  0x7f0708af;
public static final int step_count_img_794 =  0x7f0708b0;
public static final int step_count_img_795 =  0x7f0708b1;
public static final int step_count_img_796 =  0x7f0708b2;
public static final int step_count_img_797 =  0x7f0708b3;
public static final int step_count_img_798 =  0x7f0708b4;
public static final int step_count_img_799 =  0x7f0708b5;
/**
 * _8 is 0x847 plus 0x6f, which is 0x8b6. Every single-digit name from _2 to _9 is 0x6f above the
 * one before it.
 */
public static final int step_count_img_8 =  0x7f0708b6;
public static final int step_count_img_80 =  0x7f0708b7;
public static final int step_count_img_800 =  0x7f0708b8;
public static final int step_count_img_801 =  0x7f0708b9;
public static final int step_count_img_802 =  0x7f0708ba;
public static final int step_count_img_803 =  0x7f0708bb;
public static final int step_count_img_804 =  0x7f0708bc;
public static final int step_count_img_805 =  0x7f0708bd;
public static final int step_count_img_806 =  0x7f0708be;
public static final int step_count_img_807 =  0x7f0708bf;
public static final int step_count_img_808 =  0x7f0708c0;
public static final int step_count_img_809 =  0x7f0708c1;
public static final int step_count_img_81 =  0x7f0708c2;
public static final int step_count_img_810 =  0x7f0708c3;
public static final int step_count_img_811 =  0x7f0708c4;
public static final int step_count_img_812 =  0x7f0708c5;
public static final int step_count_img_813 =  0x7f0708c6;
public static final int step_count_img_814 =  0x7f0708c7;
public static final int step_count_img_815 =  0x7f0708c8;
public static final int step_count_img_816 =  0x7f0708c9;
public static final int step_count_img_817 =  0x7f0708ca;
public static final int step_count_img_818 =  0x7f0708cb;
public static final int step_count_img_819 =  0x7f0708cc;
public static final int step_count_img_82 =  0x7f0708cd;
public static final int step_count_img_820 =  0x7f0708ce;
public static final int step_count_img_821 =  0x7f0708cf;
public static final int step_count_img_822 =  0x7f0708d0;
public static final int step_count_img_823 =  0x7f0708d1;
public static final int step_count_img_824 =  0x7f0708d2;
public static final int step_count_img_825 =  0x7f0708d3;
public static final int step_count_img_826 =  0x7f0708d4;
public static final int step_count_img_827 =  0x7f0708d5;
public static final int step_count_img_828 =  0x7f0708d6;
public static final int step_count_img_829 =  0x7f0708d7;
public static final int step_count_img_83 =  0x7f0708d8;
public static final int step_count_img_830 =  0x7f0708d9;
public static final int step_count_img_831 =  0x7f0708da;
public static final int step_count_img_832 =  0x7f0708db;
public static final int step_count_img_833 =  0x7f0708dc;
public static final int step_count_img_834 =  0x7f0708dd;
public static final int step_count_img_835 =  0x7f0708de;
public static final int step_count_img_836 =  0x7f0708df;
public static final int step_count_img_837 =  0x7f0708e0;
public static final int step_count_img_838 =  0x7f0708e1;
public static final int step_count_img_839 =  0x7f0708e2;
public static final int step_count_img_84 =  0x7f0708e3;
public static final int step_count_img_840 =  0x7f0708e4;
public static final int step_count_img_841 =  0x7f0708e5;
public static final int step_count_img_842 =  0x7f0708e6;
public static final int step_count_img_843 =  0x7f0708e7;
public static final int step_count_img_844 =  0x7f0708e8;
public static final int step_count_img_845 =  0x7f0708e9;
public static final int step_count_img_846 =  0x7f0708ea;
public static final int step_count_img_847 =  0x7f0708eb;
public static final int step_count_img_848 =  0x7f0708ec;
public static final int step_count_img_849 =  0x7f0708ed;
public static final int step_count_img_85 =  0x7f0708ee;
public static final int step_count_img_850 =  0x7f0708ef;
public static final int step_count_img_851 =  0x7f0708f0;
public static final int step_count_img_852 =  0x7f0708f1;
public static final int step_count_img_853 =  0x7f0708f2;
public static final int step_count_img_854 =  0x7f0708f3;
public static final int step_count_img_855 =  0x7f0708f4;
public static final int step_count_img_856 =  0x7f0708f5;
public static final int step_count_img_857 =  0x7f0708f6;
public static final int step_count_img_858 =  0x7f0708f7;
public static final int step_count_img_859 =  0x7f0708f8;
public static final int step_count_img_86 =  0x7f0708f9;
public static final int step_count_img_860 =  0x7f0708fa;
public static final int step_count_img_861 =  0x7f0708fb;
public static final int step_count_img_862 =  0x7f0708fc;
public static final int step_count_img_863 =  0x7f0708fd;
public static final int step_count_img_864 =  0x7f0708fe;
public static final int step_count_img_865 =  0x7f0708ff;
public static final int step_count_img_866 =  0x7f070900;
public static final int step_count_img_867 =  0x7f070901;
public static final int step_count_img_868 =  0x7f070902;
public static final int step_count_img_869 =  0x7f070903;
public static final int step_count_img_87 =  0x7f070904;
public static final int step_count_img_870 =  0x7f070905;
public static final int step_count_img_871 =  0x7f070906;
public static final int step_count_img_872 =  0x7f070907;
public static final int step_count_img_873 =  0x7f070908;
public static final int step_count_img_874 =  0x7f070909;
public static final int step_count_img_875 =  0x7f07090a;
public static final int step_count_img_876 =  0x7f07090b;
public static final int step_count_img_877 =  0x7f07090c;
public static final int step_count_img_878 =  0x7f07090d;
public static final int step_count_img_879 =  0x7f07090e;
public static final int step_count_img_88 =  0x7f07090f;
public static final int step_count_img_880 =  0x7f070910;
public static final int step_count_img_881 =  0x7f070911;
public static final int step_count_img_882 =  0x7f070912;
public static final int step_count_img_883 =  0x7f070913;
public static final int step_count_img_884 =  0x7f070914;
public static final int step_count_img_885 =  0x7f070915;
public static final int step_count_img_886 =  0x7f070916;
public static final int step_count_img_887 =  0x7f070917;
public static final int step_count_img_888 =  0x7f070918;
public static final int step_count_img_889 =  0x7f070919;
public static final int step_count_img_89 =  0x7f07091a;
public static final int step_count_img_890 =  0x7f07091b;
public static final int step_count_img_891 =  0x7f07091c;
public static final int step_count_img_892 =  0x7f07091d;
public static final int step_count_img_893 =  0x7f07091e;
public static final int step_count_img_894 =  0x7f07091f;
public static final int step_count_img_895 =  0x7f070920;
public static final int step_count_img_896 =  0x7f070921;
public static final int step_count_img_897 =  0x7f070922;
public static final int step_count_img_898 =  0x7f070923;
public static final int step_count_img_899 =  0x7f070924;
/**
 * _9 is 0x8b6 plus 0x6f, which is 0x925. The final 111-entry group runs from here to _999.
 */
public static final int step_count_img_9 =  0x7f070925;
public static final int step_count_img_90 =  0x7f070926;
public static final int step_count_img_900 =  0x7f070927;
public static final int step_count_img_901 =  0x7f070928;
public static final int step_count_img_902 =  0x7f070929;
public static final int step_count_img_903 =  0x7f07092a;
public static final int step_count_img_904 =  0x7f07092b;
public static final int step_count_img_905 =  0x7f07092c;
public static final int step_count_img_906 =  0x7f07092d;
public static final int step_count_img_907 =  0x7f07092e;
public static final int step_count_img_908 =  0x7f07092f;
public static final int step_count_img_909 =  0x7f070930;
public static final int step_count_img_91 =  0x7f070931;
public static final int step_count_img_910 =  0x7f070932;
public static final int step_count_img_911 =  0x7f070933;
public static final int step_count_img_912 =  0x7f070934;
public static final int step_count_img_913 =  0x7f070935;
public static final int step_count_img_914 =  0x7f070936;
public static final int step_count_img_915 =  0x7f070937;
public static final int step_count_img_916 =  0x7f070938;
public static final int step_count_img_917 =  0x7f070939;
public static final int step_count_img_918 =  0x7f07093a;
public static final int step_count_img_919 =  0x7f07093b;
public static final int step_count_img_92 =  0x7f07093c;
public static final int step_count_img_920 =  0x7f07093d;
public static final int step_count_img_921 =  0x7f07093e;
public static final int step_count_img_922 =  0x7f07093f;
public static final int step_count_img_923 =  0x7f070940;
public static final int step_count_img_924 =  0x7f070941;
public static final int step_count_img_925 =  0x7f070942;
public static final int step_count_img_926 =  0x7f070943;
public static final int step_count_img_927 =  0x7f070944;
public static final int step_count_img_928 =  0x7f070945;
public static final int step_count_img_929 =  0x7f070946;
public static final int step_count_img_93 =  0x7f070947;
public static final int step_count_img_930 =  0x7f070948;
public static final int step_count_img_931 =  0x7f070949;
public static final int step_count_img_932 =  0x7f07094a;
public static final int step_count_img_933 =  0x7f07094b;
public static final int step_count_img_934 =  0x7f07094c;
public static final int step_count_img_935 =  0x7f07094d;
public static final int step_count_img_936 =  0x7f07094e;
public static final int step_count_img_937 =  0x7f07094f;
public static final int step_count_img_938 =  0x7f070950;
public static final int step_count_img_939 =  0x7f070951;
public static final int step_count_img_94 =  0x7f070952;
public static final int step_count_img_940 =  0x7f070953;
public static final int step_count_img_941 =  0x7f070954;
public static final int step_count_img_942 =  0x7f070955;
public static final int step_count_img_943 =  0x7f070956;
public static final int step_count_img_944 =  0x7f070957;
public static final int step_count_img_945 =  0x7f070958;
public static final int step_count_img_946 =  0x7f070959;
public static final int step_count_img_947 =  0x7f07095a;
public static final int step_count_img_948 =  0x7f07095b;
public static final int step_count_img_949 =  0x7f07095c;
public static final int step_count_img_95 =  0x7f07095d;
public static final int step_count_img_950 =  0x7f07095e;
public static final int step_count_img_951 =  0x7f07095f;
public static final int step_count_img_952 =  0x7f070960;
public static final int step_count_img_953 =  0x7f070961;
public static final int step_count_img_954 =  0x7f070962;
public static final int step_count_img_955 =  0x7f070963;
public static final int step_count_img_956 =  0x7f070964;
public static final int step_count_img_957 =  0x7f070965;
public static final int step_count_img_958 =  0x7f070966;
public static final int step_count_img_959 =  0x7f070967;
public static final int step_count_img_96 =  0x7f070968;
public static final int step_count_img_960 =  0x7f070969;
public static final int step_count_img_961 =  0x7f07096a;
public static final int step_count_img_962 =  0x7f07096b;
public static final int step_count_img_963 =  0x7f07096c;
public static final int step_count_img_964 =  0x7f07096d;
public static final int step_count_img_965 =  0x7f07096e;
public static final int step_count_img_966 =  0x7f07096f;
public static final int step_count_img_967 =  0x7f070970;
public static final int step_count_img_968 =  0x7f070971;
public static final int step_count_img_969 =  0x7f070972;
public static final int step_count_img_97 =  0x7f070973;
public static final int step_count_img_970 =  0x7f070974;
public static final int step_count_img_971 =  0x7f070975;
public static final int step_count_img_972 =  0x7f070976;
public static final int step_count_img_973 =  0x7f070977;
public static final int step_count_img_974 =  0x7f070978;
public static final int step_count_img_975 =  0x7f070979;
public static final int step_count_img_976 =  0x7f07097a;
public static final int step_count_img_977 =  0x7f07097b;
public static final int step_count_img_978 =  0x7f07097c;
public static final int step_count_img_979 =  0x7f07097d;
public static final int step_count_img_98 =  0x7f07097e;
public static final int step_count_img_980 =  0x7f07097f;
public static final int step_count_img_981 =  0x7f070980;
public static final int step_count_img_982 =  0x7f070981;
public static final int step_count_img_983 =  0x7f070982;
public static final int step_count_img_984 =  0x7f070983;
public static final int step_count_img_985 =  0x7f070984;
public static final int step_count_img_986 =  0x7f070985;
public static final int step_count_img_987 =  0x7f070986;
public static final int step_count_img_988 =  0x7f070987;
public static final int step_count_img_989 =  0x7f070988;
public static final int step_count_img_99 =  0x7f070989;
public static final int step_count_img_990 =  0x7f07098a;
public static final int step_count_img_991 =  0x7f07098b;
public static final int step_count_img_992 =  0x7f07098c;
public static final int step_count_img_993 =  0x7f07098d;
public static final int step_count_img_994 =  0x7f07098e;
public static final int step_count_img_995 =  0x7f07098f;
public static final int step_count_img_996 =  0x7f070990;
public static final int step_count_img_997 =  0x7f070991;
public static final int step_count_img_998 =  0x7f070992;
/**
 * The last name in the run and its highest value. Its run index is 0x993 minus 0x4c2, which is
 * 1233, so the 1234 suffixes map to 1234 distinct values. Any new step_count_img_ name would shift
 * later positions unless it also took a value outside this run.
 */
public static final int step_count_img_999 =  0x7f070993;
/**
 * svg_ sorts after step_count_img_ because "sv" follows "st". Its values continue right after, at
 * 0x994, one above _999. The 19 svg_ names fill 0x994 to 0x9a6.
 */
public static final int svg_ad =  0x7f070994;
public static final int svg_ad2 =  0x7f070995;
public static final int svg_fire2 =  0x7f070996;
public static final int svg_home_house =  0x7f070997;
public static final int svg_home_plan =  0x7f070998;
public static final int svg_home_sports =  0x7f070999;
public static final int svg_jolly_steps =  0x7f07099a;
public static final int svg_me =  0x7f07099b;
/**
 * svg_null_sports_c4 sits one above svg_null_sports, 0x99c then 0x99d, since the longer name
 * extends the shorter. svg_people_* follow in the order bicycle, run, train, walk.
 */
public static final int svg_null_sports =  0x7f07099c;
public static final int svg_null_sports_c4 =  0x7f07099d;
public static final int svg_people_bicycle =  0x7f07099e;
public static final int svg_people_run =  0x7f07099f;
public static final int svg_people_train =  0x7f0709a0;
public static final int svg_people_walk =  0x7f0709a1;
public static final int svg_permissions_run =  0x7f0709a2;
public static final int svg_report =  0x7f0709a3;
public static final int svg_run =  0x7f0709a4;
public static final int svg_step_center_bg =  0x7f0709a5;
public static final int svg_target =  0x7f0709a6;
/**
 * Lies at 0x9ab, five above svg_target at 0x9a6. treadmill2 and treadmill2_woman come before
 * treadmill_man_bg because '2' (0x32) sorts before '_' (0x5f).
 */
public static final int treadmill2 =  0x7f0709ab;
public static final int treadmill2_woman =  0x7f0709ac;
public static final int treadmill_man_bg =  0x7f0709ad;
public static final int treadmill_woman_bg =  0x7f0709ae;
/**
 * Jumps to 0xa72 from treadmill_woman_bg at 0x9ae. vip_bg2 follows at 0xa73, since it extends
 * vip_bg.
 */
public static final int vip_bg =  0x7f070a72;
public static final int vip_bg2 =  0x7f070a73;
/**
 * The nine numbered widget_ names fill 0xa76 to 0xa7e, with suffixes from 1 to 9. Each has one
 * digit, so string order matches number order and widget_N equals 0xa75 plus N. That shortcut does
 * not carry over to step_count_img_.
 */
public static final int widget_1 =  0x7f070a76;
public static final int widget_2 =  0x7f070a77;
public static final int widget_3 =  0x7f070a78;
public static final int widget_4 =  0x7f070a79;
public static final int widget_5 =  0x7f070a7a;
public static final int widget_6 =  0x7f070a7b;
public static final int widget_7 =  0x7f070a7c;
public static final int widget_8 =  0x7f070a7d;
public static final int widget_9 =  0x7f070a7e;
/**
 * Last name and highest value. "widget_bg" sorts after "widget_9" because 'b' (0x62) is above '9'
 * (0x39). The entry 0x0a7f is 2687, well inside the 16-bit index limit of 0xffff. The full value
 * in decimal is 2131167871.
 */
public static final int widget_bg =  0x7f070a7f;
}
