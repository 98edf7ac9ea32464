/*
 * Resume point for the suspending loadAds: invokeSuspend stores the result, sets the top bit of
 * stateBits to signal a resume, and re-enters owner.loadAds with this continuation in place of the
 * original argument.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final AdFormatBaseWithOptions owner;
    public AdFormatBaseWithOptions provider;
    public int stateBits;

    public LoadContinuation(AdFormatBaseWithOptions adFormat, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = adFormat;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadAds(null, this);
    }
}
