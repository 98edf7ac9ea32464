package listener;

import com.google.gson.JsonObject;

import ad.adapter.PairStoreAction;
import kotlin.Pair;

/**
 * Receives what the ad layer reports to the app: JSON track events, named events, the end of the
 * ad SDK start and the request for the device identifiers. Implementations override one name of
 * each event; the ad layer calls report, onEvent, onInitialized and onCall, which reach the other
 * names.
 */
public interface AdEventListener {

    default void report(JsonObject jsonObject) {
        onTrack(jsonObject);
        trackJson(jsonObject);
        onUserDataSync(jsonObject);
        onJsonEvent(jsonObject);
    }

    default void onTrack(JsonObject jsonObject) {
    }

    default void trackJson(JsonObject jsonObject) {
    }

    default void onUserDataSync(JsonObject jsonObject) {
    }

    default void onJsonEvent(JsonObject jsonObject) {
    }

    @SuppressWarnings("unchecked")
    default void onEvent(String eventId, Pair<String, String>... pairs) {
        trackEvent(eventId, pairs);
        onAdEvent(eventId, pairs);
    }

    @SuppressWarnings("unchecked")
    default void trackEvent(String eventId, Pair<String, String>... pairs) {
    }

    @SuppressWarnings("unchecked")
    default void onAdEvent(String eventId, Pair<String, String>... pairs) {
    }

    default void onInitialized() {
        runCallback();
        onShowAdCancel();
        onDealLoad();
    }

    default void runCallback() {
    }

    default void onShowAdCancel() {
    }

    default void onDealLoad() {
    }

    default void onCall(PairStoreAction call) {
        fetchAdId(call);
        registTENumber(call);
        onDeviceIdRequest(call);
    }

    default void fetchAdId(PairStoreAction call) {
    }

    default void registTENumber(PairStoreAction call) {
    }

    default void onDeviceIdRequest(PairStoreAction call) {
    }
}
