/*
 * Groups attribute ids from R$attr into int arrays, one per custom view or chart, and gives each
 * attribute its index in that array. A view passes an array to obtainStyledAttributes and reads
 * entry i of the returned TypedArray with the matching index constant, so array order and index
 * values must agree: barCharts_lineColor is 21 because barCharts[21] is 2130969517,
 * R$attr.lineColor. Each array lists its ids in ascending numeric order. The CommonB11_1 indices
 * and most barCharts indices are set in the static block; the others are inline.
 */
package com.project.baseres;

public final class R$styleable {
  /**
   * Holds R$attr.b61content and b61height, read at indices 0 and 1.
   */
  public static final int[] B61SpringButton = new int[] {
    2130968669, 2130968670
  };

  public static final int B61SpringButton_b61content = 0;

  public static final int B61SpringButton_b61height = 1;

  /**
   * The four R$attr b62 ids in ascending order, matching indices 0 to 3 below.
   */
  public static final int[] B62SpringButton = new int[] {
    2130968671, 2130968672, 2130968673, 2130968674
  };

  public static final int B62SpringButton_b62_content = 0;

  public static final int B62SpringButton_b62_show_ad = 1;

  public static final int B62SpringButton_b62_show_x2 = 2;

  public static final int B62SpringButton_b62_width_full = 3;

  /**
   * The six ids are R$attr.b11_1_Select_color through b11_1_unSelect_stroke in that order; the
   * index constants below are blank finals given 0 to 5 in the static block.
   */
  public static final int[] CommonB11_1 = new int[] {
    2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668
  };

  public static final int CommonB11_1_b11_1_Select_color;

  public static final int CommonB11_1_b11_1_check_color;

  public static final int CommonB11_1_b11_1_round;

  public static final int CommonB11_1_b11_1_select;

  public static final int CommonB11_1_b11_1_unSelect_color;

  public static final int CommonB11_1_b11_1_unSelect_stroke;

  /**
   * Holds the four rcv ids: bottomLeft, bottomRight, topLeft, topRight at indices 0 to 3.
   */
  public static final int[] RadiusCardView = new int[] {
    2130969880, 2130969881, 2130969882, 2130969883
  };

  public static final int RadiusCardView_rcv_bottomLeftRadiu = 0;

  public static final int RadiusCardView_rcv_bottomRightRadiu = 1;

  public static final int RadiusCardView_rcv_topLeftRadiu = 2;

  public static final int RadiusCardView_rcv_topRightRadiu = 3;

  /**
   * Holds 27 attribute ids, read at indices 0 to 26; R$attr.dataBackColor is not among them, as it
   * belongs to radarCharts. Inserting an id anywhere shifts every later position, so each index
   * constant after it, including the inline ones, has to change with it.
   */
  public static final int[] barCharts = new int[] {
    2130968732, 2130968750, 2130968763, 2130968828, 2130969062, 2130969063, 2130969065, 2130969066, 2130969067, 2130969093, 2130969094, 2130969095, 2130969363, 2130969368, 2130969412, 2130969413, 2130969414, 2130969497, 2130969498, 2130969499, 2130969500, 2130969517, 2130969898, 2130970196, 2130970209, 2130970211, 2130970225
  };

  public static final int barCharts_barShowNumber;

  public static final int barCharts_borderColor;

  public static final int barCharts_bottomTextSpace;

  public static final int barCharts_chartTitle;

  public static final int barCharts_dataBarChartRound;

  public static final int barCharts_dataIsShow;

  public static final int barCharts_dataTextColor;

  public static final int barCharts_dataTextSize;

  public static final int barCharts_dataTextStyle;

  public static final int barCharts_descriptionTextColor;

  /**
   * Set inline to 10, matching barCharts[10], 2130969094, which is R$attr.descriptionTextSize.
   */
  public static final int barCharts_descriptionTextSize = 10;

  public static final int barCharts_descriptionTextStyle;

  public static final int barCharts_isClickAnimation;

  public static final int barCharts_isShowBottomLabel;

  public static final int barCharts_labelTextColor;

  public static final int barCharts_labelTextSize;

  public static final int barCharts_labelTextStyle;

  public static final int barCharts_leftMaxValue;

  public static final int barCharts_leftMinValue;

  public static final int barCharts_leftShowNumber;

  public static final int barCharts_leftTextSpace;

  /**
   * Set inline to 21, matching barCharts[21], 2130969517, R$attr.lineColor.
   */
  public static final int barCharts_lineColor = 21;

  public static final int barCharts_rightTextSpace;

  public static final int barCharts_tipsBgColor;

  public static final int barCharts_titleTextColor;

  public static final int barCharts_titleTextSize;

  public static final int barCharts_topTextSpace;

  /**
   * Holds R$attr.backColor, circleStrokeWidth and pieLineColor at indices 0 to 2.
   */
  public static final int[] pieCharts = new int[] {
    2130968675, 2130968866, 2130969830
  };

  public static final int pieCharts_backColor = 0;

  public static final int pieCharts_circleStrokeWidth = 1;

  public static final int pieCharts_pieLineColor = 2;

  /**
   * Holds R$attr.classNumber, dataBackColor, itemTextColor, itemTextSize, polygonNumber and
   * showNumber at indices 0 to 5.
   */
  public static final int[] radarCharts = new int[] {
    2130968874, 2130969061, 2130969403, 2130969404, 2130969850, 2130969973
  };

  public static final int radarCharts_classNumber = 0;

  public static final int radarCharts_dataBackColor = 1;

  public static final int radarCharts_itemTextColor = 2;

  public static final int radarCharts_itemTextSize = 3;

  public static final int radarCharts_polygonNumber = 4;

  public static final int radarCharts_showNumber = 5;

  static {
    // Runs once when R$styleable is first initialized; the values 0 to 5 and 0 to 26, skipping 10
    // and 21 which are set inline, match each attribute's position in CommonB11_1 and barCharts.
    CommonB11_1_b11_1_Select_color = 0;
    CommonB11_1_b11_1_check_color = 1;
    CommonB11_1_b11_1_round = 2;
    CommonB11_1_b11_1_select = 3;
    CommonB11_1_b11_1_unSelect_color = 4;
    CommonB11_1_b11_1_unSelect_stroke = 5;
    barCharts_barShowNumber = 0;
    barCharts_borderColor = 1;
    barCharts_bottomTextSpace = 2;
    barCharts_chartTitle = 3;
    barCharts_dataBarChartRound = 4;
    barCharts_dataIsShow = 5;
    barCharts_dataTextColor = 6;
    barCharts_dataTextSize = 7;
    barCharts_dataTextStyle = 8;
    barCharts_descriptionTextColor = 9;
    barCharts_descriptionTextStyle = 11;
    barCharts_isClickAnimation = 12;
    barCharts_isShowBottomLabel = 13;
    barCharts_labelTextColor = 14;
    barCharts_labelTextSize = 15;
    barCharts_labelTextStyle = 16;
    barCharts_leftMaxValue = 17;
    barCharts_leftMinValue = 18;
    barCharts_leftShowNumber = 19;
    barCharts_leftTextSpace = 20;
    barCharts_rightTextSpace = 22;
    barCharts_tipsBgColor = 23;
    barCharts_titleTextColor = 24;
    barCharts_titleTextSize = 25;
    barCharts_topTextSpace = 26;
  }
}
