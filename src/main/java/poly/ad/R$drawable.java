/*
 * Integer IDs of drawable resources, held as constants so code can refer to each drawable by ID.
 */
package poly.ad;

public final class R$drawable {

    public static final int svg_ad = 2131167636;
    public static final int svg_ad2 = 2131167637;
    public static final int btn_normal = 2131165908;
    public static final int btn_normal_radius8 = 2131165909;

}
