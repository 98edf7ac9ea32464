/*
 * Integer IDs of views; the placeholder bindings look these up under an inflated root to confirm
 * that each required child view is present before binding.
 */
package poly.ad;

public final class R$id {

    public static final int ad_icon_media = 2131296336;
    public static final int iv_bg = 2131297475;

    public static final int iv_1 = 2131297449;
    public static final int iv_2 = 2131297450;

    public static final int iv_icon = 2131297540;
    public static final int iv_3 = 2131297451;

    public static final int iv_4 = 2131297452;
    public static final int iv_5 = 2131297453;
    public static final int iv_6 = 2131297454;

    public static final int cl_ad = 2131296862;
    public static final int iv_ad_bg = 2131297461;
    public static final int placeholderAd = 2131298290;
    public static final int rl_ad = 2131298362;

}
