package com.frame.work;

/**
 * Layout resource ids for two layouts, passed to inflation to build views.
 */
public final class R$layout {
  public static final int dialog_loading_view = 2131558862;
  
  public static final int layout_common_count_down = 2131559032;
}
