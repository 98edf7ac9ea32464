package ads.model;

/**
 * Outcome of a load, also the state of one load attempt: OM_NONE before it starts, OM_PENDING
 * while it runs, then OM_SUCCESS when an ad is ready or OM_FAILED.
 */
public enum AdResult {
    OM_NONE,
    OM_PENDING,
    OM_SUCCESS,
    OM_FAILED
}
