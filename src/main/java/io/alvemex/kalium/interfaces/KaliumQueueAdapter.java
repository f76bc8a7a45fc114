/*
 * Queue backend contract: start, stop, post objects, and accept a QueueListener from outside.
 */
package io.alvemex.kalium.interfaces;

import io.alvemex.kalium.internals.QueueListener;

public interface KaliumQueueAdapter {

    void start();

    void post(final Object object);

    void setQueueListener(final QueueListener queueListener);

    void stop();

}
