package ads.mediation;

/** Why a loaded bid lost the auction, for the loss notice sent to its network. */
public enum LossReason {
    LOST_TO_HIGHER_BIDDER,
    INTERNAL
}
