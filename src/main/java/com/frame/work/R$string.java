package com.frame.work;

/**
 * Holds one string resource id, resolved to text through the app's resources.
 */
public final class R$string {
  public static final int font_bold = 2131756598;
}
