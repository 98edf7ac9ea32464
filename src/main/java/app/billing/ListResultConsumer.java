/*
 * Adapts a raw Consumer call to a SubscriptionQueryConsumer by casting the value to a List and
 * forwarding it, and does nothing when no delegate was given.
 */
package app.billing;

import androidx.core.util.Consumer;

import java.util.List;

import app.pay.SubscriptionQueryConsumer;

public final class ListResultConsumer implements Consumer {
    public final Consumer delegate;

    public ListResultConsumer(SubscriptionQueryConsumer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object o) {
        List l = (List) o;
        if (delegate != null) {
            delegate.accept(l);
        }
    }
}
