/*
 * Builds a Kalium from a queue adapter: set the adapter with the chained setter, then build wraps
 * it in KaliumImpl.
 */
package io.alvemex.kalium.internals;

import io.alvemex.kalium.Kalium;
import io.alvemex.kalium.exceptions.KaliumBuilderException;
import io.alvemex.kalium.interfaces.KaliumQueueAdapter;

public class KaliumBuilder {

    private KaliumQueueAdapter queueAdapter;

    public KaliumBuilder setQueueAdapter(KaliumQueueAdapter queueAdapter) {
        this.queueAdapter = queueAdapter;
        return this;
    }

    public Kalium build() throws KaliumBuilderException {
        // Refuses to build without an adapter, because the KaliumImpl constructor calls
        // setQueueListener on it straight away.
        if (queueAdapter == null) {
            throw new KaliumBuilderException("No KaliumQueueAdapter set");
        }
        return new KaliumImpl(queueAdapter);
    }
}
