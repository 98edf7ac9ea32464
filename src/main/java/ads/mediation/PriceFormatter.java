/*
 * Contract for turning a bid price into notice text in full, short and long forms, plus the
 * currency.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public interface PriceFormatter {
    @NotNull
    String format(String gaId, double price, LossReason reason);

    @NotNull
    String formatShort(String gaId, double price);

    @NotNull
    String formatLong(String gaId, double price);

    String getCurrency();
}
