/*
 * Lists style and theme resource ids by name, for Android APIs that take a style or theme id.
 * Fields follow text order of their names, capitals before lowercase, so the C, T and
 * ShapeableImageview names precede b1 through white_30. Every field except CommonDialogStyle is an
 * inline compile-time constant.
 */
package com.project.baseres;

public final class R$style {
  public static final int C5_14 = 2131820852;

  public static final int C6_14 = 2131820853;

  public static final int C6_20_bold = 2131820854;

  public static final int C6_24 = 2131820855;

  public static final int C6_38_bold_barlow = 2131820856;

  public static final int C6_7_14_bold = 2131820857;

  /**
   * CommonDialogAnimation is 2131820863, six above C6_7_14_bold's 2131820857, so ids here are not
   * always one apart and none should be derived from another.
   */
  public static final int CommonDialogAnimation = 2131820863;

  /**
   * CommonDialogStyle is the one blank final in this class; the static block sets it to
   * 2131820864, so it is read at run time and cannot be a switch case label or an annotation
   * value.
   */
  public static final int CommonDialogStyle;

  public static final int FgRipple = 2131820883;

  public static final int Ripple = 2131820937;

  public static final int ShapeableImageview_Circle_Style = 2131821017;

  public static final int ShapeableImageview_corner_10dp_Style = 2131821018;

  public static final int ShapeableImageview_corner_11dp_Style = 2131821019;

  public static final int ShapeableImageview_corner_12dp_Style = 2131821020;

  public static final int ShapeableImageview_corner_13dp_Style = 2131821021;

  public static final int ShapeableImageview_corner_14dp_Style = 2131821022;

  public static final int ShapeableImageview_corner_16dp_Style = 2131821023;

  /**
   * Text order puts corner_200dp before corner_20dp, and corner_10dp through corner_16dp ahead of
   * both, ids 2131821018 to 2131821025.
   */
  public static final int ShapeableImageview_corner_200dp_Style = 2131821024;

  public static final int ShapeableImageview_corner_20dp_Style = 2131821025;

  public static final int ShapeableImageview_corner_24dp_Style = 2131821026;

  public static final int ShapeableImageview_corner_26dp_Style = 2131821027;

  public static final int ShapeableImageview_corner_30dp_Style = 2131821028;

  public static final int ShapeableImageview_corner_4dp_Style = 2131821029;

  public static final int ShapeableImageview_corner_6dp_Style = 2131821030;

  public static final int ShapeableImageview_corner_8dp_Style = 2131821031;

  public static final int ShapeableImageview_corner_9dp_Style = 2131821032;

  public static final int ShapeableImageview_corner_bottom_14dp_Style = 2131821033;

  public static final int ShapeableImageview_corner_right_12dp_Style = 2131821034;

  public static final int ShapeableImageview_corner_top_16dp_Style = 2131821035;

  /**
   * corner_top_20dp is 2131821037, two above corner_top_16dp's 2131821035, one of the gaps in this
   * list.
   */
  public static final int ShapeableImageview_corner_top_20dp_Style = 2131821037;

  /**
   * T1_10 (2131821040) through T6_20 (2131821072) are one apart in name order.
   */
  public static final int T1_10 = 2131821040;

  public static final int T1_12 = 2131821041;

  public static final int T1_14 = 2131821042;

  public static final int T1_16 = 2131821043;

  public static final int T1_18 = 2131821044;

  public static final int T1_20 = 2131821045;

  public static final int T1_22 = 2131821046;

  public static final int T1_24 = 2131821047;

  public static final int T1_26 = 2131821048;

  public static final int T1_28 = 2131821049;

  public static final int T1_40 = 2131821050;

  public static final int T2_12 = 2131821051;

  public static final int T2_13 = 2131821052;

  public static final int T2_14 = 2131821053;

  public static final int T2_16 = 2131821054;

  public static final int T2_20 = 2131821055;

  public static final int T2_24 = 2131821056;

  public static final int T3_10 = 2131821057;

  public static final int T3_11 = 2131821058;

  public static final int T3_12 = 2131821059;

  public static final int T3_13 = 2131821060;

  public static final int T3_14 = 2131821061;

  public static final int T3_16 = 2131821062;

  public static final int T4_14 = 2131821063;

  public static final int T4_16 = 2131821064;

  public static final int T5_12 = 2131821065;

  public static final int T5_14 = 2131821066;

  public static final int T5_16 = 2131821067;

  public static final int T5_20 = 2131821068;

  public static final int T5_40 = 2131821069;

  public static final int T6_12 = 2131821070;

  public static final int T6_14 = 2131821071;

  public static final int T6_20 = 2131821072;

  /**
   * The lowercase names start here with b1 at 2131821820, far above T6_20's 2131821072.
   */
  public static final int b1 = 2131821820;

  public static final int b2 = 2131821821;

  public static final int b3 = 2131821822;

  public static final int b4 = 2131821823;

  public static final int b6_1 = 2131821824;

  public static final int b6_1_bold_barlow = 2131821825;

  public static final int golden_bubble = 2131821832;

  public static final int red_bubble = 2131821839;

  /**
   * The three switchStyle ids are consecutive, 2131821842 to 2131821844.
   */
  public static final int switchStyle = 2131821842;

  public static final int switchStyle_4D6384FE = 2131821843;

  public static final int switchStyle_c5_4 = 2131821844;

  public static final int white_11 = 2131821866;

  public static final int white_12 = 2131821867;

  public static final int white_13 = 2131821868;

  public static final int white_30 = 2131821869;

  static {
    // Runs once when R$style is first initialized and is the only place CommonDialogStyle gets its
    // value.
    CommonDialogStyle = 2131820864;
  }
}
