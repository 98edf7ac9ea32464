/*
 * A revenue amount with a fixed kind; the amount can change after construction.
 */
package ads.mediation;

public final class RevenueValue {
    public double amount;
    public final int kind;

    public RevenueValue(int kind, double amount) {
        this.kind = kind;
        this.amount = amount;
    }
}
