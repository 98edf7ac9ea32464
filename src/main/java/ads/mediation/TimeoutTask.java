/*
 * Timer task that reports a timeout on the object it was given. Kind 0 treats the target as an
 * AdFormatBaseWithOptions and calls onAllFailed; any other kind treats it as an AdSession and
 * raises -20013.
 */
package ads.mediation;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
    public final Object target;
    public final int kind;

    public TimeoutTask(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((AdFormatBaseWithOptions) target).onAllFailed();
                return;

            default:
                AdSession session = (AdSession) target;
                session.onError(-20013, "ERROR_AD_SHOW_TIME_OUT");
                return;
        }
    }



}
