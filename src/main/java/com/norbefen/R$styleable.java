/*
 * Defines, for each of 26 named groups, an int[] of IDs and a run of int index constants that
 * point into that array. A lookup reads a group's array at one of its index constants:
 * ArcView[ArcView_lgColor] is ArcView[2], which is 2130969501. The static initializer fills every
 * array once, when the class loads. Within each group the constants run from 0 to length minus 1
 * and follow the array's order, so the two must be edited together.
 */
package com.norbefen;

/**
 * Only static members are declared, so nothing here needs an instance. The index constants are
 * compile-time constants, so javac copies their values into any class that reads them; after
 * renumbering one, every class that uses it must be recompiled.
 */
public final class R$styleable {

  /**
   * ArcView has three indexes for its three-entry array. bgColor = 1 selects 2130968748.
   */
  public static final int ArcView_arcHeight = 0;

  public static final int ArcView_bgColor = 1;

  public static final int ArcView_lgColor = 2;

  /**
   * B61SpringButton_b61height = 1 picks the second and last entry of B61SpringButton, 2130968670.
   */
  public static final int B61SpringButton_b61content = 0;

  public static final int B61SpringButton_b61height = 1;

  /**
   * The four B62SpringButton indexes, 0 to 3, match its four entries. b62_width_full = 3 reads
   * 2130968674.
   */
  public static final int B62SpringButton_b62_content = 0;

  public static final int B62SpringButton_b62_show_ad = 1;

  public static final int B62SpringButton_b62_show_x2 = 2;

  public static final int B62SpringButton_b62_width_full = 3;

  /**
   * The seven CircleProgressView indexes follow the seven consecutive IDs in its array, so
   * cp_startAngle = 6 gives 2130969030.
   */
  public static final int CircleProgressView_cp_animation = 0;

  public static final int CircleProgressView_cp_backgroundColor = 1;

  public static final int CircleProgressView_cp_duration = 2;

  public static final int CircleProgressView_cp_endAngle = 3;

  public static final int CircleProgressView_cp_progressColor = 4;

  public static final int CircleProgressView_cp_progressWidth = 5;

  public static final int CircleProgressView_cp_startAngle = 6;

  /**
   * CircleScaleView_thirdlyColor = 4 is the last index of a five-entry array and reads 2130970170.
   */
  public static final int CircleScaleView_circleWidth = 0;

  public static final int CircleScaleView_firstColor = 1;

  public static final int CircleScaleView_radius = 2;

  public static final int CircleScaleView_secondColor = 3;

  public static final int CircleScaleView_thirdlyColor = 4;

  /**
   * CommonB11_1 indexes 0 to 5 cover six consecutive IDs. b11_1_unSelect_stroke = 5 reads
   * 2130968668.
   */
  public static final int CommonB11_1_b11_1_Select_color = 0;

  public static final int CommonB11_1_b11_1_check_color = 1;

  public static final int CommonB11_1_b11_1_round = 2;

  public static final int CommonB11_1_b11_1_select = 3;

  public static final int CommonB11_1_b11_1_unSelect_color = 4;

  public static final int CommonB11_1_b11_1_unSelect_stroke = 5;

  /**
   * CustomEmptyView has eight indexes, 0 to 7, for eight entries. empty_content_color = 3 reads
   * 2130969154, an ID none of EmptyView's three entries hold, so the two groups' indexes can't be
   * swapped.
   */
  public static final int CustomEmptyView_custom_empty_content = 0;

  public static final int CustomEmptyView_custom_empty_image = 1;

  public static final int CustomEmptyView_custom_empty_refresh_show = 2;

  public static final int CustomEmptyView_empty_content_color = 3;

  public static final int CustomEmptyView_empty_content_show = 4;

  public static final int CustomEmptyView_empty_image_color = 5;

  public static final int CustomEmptyView_empty_refresh_text = 6;

  public static final int CustomEmptyView_empty_refresh_visible = 7;

  /**
   * DashedLine_strokeWidth = 4 reads 2130970039, the same ID that StrokeTextView_strokeWidth = 2
   * reads. One ID sits at a different position in each array, so an index is only valid with its
   * own group's array.
   */
  public static final int DashedLine_dashColor = 0;

  public static final int DashedLine_dashGap = 1;

  public static final int DashedLine_dashOrientation = 2;

  public static final int DashedLine_dashWidth = 3;

  public static final int DashedLine_strokeWidth = 4;

  /**
   * EmptyView's IDs 2130969153, 2130969156 and 2130969158 fall between CustomEmptyView's, yet each
   * group keeps its own 0-based indexes.
   */
  public static final int EmptyView_empty_content = 0;

  public static final int EmptyView_empty_image = 1;

  public static final int EmptyView_empty_refresh_show = 2;

  /**
   * GradientRoundProgress has sixteen indexes, 0 to 15. grp_text = 11 reads 2130969297, and
   * grp_userCustomFont = 15 reads the last entry, 2130969301.
   */
  public static final int GradientRoundProgress_grp_endColor = 0;

  public static final int GradientRoundProgress_grp_max = 1;

  public static final int GradientRoundProgress_grp_midColor = 2;

  public static final int GradientRoundProgress_grp_numSize = 3;

  public static final int GradientRoundProgress_grp_progressColor = 4;

  public static final int GradientRoundProgress_grp_progressWidth = 5;

  public static final int GradientRoundProgress_grp_roundColor = 6;

  public static final int GradientRoundProgress_grp_roundWidth = 7;

  public static final int GradientRoundProgress_grp_round_Width_percent = 8;

  public static final int GradientRoundProgress_grp_startAngle = 9;

  public static final int GradientRoundProgress_grp_startColor = 10;

  public static final int GradientRoundProgress_grp_text = 11;

  public static final int GradientRoundProgress_grp_textColor = 12;

  public static final int GradientRoundProgress_grp_textShow = 13;

  public static final int GradientRoundProgress_grp_textSize = 14;

  public static final int GradientRoundProgress_grp_userCustomFont = 15;

  /**
   * ItemTitleArrow_title = 1 reads 2130970197. sub_title = 0 reads 2130970041, the smaller of the
   * two.
   */
  public static final int ItemTitleArrow_sub_title = 0;

  public static final int ItemTitleArrow_title = 1;

  /**
   * LiveLineChartView has 22 indexes, 0 to 21. Several of its IDs also appear in
   * WeatherLineChartView at other positions: lineChartWidth is 9 here but 10 there, and both read
   * 2130969516.
   */
  public static final int LiveLineChartView_drawCurve = 0;

  public static final int LiveLineChartView_limitLineColor = 1;

  public static final int LiveLineChartView_limitLineCount = 2;

  public static final int LiveLineChartView_limitLineLength = 3;

  public static final int LiveLineChartView_limitLineSpace = 4;

  public static final int LiveLineChartView_limitLineWidth = 5;

  /**
   * lineChartBgColor = 6 reads 2130969511. WeatherLineChartView reads the same ID through its
   * index 5.
   */
  public static final int LiveLineChartView_lineChartBgColor = 6;

  public static final int LiveLineChartView_lineChartColor = 7;

  public static final int LiveLineChartView_lineChartPaddingStart = 8;

  public static final int LiveLineChartView_lineChartWidth = 9;

  public static final int LiveLineChartView_pointSpace = 10;

  public static final int LiveLineChartView_showYAxis = 11;

  public static final int LiveLineChartView_showYScaleLine = 12;

  public static final int LiveLineChartView_showYText = 13;

  public static final int LiveLineChartView_yAxisColor = 14;

  public static final int LiveLineChartView_yAxisWidth = 15;

  public static final int LiveLineChartView_yScaleLineColor = 16;

  public static final int LiveLineChartView_yScaleLineLength = 17;

  public static final int LiveLineChartView_yScaleLineWidth = 18;

  public static final int LiveLineChartView_yTextAlign = 19;

  public static final int LiveLineChartView_yTextColor = 20;

  public static final int LiveLineChartView_yTextSize = 21;

  /**
   * MaskLottieView_mask_ratio = 1 reads 2130969567, the second of two consecutive IDs.
   */
  public static final int MaskLottieView_mask = 0;

  public static final int MaskLottieView_mask_ratio = 1;

  /**
   * NiceRatingBar has nine indexes over nine consecutive IDs. nrb_starTotal = 8 reads 2130969787.
   */
  public static final int NiceRatingBar_nrb_rating = 0;

  public static final int NiceRatingBar_nrb_ratingStatus = 1;

  public static final int NiceRatingBar_nrb_starEmptyResource = 2;

  public static final int NiceRatingBar_nrb_starFullResource = 3;

  public static final int NiceRatingBar_nrb_starHalfResource = 4;

  public static final int NiceRatingBar_nrb_starImageHeight = 5;

  public static final int NiceRatingBar_nrb_starImagePadding = 6;

  public static final int NiceRatingBar_nrb_starImageWidth = 7;

  public static final int NiceRatingBar_nrb_starTotal = 8;

  /**
   * PermNotifyFsiDescView_iconColor = 2 reads 2130969335. The first two indexes read 2130969091
   * and 2130969092.
   */
  public static final int PermNotifyFsiDescView_descTextColor = 0;

  public static final int PermNotifyFsiDescView_descType = 1;

  public static final int PermNotifyFsiDescView_iconColor = 2;

  /**
   * The four RadiusCardView indexes read consecutive IDs from 2130969880 to 2130969883.
   * rcv_topRightRadiu = 3 reads the last.
   */
  public static final int RadiusCardView_rcv_bottomLeftRadiu = 0;

  public static final int RadiusCardView_rcv_bottomRightRadiu = 1;

  public static final int RadiusCardView_rcv_topLeftRadiu = 2;

  public static final int RadiusCardView_rcv_topRightRadiu = 3;

  /**
   * RecordDetailsProgress_rdp_pointerSideLength = 2 reads 2130969886, the last of three.
   */
  public static final int RecordDetailsProgress_rdp_pbHeight = 0;

  public static final int RecordDetailsProgress_rdp_pbInterval = 1;

  public static final int RecordDetailsProgress_rdp_pointerSideLength = 2;

  /**
   * RulerView has seven indexes. useGradient = 6 reads 2130970265, and orientation = 3 reads
   * 2130969800.
   */
  public static final int RulerView_centerHeight = 0;

  public static final int RulerView_highScaleHeight = 1;

  public static final int RulerView_normalScaleHeight = 2;

  public static final int RulerView_orientation = 3;

  public static final int RulerView_startScales = 4;

  public static final int RulerView_totalScales = 5;

  public static final int RulerView_useGradient = 6;

  /**
   * StepArcProgressBar has 26 indexes, 0 to 25, the same count as its array. current_value = 4
   * reads 2130969038.
   */
  public static final int StepArcProgressBar_back_color = 0;

  public static final int StepArcProgressBar_back_width = 1;

  public static final int StepArcProgressBar_background_color = 2;

  public static final int StepArcProgressBar_background_color0 = 3;

  public static final int StepArcProgressBar_current_value = 4;

  public static final int StepArcProgressBar_front_color1 = 5;

  public static final int StepArcProgressBar_front_color1_and = 6;

  public static final int StepArcProgressBar_front_color2 = 7;

  public static final int StepArcProgressBar_front_color2_and = 8;

  public static final int StepArcProgressBar_front_color3 = 9;

  public static final int StepArcProgressBar_front_width = 10;

  public static final int StepArcProgressBar_is_back_dial = 11;

  public static final int StepArcProgressBar_is_need_content = 12;

  public static final int StepArcProgressBar_is_need_dial = 13;

  public static final int StepArcProgressBar_is_need_title = 14;

  public static final int StepArcProgressBar_is_need_unit = 15;

  public static final int StepArcProgressBar_is_progress_circle = 16;

  public static final int StepArcProgressBar_max_value = 17;

  public static final int StepArcProgressBar_short_degree = 18;

  public static final int StepArcProgressBar_size_scale_value = 19;

  /**
   * start_engle = 20 reads 2130970022. total_engle = 23 reads 2130970227.
   */
  public static final int StepArcProgressBar_start_engle = 20;

  public static final int StepArcProgressBar_string_title = 21;

  public static final int StepArcProgressBar_string_unit = 22;

  public static final int StepArcProgressBar_total_engle = 23;

  /**
   * values_size = 25 is the highest index and reads the array's last entry, 2130970270.
   */
  public static final int StepArcProgressBar_values_color = 24;

  public static final int StepArcProgressBar_values_size = 25;

  /**
   * StrokeTextView's three indexes read the consecutive IDs 2130970037 to 2130970039.
   */
  public static final int StrokeTextView_strokeColor = 0;

  public static final int StrokeTextView_strokeDisColor = 1;

  public static final int StrokeTextView_strokeWidth = 2;

  /**
   * WeatherLineChartView has 28 indexes, 0 to 27. drawCurve = 0 reads 2130969115, which
   * LiveLineChartView_drawCurve also reads at index 0.
   */
  public static final int WeatherLineChartView_drawCurve = 0;

  public static final int WeatherLineChartView_floatBoxColor = 1;

  public static final int WeatherLineChartView_floatBoxPadding = 2;

  public static final int WeatherLineChartView_floatBoxTextColor = 3;

  public static final int WeatherLineChartView_floatBoxTextSize = 4;

  public static final int WeatherLineChartView_lineChartBgColor = 5;

  public static final int WeatherLineChartView_lineChartColor = 6;

  public static final int WeatherLineChartView_lineChartPaddingBottom = 7;

  public static final int WeatherLineChartView_lineChartPaddingStart = 8;

  public static final int WeatherLineChartView_lineChartPaddingTop = 9;

  /**
   * lineChartWidth = 10 reads 2130969516, which LiveLineChartView reaches through index 9.
   */
  public static final int WeatherLineChartView_lineChartWidth = 10;

  public static final int WeatherLineChartView_pointColor = 11;

  public static final int WeatherLineChartView_pointRadius = 12;

  public static final int WeatherLineChartView_pointSelectedColor = 13;

  public static final int WeatherLineChartView_pointSelectedOutStrokeColor = 14;

  public static final int WeatherLineChartView_pointSelectedOutStrokeWidth = 15;

  public static final int WeatherLineChartView_pointSelectedRadius = 16;

  public static final int WeatherLineChartView_pointSelectedStrokeColor = 17;

  public static final int WeatherLineChartView_pointSelectedStrokeWidth = 18;

  public static final int WeatherLineChartView_pointStrokeColor = 19;

  public static final int WeatherLineChartView_pointStrokeWidth = 20;

  public static final int WeatherLineChartView_pointXEnd = 21;

  public static final int WeatherLineChartView_pointXStart = 22;

  public static final int WeatherLineChartView_showLineChartAnim = 23;

  public static final int WeatherLineChartView_showLineChartPoint = 24;

  public static final int WeatherLineChartView_showPointFloatBox = 25;

  public static final int WeatherLineChartView_showXText = 26;

  /**
   * xTextColor = 27 reads the last entry, 2130970334.
   */
  public static final int WeatherLineChartView_xTextColor = 27;

  /**
   * YouTubePlayerView_videoId = 3 reads 2130970273, and autoPlay = 0 reads 2130968655.
   */
  public static final int YouTubePlayerView_autoPlay = 0;

  public static final int YouTubePlayerView_enableAutomaticInitialization = 1;

  public static final int YouTubePlayerView_handleNetworkEvents = 2;

  public static final int YouTubePlayerView_videoId = 3;

  /**
   * ZzHorizontalCalenderView has eleven indexes over consecutive IDs from 2130970368 to
   * 2130970378, so each index is its ID minus 2130970368: zhc_unit_color = 8 reads 2130970376.
   */
  public static final int ZzHorizontalCalenderView_zhc_day_selected_text_color = 0;

  public static final int ZzHorizontalCalenderView_zhc_day_unselected_text_color = 1;

  public static final int ZzHorizontalCalenderView_zhc_min_year = 2;

  public static final int ZzHorizontalCalenderView_zhc_month_text_color = 3;

  public static final int ZzHorizontalCalenderView_zhc_press_shape_selector = 4;

  public static final int ZzHorizontalCalenderView_zhc_selection_color = 5;

  public static final int ZzHorizontalCalenderView_zhc_show_pick_dialog = 6;

  public static final int ZzHorizontalCalenderView_zhc_today_point_color = 7;

  public static final int ZzHorizontalCalenderView_zhc_unit_color = 8;

  public static final int ZzHorizontalCalenderView_zhc_week_text_color = 9;

  public static final int ZzHorizontalCalenderView_zhc_year_text_color = 10;

  /**
   * barCharts has 27 indexes, 0 to 26. dataTextColor = 6 reads 2130969065, because 2130969064 is
   * not in the array.
   */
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

  /**
   * topTextSpace = 26 reads the last entry, 2130970225.
   */
  public static final int barCharts_topTextSpace = 26;

  /**
   * pieCharts_pieLineColor = 2 reads 2130969830.
   */
  public static final int pieCharts_backColor = 0;

  public static final int pieCharts_circleStrokeWidth = 1;

  public static final int pieCharts_pieLineColor = 2;

  /**
   * radarCharts has six indexes. showNumber = 5 reads 2130969973, and polygonNumber = 4 reads
   * 2130969850.
   */
  public static final int radarCharts_classNumber = 0;

  public static final int radarCharts_dataBackColor = 1;

  public static final int radarCharts_itemTextColor = 2;

  public static final int radarCharts_itemTextSize = 3;

  public static final int radarCharts_polygonNumber = 4;

  public static final int radarCharts_showNumber = 5;

  /**
   * The arrays are blank finals, each assigned exactly once in the static block below. final fixes
   * only the reference, not the elements.
   */
  public static final int[] ArcView;

  public static final int[] B61SpringButton;

  public static final int[] B62SpringButton;

  public static final int[] CircleProgressView;

  public static final int[] CircleScaleView;

  public static final int[] CommonB11_1;

  public static final int[] CustomEmptyView;

  public static final int[] DashedLine;

  public static final int[] EmptyView;

  public static final int[] GradientRoundProgress;

  public static final int[] ItemTitleArrow;

  public static final int[] LiveLineChartView;

  public static final int[] MaskLottieView;

  public static final int[] NiceRatingBar;

  public static final int[] PermNotifyFsiDescView;

  public static final int[] RadiusCardView;

  public static final int[] RecordDetailsProgress;

  public static final int[] RulerView;

  public static final int[] StepArcProgressBar;

  public static final int[] StrokeTextView;

  public static final int[] WeatherLineChartView;

  public static final int[] YouTubePlayerView;

  public static final int[] ZzHorizontalCalenderView;

  public static final int[] barCharts;

  public static final int[] pieCharts;

  public static final int[] radarCharts;

  static {
    // In each array the IDs rise in the same order as the group's index constants. Inserting an ID
    // in the middle shifts every later position, so each constant after it needs renumbering.
    int[] arcViewAttrs =
        new int[] {2130968643, 2130968748, 2130969501};
    // Every array is built in a local variable and then assigned to its final field, once per
    // field.
    ArcView = arcViewAttrs;
    // Two entries for the two B61SpringButton indexes.
    int[] b61SpringButtonAttrs =
        new int[] {2130968669, 2130968670};
    B61SpringButton = b61SpringButtonAttrs;
    // Four consecutive IDs for indexes 0 to 3.
    int[] b62SpringButtonAttrs =
        new int[] {2130968671, 2130968672, 2130968673, 2130968674};
    B62SpringButton = b62SpringButtonAttrs;
    // Seven entries. Their order must stay in step with the cp_ constants, whose values run 0 to
    // 6.
    int[] circleProgressViewAttrs =
        new int[] {
          2130969024,
          2130969025,
          2130969026,
          2130969027,
          2130969028,
          2130969029,
          2130969030
        };
    CircleProgressView = circleProgressViewAttrs;
    // Five entries. The gaps between IDs don't matter, since lookups go by position.
    int[] circleScaleViewAttrs =
        new int[] {2130968867, 2130969220, 2130969875, 2130969918, 2130970170};
    CircleScaleView = circleScaleViewAttrs;
    // Six consecutive IDs for the six CommonB11_1 indexes.
    int[] commonB11Attrs =
        new int[] {
          2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668
        };
    CommonB11_1 = commonB11Attrs;
    // Eight entries. The last five are read through indexes 3 to 7.
    int[] customEmptyViewAttrs =
        new int[] {
          2130969053,
          2130969054,
          2130969055,
          2130969154,
          2130969155,
          2130969157,
          2130969159,
          2130969160
        };
    CustomEmptyView = customEmptyViewAttrs;
    // The last entry, 2130970039, also ends StrokeTextView's array.
    int[] dashedLineAttrs =
        new int[] {2130969056, 2130969057, 2130969058, 2130969059, 2130970039};
    DashedLine = dashedLineAttrs;
    // Three entries, separate from CustomEmptyView's eight.
    int[] emptyViewAttrs =
        new int[] {2130969153, 2130969156, 2130969158};
    EmptyView = emptyViewAttrs;
    // Sixteen consecutive IDs for indexes 0 to 15.
    int[] gradientRoundProgressAttrs =
        new int[] {
          2130969286,
          2130969287,
          2130969288,
          2130969289,
          2130969290,
          2130969291,
          2130969292,
          2130969293,
          2130969294,
          2130969295,
          2130969296,
          2130969297,
          2130969298,
          2130969299,
          2130969300,
          2130969301
        };
    GradientRoundProgress = gradientRoundProgressAttrs;
    // Two entries for sub_title at 0 and title at 1.
    int[] itemTitleArrowAttrs =
        new int[] {2130970041, 2130970197};
    ItemTitleArrow = itemTitleArrowAttrs;
    // 22 entries. Some of these IDs recur in WeatherLineChartView's array at other positions.
    int[] liveLineChartViewAttrs =
        new int[] {
          2130969115,
          2130969506,
          2130969507,
          2130969508,
          2130969509,
          2130969510,
          2130969511,
          2130969512,
          2130969514,
          2130969516,
          2130969844,
          2130969979,
          2130969980,
          2130969981,
          2130970335,
          2130970336,
          2130970337,
          2130970338,
          2130970339,
          2130970340,
          2130970341,
          2130970342
        };
    LiveLineChartView = liveLineChartViewAttrs;
    // Two entries for mask and mask_ratio.
    int[] maskLottieViewAttrs =
        new int[] {2130969566, 2130969567};
    MaskLottieView = maskLottieViewAttrs;
    // Nine consecutive IDs for nrb_ indexes 0 to 8.
    int[] niceRatingBarAttrs =
        new int[] {
          2130969779,
          2130969780,
          2130969781,
          2130969782,
          2130969783,
          2130969784,
          2130969785,
          2130969786,
          2130969787
        };
    NiceRatingBar = niceRatingBarAttrs;
    // Three entries for PermNotifyFsiDescView indexes 0 to 2.
    int[] permNotifyFsiDescViewAttrs =
        new int[] {2130969091, 2130969092, 2130969335};
    PermNotifyFsiDescView = permNotifyFsiDescViewAttrs;
    // Four consecutive IDs for the four rcv_ corner indexes.
    int[] radiusCardViewAttrs =
        new int[] {2130969880, 2130969881, 2130969882, 2130969883};
    RadiusCardView = radiusCardViewAttrs;
    // Three consecutive IDs for the rdp_ indexes.
    int[] recordDetailsProgressAttrs =
        new int[] {2130969884, 2130969885, 2130969886};
    RecordDetailsProgress = recordDetailsProgressAttrs;
    // Seven entries for RulerView indexes 0 to 6.
    int[] rulerViewAttrs =
        new int[] {
          2130968825, 2130969324, 2130969739, 2130969800, 2130970021, 2130970226, 2130970265
        };
    RulerView = rulerViewAttrs;
    // 26 entries, matching StepArcProgressBar indexes 0 to 25. Dropping or adding one would push
    // every later index off its ID.
    int[] stepArcProgressBarAttrs =
        new int[] {
          2130968677,
          2130968678,
          2130968690,
          2130968691,
          2130969038,
          2130969275,
          2130969276,
          2130969277,
          2130969278,
          2130969279,
          2130969280,
          2130969369,
          2130969370,
          2130969371,
          2130969372,
          2130969373,
          2130969374,
          2130969628,
          2130969963,
          2130969993,
          2130970022,
          2130970035,
          2130970036,
          2130970227,
          2130970269,
          2130970270
        };
    StepArcProgressBar = stepArcProgressBarAttrs;
    // Three entries, the last shared with DashedLine.
    int[] strokeTextViewAttrs =
        new int[] {2130970037, 2130970038, 2130970039};
    StrokeTextView = strokeTextViewAttrs;
    // 28 entries for indexes 0 to 27, sharing several IDs with LiveLineChartView's array.
    int[] weatherLineChartViewAttrs =
        new int[] {
          2130969115,
          2130969221,
          2130969222,
          2130969223,
          2130969224,
          2130969511,
          2130969512,
          2130969513,
          2130969514,
          2130969515,
          2130969516,
          2130969836,
          2130969837,
          2130969838,
          2130969839,
          2130969840,
          2130969841,
          2130969842,
          2130969843,
          2130969845,
          2130969846,
          2130969847,
          2130969848,
          2130969970,
          2130969971,
          2130969975,
          2130969978,
          2130970334
        };
    WeatherLineChartView = weatherLineChartViewAttrs;
    // Four entries for YouTubePlayerView indexes 0 to 3.
    int[] youTubePlayerViewAttrs =
        new int[] {2130968655, 2130969161, 2130969305, 2130970273};
    YouTubePlayerView = youTubePlayerViewAttrs;
    // Eleven consecutive IDs for the zhc_ indexes.
    int[] horizontalCalenderViewAttrs =
        new int[] {
          2130970368,
          2130970369,
          2130970370,
          2130970371,
          2130970372,
          2130970373,
          2130970374,
          2130970375,
          2130970376,
          2130970377,
          2130970378
        };
    ZzHorizontalCalenderView = horizontalCalenderViewAttrs;
    // 27 entries for barCharts indexes 0 to 26.
    int[] barChartsAttrs =
        new int[] {
          2130968732,
          2130968750,
          2130968763,
          2130968828,
          2130969062,
          2130969063,
          2130969065,
          2130969066,
          2130969067,
          2130969093,
          2130969094,
          2130969095,
          2130969363,
          2130969368,
          2130969412,
          2130969413,
          2130969414,
          2130969497,
          2130969498,
          2130969499,
          2130969500,
          2130969517,
          2130969898,
          2130970196,
          2130970209,
          2130970211,
          2130970225
        };
    barCharts = barChartsAttrs;
    // Three entries for pieCharts indexes 0 to 2.
    int[] pieChartsAttrs =
        new int[] {2130968675, 2130968866, 2130969830};
    pieCharts = pieChartsAttrs;
    // Six entries for radarCharts indexes 0 to 5. This is the last assignment, and after it every
    // array field is set.
    int[] radarChartsAttrs =
        new int[] {2130968874, 2130969061, 2130969403, 2130969404, 2130969850, 2130969973};
    radarCharts = radarChartsAttrs;
  }
}
