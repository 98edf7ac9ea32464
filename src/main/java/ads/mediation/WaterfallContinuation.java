/*
 * Continuation state for AdFormatBaseWithOptions.awaitWaterfall. It keeps the owner, the resumed
 * result and the label, and on resume calls awaitWaterfall again with false and itself.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaterfallContinuation extends ContinuationImpl {
    public final AdFormatBaseWithOptions owner;
    public AdFormatBaseWithOptions lastOwner;
    public Object result;
    public int label;

    public WaterfallContinuation(AdFormatBaseWithOptions adFormatBaseWithOptions, Continuation continuation) {
        super(continuation);
        this.owner = adFormatBaseWithOptions;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AdFormatBaseWithOptions.awaitWaterfall(this.owner, false, this);
    }
}
