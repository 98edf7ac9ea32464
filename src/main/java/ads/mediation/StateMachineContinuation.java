/*
 * Continuation frame for the suspending runStep of an AdFormatBaseWithOptions. Its fields keep the
 * resume result, the state label and saved locals across suspensions, and resuming re-enters
 * runStep with this same frame.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

import ads.model.AdConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public final AdFormatBaseWithOptions target;
    public Object result;
    public int labelState;
    public AdFormatBaseWithOptions parent;
    public AdConfig request;
    public AdFormatBaseWithOptions owner;

    public StateMachineContinuation(AdFormatBaseWithOptions adFormatBaseWithOptions, Continuation continuation) {
        super(continuation);
        this.target = adFormatBaseWithOptions;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the label's sign bit lets runStep tell this resumption apart from a first call
        // that uses the same frame.
        this.labelState |= Integer.MIN_VALUE;
        return this.target.runStep(this);
    }
}
