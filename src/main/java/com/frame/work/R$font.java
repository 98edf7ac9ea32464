/*
 * Integer ids naming three font resources, resolved at runtime through the platform's resource
 * lookup.
 */
package com.frame.work;

public final class R$font {
  public static final int goudybookletter1911_regular = 2131361792;
  
  public static final int rubik_regular = 2131361802;
  
  public static final int rubik_semibold = 2131361803;
}
