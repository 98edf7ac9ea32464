package com.frame.work;

/**
 * View ids for four widgets, matched against inflated views when code looks them up.
 */
public final class R$id {
  public static final int loading_tips = 2131297909;
  
  public static final int lottie_pro = 2131297918;
  
  public static final int tv_sub_tips = 2131299075;
  
  public static final int tv_time = 2131299092;
}
