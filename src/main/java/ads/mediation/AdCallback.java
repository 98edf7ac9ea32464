/*
 * Relays a load outcome to the owning AdPool: success as true with an empty message, failure as
 * false with the given message.
 */
package ads.mediation;

public final class AdCallback implements LoadCallback {
    public final AdPool owner;

    public AdCallback(AdPool owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(String msg) {
        owner.onLoadResult(false, msg);
    }

    @Override
    public final void onSuccess() { owner.onLoadResult(true, ""); }



}
