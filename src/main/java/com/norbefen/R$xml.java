/*
 * Names fixed int IDs for XML entries, as compile-time constants that callers copy in at compile
 * time.
 */
package com.norbefen;

public final class R$xml {

  /**
   * app_widget_info_1 to _9 are consecutive, 2132082688 to 2132082696, but the later entries skip
   * values, so no arithmetic holds across the whole list.
   */
  public static final int app_widget_info_1 = 2132082688;

  public static final int app_widget_info_2 = 2132082689;

  public static final int app_widget_info_3 = 2132082690;

  public static final int app_widget_info_4 = 2132082691;

  public static final int app_widget_info_5 = 2132082692;

  public static final int app_widget_info_6 = 2132082693;

  public static final int app_widget_info_7 = 2132082694;

  public static final int app_widget_info_8 = 2132082695;

  public static final int app_widget_info_9 = 2132082696;

  public static final int backup_rules = 2132082698;

  public static final int data_extraction_rules = 2132082700;

  public static final int file_paths = 2132082702;

  public static final int network_config = 2132082706;

  public static final int network_config_in = 2132082707;
}
