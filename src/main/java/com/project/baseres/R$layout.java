/*
 * Names two layout resource ids, both assigned in the static block rather than inline.
 */
package com.project.baseres;

public final class R$layout {
  public static final int dialog_loading_view;

  public static final int layout_common_count_down;

  static {
    dialog_loading_view = 2131558862;
    layout_common_count_down = 2131559032;
  }
}
