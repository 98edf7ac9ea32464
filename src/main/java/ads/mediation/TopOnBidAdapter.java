/*
 * An AdPool for the AnyThink SDK. initSdk configures and starts the SDK from
 * AdGlobalState.configStore and reports through the callback on every path. This pool supplies no
 * notice URLs or bidder token, so those methods return empty or null. It also owns
 * loadingPlacements, which NativeLoadListener adds to and checks and TopOnInterstitialAdapter
 * removes from, to mark placements that already hold a loaded ad.
 */
package ads.mediation;

import android.content.Context;

import com.anythink.core.api.ATInitConfig;
import com.anythink.core.api.ATNetworkConfig;
import com.anythink.core.api.ATSDK;
import com.maticoo.sdk.mediation.topon.ZMaticooATInitConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import ads.AdsContext;

public final class TopOnBidAdapter extends AdPool {

    // placements that currently hold a loaded ad
    public final Set loadingPlacements = Collections.synchronizedSet(new HashSet<>());

    @Override
    public final void initSdk(AdCallback callback) {
        try {
            Context context = AdsContext.getAppContext();
            String appKey = null;
            String appId;
            Object result;
            if (context != null) {
                AdConfig info = AdGlobalState.configStore;
                if (info != null) {
                    String assetPath = info.localStrategyAssetPath;
                    // The local strategy asset path is applied only when it is non-empty, and
                    // before ATSDK.init.
                    boolean hasAssetPath = assetPath != null && assetPath.length() > 0;
                    if (hasAssetPath) {
                        AdConfig current = AdGlobalState.configStore;
                        ATSDK.setLocalStrategyAssetPath(context, current != null ? current.localStrategyAssetPath : null);
                    }

                    Context appContext = AdsContext.getAppContext();
                    ArrayList<ATInitConfig> configLists = new ArrayList<>();
                    // The init config list holds one extra network config, built with the app
                    // context and false.
                    configLists.add(new ZMaticooATInitConfig(appContext, false));
                    ATNetworkConfig config = new ATNetworkConfig.Builder().withInitConfigList(configLists).build();

                    // The config is read again here and guarded for null, so appId and appKey fall
                    // back to null.
                    info = AdGlobalState.configStore;
                    appId = info != null ? info.appId : null;
                    if (info != null) {
                        appKey = info.appKey;
                    }
                    ATSDK.init(context, appId, appKey, config);
                    callback.onSuccess();
                } else {
                    callback.onFailure("init error by empty info");
                }
                // A non-null result only marks that a context was present, so only a null context
                // reaches the "context is null" failure.
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result == null) {
                callback.onFailure("init error by context is null");
            }

        } catch (Throwable err) {
            // Any throwable, including one from ATSDK.init or from the callback itself, is
            // reported with its message, which may be null.
            callback.onFailure(err.getMessage());
        }

    }

    @Override
    @NotNull
    public final String fillBidNotice(String url, double price) {
        // An empty string means this pool produces no bid, win or loss notice.
        return "";
    }

    @Override
    @NotNull
    public final String fillWinNotice(String url, double price) {
        return "";
    }

    @Override
    @NotNull
    public final String fillLossNotice(String url, double price, LossReason reason) {
        return "";
    }

    @Override
    public final String getBidderToken() {
        // A null token means this pool offers no bidder token.
        return null;
    }
}
