/*
 * Names font resource ids; the two rubik fields get their values in the static block.
 */
package com.project.baseres;

public final class R$font {
  public static final int goudybookletter1911_regular = 2131361792;

  public static final int rubik_regular;

  public static final int rubik_semibold;

  static {
    rubik_regular = 2131361802;
    rubik_semibold = 2131361803;
  }
}
