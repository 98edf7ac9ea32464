/*
 * Static helpers for the Google Mobile Ads path, plus holders for the lazily created bid-notice
 * formatters. buildRequest assembles the AdMob extras bundle, toRevenue converts a paid-event
 * value into a RevenueValue tagged with a network code, and adTypeCode maps a source id string to
 * that code.
 */
package ads.mediation;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public final class AdFormatters {
    @NotNull
    public static AdRequest buildRequest(int adType, @NotNull String gaId) {
        Bundle bundle = new Bundle();
        // Type 1 asks for a bottom collapsible banner and type 2 for a top one; any non-zero type
        // gets a fresh random collapsible_request_id, while type 0 adds neither.
        if (adType != 0) {
            if (adType != 1) {
                if (adType == 2) {
                    bundle.putString("collapsible", "top");
                }
            } else {
                bundle.putString("collapsible", "bottom");
            }
            bundle.putString("collapsible_request_id", UUID.randomUUID().toString());
        }
        // An empty gaId adds no entry.
        if (gaId.length() > 0) {
            bundle.putString("rusd", gaId);
        }
        return (new AdRequest.Builder()).addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
    }

    @NotNull
    public static RevenueValue toRevenue(@NotNull AdValue adValue, @NotNull String adType) {
        adValue.getPrecisionType();
        long valueMicros = adValue.getValueMicros();
        adValue.getCurrencyCode();
        // Micros are divided by 1000 to six decimals, e.g. 1,500,000 micros gives 1500.0.
        BigDecimal scaled = new BigDecimal(valueMicros).divide(new BigDecimal(1000), 6, RoundingMode.HALF_UP);
        double it = scaled.doubleValue();
        int code = adTypeCode(adType);
        return new RevenueValue(code, it);
    }

    // Maps an ad source id to its network code; unknown ids give 4.
    public static int adTypeCode(@NotNull String adType) {
        // The hash is checked first and equals confirms the match, so an id that merely shares a
        // hash still falls through to 4.
        int hash = adType.hashCode();
        if (hash != -1844297126) {
            if (hash != -715147069) {
                if (hash == 53153280) {
                    if (adType.equals("11198165126854996598")) {
                        return 11;
                    }
                } else if (hash == 1359417476) {
                    if (adType.equals("1063618907739174004")) {
                        return 9;
                    }
                }
            } else if (adType.equals("1328079684332308356")) {
                return 9;
            }
        } else if (adType.equals("3525379893916449117")) {
            return 6;
        }
        return 4;
    }

    public static NoopAdapter nativeFormatter;
    public static FacebookBidAdapter rewardedFormatter;
    public static TopOnBidAdapter interstitialFormatter;
}
