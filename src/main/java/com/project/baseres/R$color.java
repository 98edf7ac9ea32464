/*
 * Lists color resource ids by name, for lookup through Android's Resources, whose getColor turns
 * an id into an ARGB color for the current configuration and theme. A field's value is an id, not
 * a color, so using it where a color int is expected draws the wrong color with no error raised.
 * Most fields are inline compile-time constants; c4, c5 and white are assigned in the static block
 * at the end instead.
 */
package com.project.baseres;

public final class R$color {
  public static final int b61_spring_btn_shadow_color = 2131100068;

  public static final int b6_1_disable_end = 2131100069;

  public static final int b6_1_disable_start = 2131100070;

  public static final int b6_1_nor_end = 2131100071;

  public static final int b6_1_nor_ripple = 2131100072;

  public static final int b6_1_nor_start = 2131100073;

  public static final int c1 = 2131100097;

  public static final int c1_0 = 2131100098;

  public static final int c1_1_end = 2131100099;

  public static final int c1_1_start = 2131100100;

  public static final int c1_1_start_0 = 2131100101;

  public static final int c2 = 2131100102;

  public static final int c3 = 2131100103;

  /**
   * c4 has no initializer here; it is a blank final set in the static block, so it is not a
   * compile-time constant, cannot be a switch case label, and is read from this class at run time
   * instead of being copied into callers.
   */
  public static final int c4;

  /**
   * c5 works like c4; its id, 2131100105, lies between c4's 2131100104 and c5_1's 2131100106.
   */
  public static final int c5;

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

  /**
   * Ids here are not always one apart: c7_2 is 2131100123 but c7_3 is 2131100125, so one color id
   * can't be found by adding to another.
   */
  public static final int c7_3 = 2131100125;

  public static final int c7_4 = 2131100127;

  public static final int c7_5 = 2131100128;

  public static final int c7_6 = 2131100129;

  public static final int c7_7 = 2131100130;

  /**
   * c8_7 follows c7_7 in the list although its id, 2131100133, is three above c7_7's 2131100130.
   */
  public static final int c8_7 = 2131100133;

  public static final int color_b3 = 2131100157;

  public static final int color_b4 = 2131100158;

  public static final int color_i1_3_white90 = 2131100165;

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

  public static final int color_white_c5 = 2131100212;

  public static final int color_white_t1 = 2131100213;

  public static final int color_white_t4 = 2131100214;

  public static final int color_white_t5 = 2131100215;

  public static final int color_white_white30 = 2131100216;

  public static final int i1 = 2131100308;

  public static final int i1_1 = 2131100309;

  public static final int i1_2 = 2131100310;

  public static final int i1_3 = 2131100311;

  public static final int i1_4 = 2131100312;

  public static final int i1_5 = 2131100313;

  public static final int i1_6 = 2131100314;

  public static final int i1_7 = 2131100315;

  public static final int item_title_arrow_right_color = 2131100316;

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

  public static final int push_coins_color = 2131101067;

  public static final int t1 = 2131101086;

  public static final int t2 = 2131101087;

  public static final int t3 = 2131101088;

  public static final int t4 = 2131101089;

  public static final int t5 = 2131101090;

  public static final int t6 = 2131101091;

  public static final int t7 = 2131101092;

  /**
   * The transparent and white series are ordered by name as text, so transparent100 sits between
   * transparent10 and transparent15, and white3 between white20 and white30; find a field by its
   * name, not its position.
   */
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

  /**
   * white is assigned 2131101167 in the static block, one below white0, and like c4 it is not a
   * compile-time constant.
   */
  public static final int white;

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

  static {
    // Runs once when R$color is first initialized; these three assignments are the only values c4,
    // c5 and white ever get, and Java rejects the class if any blank final is left unassigned
    // here.
    c4 = 2131100104;
    c5 = 2131100105;
    white = 2131101167;
  }
}
