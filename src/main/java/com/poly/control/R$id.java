/*
 * Holds one fixed int resource id per view name; part are set in their declarations and the rest
 * in the static block, and as static finals each is assigned exactly once, when the class
 * initialises.
 */
package com.poly.control;

public final class R$id {
   public static final int ad_btn;
   public static final int ad_desc;
   public static final int ad_flag = 2131296335;
   public static final int ad_icon_media;
   public static final int ad_icon_media_card = 2131296337;
   public static final int ad_media;
   public static final int ad_title;
   public static final int card_ad = 2131296823;
   public static final int cl_root = 2131296898;
   public static final int iv_ad;
   public static final int iv_ad_bg = 2131297461;

   static {
      ad_btn = 2131296333;
      ad_desc = 2131296334;
      ad_icon_media = 2131296336;
      ad_media = 2131296340;
      ad_title = 2131296342;
      iv_ad = 2131297458;
   }
}
