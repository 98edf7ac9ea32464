/*
 * Pairs each int[] of attribute resource ids with index constants that give each attribute's
 * position in that array. This is the layout Android uses when reading XML attributes into a
 * TypedArray and fetching values by index. The array is passed whole to the styled-attribute
 * lookup, and the matching ArrayName_attr constant picks one entry. Array order and index values
 * must therefore stay in step: reordering an array without renumbering its constants makes each
 * index read a different attribute.
 */
package com.frame.work;

/**
 * Unlike the int fields, the int[] fields are not compile-time constants. Callers share the same
 * array objects, so writing into an element changes it for every reader.
 */
public final class R$styleable {
  public static final int[] B61SpringButton = new int[] { 2130968669, 2130968670 };
  
  public static final int B61SpringButton_b61content = 0;
  
  public static final int B61SpringButton_b61height = 1;
  
  /**
   * The array holds four attribute ids. B62SpringButton_b62_show_x2 = 2 selects 2130968673, the
   * third entry.
   */
  public static final int[] B62SpringButton = new int[] { 2130968671, 2130968672, 2130968673, 2130968674 };
  
  public static final int B62SpringButton_b62_content = 0;
  
  public static final int B62SpringButton_b62_show_ad = 1;
  
  public static final int B62SpringButton_b62_show_x2 = 2;
  
  public static final int B62SpringButton_b62_width_full = 3;
  
  /**
   * The array has six entries, indexed 0 to 5 by the CommonB11_1_ constants below. The indices
   * follow the same character order as the names: the uppercase S in Select_color sorts before the
   * lowercase c in check_color.
   */
  public static final int[] CommonB11_1 = new int[] { 
      2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668 };
  
  public static final int CommonB11_1_b11_1_Select_color = 0;
  
  public static final int CommonB11_1_b11_1_check_color = 1;
  
  public static final int CommonB11_1_b11_1_round = 2;
  
  public static final int CommonB11_1_b11_1_select = 3;
  
  public static final int CommonB11_1_b11_1_unSelect_color = 4;
  
  public static final int CommonB11_1_b11_1_unSelect_stroke = 5;
  
  public static final int[] RadiusCardView = new int[] { 2130969880, 2130969881, 2130969882, 2130969883 };
  
  /**
   * The indices follow name order, so the bottom corners (0, 1) come before the top corners (2, 3)
   * rather than in clockwise order.
   */
  public static final int RadiusCardView_rcv_bottomLeftRadiu = 0;
  
  public static final int RadiusCardView_rcv_bottomRightRadiu = 1;
  
  public static final int RadiusCardView_rcv_topLeftRadiu = 2;
  
  public static final int RadiusCardView_rcv_topRightRadiu = 3;
  
  /**
   * The array holds 27 attribute ids in ascending order, indexed 0 to 26. barCharts_topTextSpace =
   * 26 reads the last one, 2130970225, and any index above 26 is out of range for this array.
   */
  public static final int[] barCharts = new int[] { 
      2130968732, 2130968750, 2130968763, 2130968828, 2130969062, 2130969063, 2130969065, 2130969066, 
      2130969067, 2130969093, 2130969094, 2130969095, 2130969363, 2130969368, 2130969412, 2130969413, 
      2130969414, 2130969497, 2130969498, 2130969499, 2130969500, 2130969517, 2130969898, 2130970196, 
      2130970209, 2130970211, 2130970225 };
  
  public static final int barCharts_barShowNumber = 0;
  
  public static final int barCharts_borderColor = 1;
  
  public static final int barCharts_bottomTextSpace = 2;
  
  public static final int barCharts_chartTitle = 3;
  
  public static final int barCharts_dataBarChartRound = 4;
  
  public static final int barCharts_dataIsShow = 5;
  
  public static final int barCharts_dataTextColor = 6;
  
  public static final int barCharts_dataTextSize = 7;
  
  public static final int barCharts_dataTextStyle = 8;
  
  public static final int barCharts_descriptionTextColor = 9;
  
  public static final int barCharts_descriptionTextSize = 10;
  
  public static final int barCharts_descriptionTextStyle = 11;
  
  public static final int barCharts_isClickAnimation = 12;
  
  public static final int barCharts_isShowBottomLabel = 13;
  
  public static final int barCharts_labelTextColor = 14;
  
  public static final int barCharts_labelTextSize = 15;
  
  public static final int barCharts_labelTextStyle = 16;
  
  public static final int barCharts_leftMaxValue = 17;
  
  public static final int barCharts_leftMinValue = 18;
  
  public static final int barCharts_leftShowNumber = 19;
  
  public static final int barCharts_leftTextSpace = 20;
  
  public static final int barCharts_lineColor = 21;
  
  public static final int barCharts_rightTextSpace = 22;
  
  public static final int barCharts_tipsBgColor = 23;
  
  public static final int barCharts_titleTextColor = 24;
  
  public static final int barCharts_titleTextSize = 25;
  
  public static final int barCharts_topTextSpace = 26;
  
  public static final int[] pieCharts = new int[] { 2130968675, 2130968866, 2130969830 };
  
  public static final int pieCharts_backColor = 0;
  
  public static final int pieCharts_circleStrokeWidth = 1;
  
  public static final int pieCharts_pieLineColor = 2;
  
  /**
   * The array has six entries; radarCharts_showNumber = 5 reads 2130969973, the last one.
   */
  public static final int[] radarCharts = new int[] { 2130968874, 2130969061, 2130969403, 2130969404, 2130969850, 2130969973 };
  
  public static final int radarCharts_classNumber = 0;
  
  public static final int radarCharts_dataBackColor = 1;
  
  public static final int radarCharts_itemTextColor = 2;
  
  public static final int radarCharts_itemTextSize = 3;
  
  public static final int radarCharts_polygonNumber = 4;
  
  public static final int radarCharts_showNumber = 5;
}
