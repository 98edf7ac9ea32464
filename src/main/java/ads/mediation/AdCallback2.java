/*
 * Declares the events an ad source reports through: bid and eCPM prices, load, show, start, click,
 * reward and close, plus failures to load or to play.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public interface AdCallback2 {
   void onClick();

   void onLoaded();

   void onBidPrice(double price);

   void onEcpmReady(double ecpm);

   void onLoadFailed(int code, String message);

   void onPlayFailed(int code, String message);

   void onEcpmUpdated(double ecpm);

   void setCallbackState(int state);

   void onShow();

   void onReward(int amount);

   void onToponCustomUnReady();

   void onClosed();

   void onStarted();

   void onDataReady(@NotNull RevenueValue revenue);
}
