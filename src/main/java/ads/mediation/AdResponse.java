/*
 * Gson-mapped server reply filled by deserialization under the serialized names; only the nested
 * AdConfigResponse is exposed, through getAdType.
 */
package ads.mediation;

 public final class AdResponse {

    @com.google.gson.annotations.SerializedName("nd9g")
    private AdConfigResponse data;


    @com.google.gson.annotations.SerializedName("oyjv")
    private String extra;

    @com.google.gson.annotations.SerializedName("code")
    private int code;



    @com.google.gson.annotations.SerializedName("bn48")
    private String message;

    @com.google.gson.annotations.SerializedName("w8rg")
    private boolean enabled;



    public final AdConfigResponse getAdType() {
       return data;
    }

}
