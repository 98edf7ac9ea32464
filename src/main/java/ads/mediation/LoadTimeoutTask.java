/*
 * A TimerTask that fails its session with -10004 "ERROR_LOAD_TIME_OUT" if, when it fires, the
 * session is still OM_PENDING; a session that has already settled is left alone.
 */
package ads.mediation;

import java.util.TimerTask;

public final class LoadTimeoutTask extends TimerTask {
    public final AdSession owner;

    public LoadTimeoutTask(AdSession owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdSession session = this.owner;
        if (session.getState() == ads.model.AdResult.OM_PENDING) {
            session.fail(-10004, "ERROR_LOAD_TIME_OUT");
        }

    }
}
