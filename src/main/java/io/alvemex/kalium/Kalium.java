/*
 * Declares a contract for posting event objects, starting and stopping, and registering reactions
 * either as whole objects or as per-type Consumer callbacks, optionally under a topic name.
 */
package io.alvemex.kalium;

import io.alvemex.kalium.exceptions.KaliumException;
import io.alvemex.kalium.internals.KaliumBuilder;

import java.util.function.Consumer;

public interface Kalium {

    /**
     * Each call returns a new KaliumBuilder instance.
     */
    static KaliumBuilder Builder() {
        return new KaliumBuilder();
    }

    void post(final Object event);

    void start();

    void stop();

    void addReaction(final Object reaction);

    <T> void on(final Class<T> type, final Consumer<T> reaction) throws KaliumException;

    <T> void on(final Class<T> type, final Consumer<T> reaction, final String topicName) throws KaliumException;

}
