package ads.mediation;

import java.util.List;

/**
 * JSON model whose field keys come from the annotations. Only networks has a getter.
 */
public final class AdConfigResponse {

    @t5.b_2("jgcg")
    private int weight;
    @t5.b_2("ecom")
    private List<AdConfigItem> networks;
    @t5.b_2("w8rg")
    private int timeout;

    public final List<AdConfigItem> getNetworks() {
        return networks;
    }
}
