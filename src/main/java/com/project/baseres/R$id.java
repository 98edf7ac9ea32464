/*
 * Names four view ids, all set in the static block, so none can serve as a switch case label.
 */
package com.project.baseres;

public final class R$id {
  public static final int loading_tips;

  public static final int lottie_pro;

  public static final int tv_sub_tips;

  public static final int tv_time;

  static {
    loading_tips = 2131297909;
    lottie_pro = 2131297918;
    tv_sub_tips = 2131299075;
    tv_time = 2131299092;
  }
}
