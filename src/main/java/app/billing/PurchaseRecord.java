/*
 * Gson-mapped record of one purchase that PaymentManager.createRecord builds and hands to
 * ApiClient. The annotated fields use their given serialized names, productType keeps its field
 * name, and the no-argument constructor lets Gson create instances.
 */
package app.billing;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class PurchaseRecord {

    @SerializedName("xjs7") public String orderId;
    @SerializedName("vrzr") public String packageName;
    @SerializedName("sdg3") public String productId;
    @SerializedName("itmx") public String developerPayload;
    @SerializedName("io25") public String purchaseToken;
    @SerializedName("whch") public int purchaseState;
    @SerializedName("xqkl") public String timestamp;
    public String productType;

    /**
     * The last argument is stored as its decimal string; for example, 42 becomes "42".
     */
    public PurchaseRecord(String pkgName, String prodId, String token, String oId, String devPayload, int state, String productType, long timest_int) {
        orderId = oId;
        packageName = pkgName;
        productId = prodId;
        developerPayload = devPayload;
        purchaseToken = token;
        this.purchaseState = state;
        timestamp = String.valueOf(timest_int);
        this.productType = productType;
    }

    // Records are equal when their purchase tokens match.
    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PurchaseRecord) {
            String token = ((PurchaseRecord) other).purchaseToken;
            // A null token on the other record never matches, so two records without tokens are
            // equal only when they are the same object.
            return token != null && token.equals(this.purchaseToken);
        }
        return false;
    }

    public PurchaseRecord() {
    }

}
