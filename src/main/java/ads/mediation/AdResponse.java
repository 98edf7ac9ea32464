package ads.mediation;

 /**
  * Only data has an accessor; the other fields are never read in this class.
  */
 public final class AdResponse {

    @t5.b_2("nd9g")
    private AdData data;


    @t5.b_2("oyjv")
    private String extra;

    @t5.b_2("code")
    private int code;



    @t5.b_2("bn48")
    private String message;

    @t5.b_2("w8rg")
    private boolean enabled;



    public final AdData getAdType() {
       return data;
    }

}
