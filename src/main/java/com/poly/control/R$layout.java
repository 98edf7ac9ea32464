/*
 * Holds one fixed int resource id per layout name, all assigned once in the static block when the
 * class is first used. Code that inflates or refers to one of these layouts by id can read its
 * value from here, and the values are compile-time fixed rather than computed.
 */
package com.poly.control;

public final class R$layout {
   public static final int layout_native_ad1;
   public static final int layout_native_ad10;
   public static final int layout_native_ad11;
   public static final int layout_native_ad11_1;
   public static final int layout_native_ad12;
   public static final int layout_native_ad13;
   public static final int layout_native_ad14;
   public static final int layout_native_ad15;
   public static final int layout_native_ad16;
   public static final int layout_native_ad17;
   public static final int layout_native_ad2;
   public static final int layout_native_ad3;
   public static final int layout_native_ad4;
   public static final int layout_native_ad5;
   public static final int layout_native_ad6;
   public static final int layout_native_ad7;
   public static final int layout_native_ad7_r20;
   public static final int layout_native_ad8;
   public static final int layout_native_ad9;
   public static final int layout_native_ad_video;

   static {
      layout_native_ad1 = 2131559146;
      layout_native_ad10 = 2131559147;
      layout_native_ad11 = 2131559148;
      layout_native_ad11_1 = 2131559149;
      layout_native_ad12 = 2131559150;
      layout_native_ad13 = 2131559151;
      layout_native_ad14 = 2131559152;
      layout_native_ad15 = 2131559153;
      layout_native_ad16 = 2131559154;
      layout_native_ad17 = 2131559155;
      layout_native_ad2 = 2131559156;
      layout_native_ad3 = 2131559157;
      layout_native_ad4 = 2131559158;
      layout_native_ad5 = 2131559159;
      layout_native_ad6 = 2131559160;
      layout_native_ad7 = 2131559161;
      layout_native_ad7_r20 = 2131559162;
      layout_native_ad8 = 2131559163;
      layout_native_ad9 = 2131559164;
      layout_native_ad_video = 2131559170;
   }
}
