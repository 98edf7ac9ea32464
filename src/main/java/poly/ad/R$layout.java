/*
 * Integer IDs of the placeholder layout resources. Each binding class passes one of these to
 * LayoutInflater.inflate, and the layout it names must contain every child ID that the binding's
 * bind method checks for, or bind throws. The values from layout_native_10_placeholder to
 * layout_native_9_placeholder rise by one in the order listed.
 */
package poly.ad;

public final class R$layout {

    public static final int layout_native_10_placeholder = 2131559125;
    public static final int layout_native_11_1_placeholder = 2131559126;
    public static final int layout_native_11_placeholder = 2131559127;
    public static final int layout_native_12_placeholder = 2131559128;
    public static final int layout_native_13_placeholder = 2131559129;
    public static final int layout_native_14_placeholder = 2131559130;
    public static final int layout_native_15_placeholder = 2131559131;
    public static final int layout_native_16_placeholder = 2131559132;
    public static final int layout_native_17_placeholder = 2131559133;
    public static final int layout_native_1_1_placeholder = 2131559134;
    public static final int layout_native_1_alpha0_placeholder = 2131559135;
    public static final int layout_native_1_placeholder = 2131559136;
    public static final int layout_native_2_placeholder = 2131559137;
    public static final int layout_native_3_placeholder = 2131559138;
    public static final int layout_native_4_placeholder = 2131559139;
    public static final int layout_native_5_placeholder = 2131559140;
    public static final int layout_native_6_placeholder = 2131559141;
    public static final int layout_native_7_placeholder = 2131559142;
    public static final int layout_native_7_r20_placeholder = 2131559143;
    public static final int layout_native_8_placeholder = 2131559144;
    public static final int layout_native_9_placeholder = 2131559145;
    /**
     * This value does not continue the run of the entries above it.
     */
    public static final int layout_native_video_placeholder = 2131559172;

}
