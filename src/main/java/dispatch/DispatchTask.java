package dispatch;

/** Flushes the dispatcher's queue; code says why (e.g. -109: the device id became ready). */
public final class DispatchTask implements Runnable {

    public final EventDispatcher dispatcher;
    public final int delay;
    public final int code;

    public DispatchTask(EventDispatcher dispatcher, int delay, int code) {
        this.dispatcher = dispatcher;
        this.delay = delay;
        this.code = code;
    }

    @Override
    public void run() {
        dispatcher.flush();
    }
}
