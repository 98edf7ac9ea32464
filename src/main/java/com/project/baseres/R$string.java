/*
 * Names one string resource id, assigned in the static block.
 */
package com.project.baseres;

public final class R$string {
  public static final int font_bold;

  static {
    font_bold = 2131756598;
  }
}
