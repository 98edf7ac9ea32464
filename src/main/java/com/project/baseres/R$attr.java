/*
 * Holds one int resource id per custom attribute name, as public static final constants that other
 * code and the int arrays in R$styleable refer to. The ids are opaque keys: callers compare them
 * and pass them to Android's resource APIs, and none is computed from another. Every value is
 * assigned inline, so each is a compile-time constant that javac copies into any class that reads
 * it, and changing a value here takes effect there only after those classes are recompiled.
 */
package com.project.baseres;

public final class R$attr {
  /**
   * The six b11_1 ids, 2130968663 through 2130968668, appear in this same order in
   * R$styleable.CommonB11_1, so this one sits at index 0 of that array and b11_1_unSelect_stroke
   * at index 5.
   */
  public static final int b11_1_Select_color = 2130968663;

  public static final int b11_1_check_color = 2130968664;

  public static final int b11_1_round = 2130968665;

  public static final int b11_1_select = 2130968666;

  public static final int b11_1_unSelect_color = 2130968667;

  public static final int b11_1_unSelect_stroke = 2130968668;

  /**
   * b61content and b61height are the two entries of R$styleable.B61SpringButton, and the four b62
   * ids below make up B62SpringButton in the order listed.
   */
  public static final int b61content = 2130968669;

  public static final int b61height = 2130968670;

  public static final int b62_content = 2130968671;

  public static final int b62_show_ad = 2130968672;

  public static final int b62_show_x2 = 2130968673;

  public static final int b62_width_full = 2130968674;

  /**
   * backColor, circleStrokeWidth and pieLineColor form R$styleable.pieCharts; most of the
   * remaining ids down to topTextSpace form barCharts, except dataBackColor, classNumber,
   * itemTextColor, itemTextSize, polygonNumber and showNumber, which form radarCharts.
   */
  public static final int backColor = 2130968675;

  public static final int barShowNumber = 2130968732;

  public static final int borderColor = 2130968750;

  public static final int bottomTextSpace = 2130968763;

  public static final int chartTitle = 2130968828;

  public static final int circleStrokeWidth = 2130968866;

  public static final int classNumber = 2130968874;

  public static final int dataBackColor = 2130969061;

  public static final int dataBarChartRound = 2130969062;

  public static final int dataIsShow = 2130969063;

  public static final int dataTextColor = 2130969065;

  public static final int dataTextSize = 2130969066;

  public static final int dataTextStyle = 2130969067;

  public static final int descriptionTextColor = 2130969093;

  public static final int descriptionTextSize = 2130969094;

  public static final int descriptionTextStyle = 2130969095;

  public static final int isClickAnimation = 2130969363;

  public static final int isShowBottomLabel = 2130969368;

  public static final int itemTextColor = 2130969403;

  public static final int itemTextSize = 2130969404;

  public static final int labelTextColor = 2130969412;

  public static final int labelTextSize = 2130969413;

  public static final int labelTextStyle = 2130969414;

  public static final int leftMaxValue = 2130969497;

  public static final int leftMinValue = 2130969498;

  public static final int leftShowNumber = 2130969499;

  public static final int leftTextSpace = 2130969500;

  public static final int lineColor = 2130969517;

  public static final int pieLineColor = 2130969830;

  public static final int polygonNumber = 2130969850;

  /**
   * The four rcv ids are consecutive and make up R$styleable.RadiusCardView in this order, from
   * bottomLeft at index 0 to topRight at index 3.
   */
  public static final int rcv_bottomLeftRadiu = 2130969880;

  public static final int rcv_bottomRightRadiu = 2130969881;

  public static final int rcv_topLeftRadiu = 2130969882;

  public static final int rcv_topRightRadiu = 2130969883;

  public static final int rightTextSpace = 2130969898;

  public static final int showNumber = 2130969973;

  public static final int tipsBgColor = 2130970196;

  public static final int titleTextColor = 2130970209;

  public static final int titleTextSize = 2130970211;

  public static final int topTextSpace = 2130970225;
}
