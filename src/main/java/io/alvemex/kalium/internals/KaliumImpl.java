/*
 * Routes events through a queue adapter to reactions grouped by topic name and exact event class.
 * post, start and stop go straight to the adapter. The adapter later calls back through
 * getReactionIdsToObjectTypesMap, to learn which topics accept which classes, and
 * onObjectReceived, to run them. Registration through on or the @On scan in addReaction only fills
 * the reactions map that both callbacks read.
 */
package io.alvemex.kalium.internals;

import io.alvemex.kalium.Kalium;
import io.alvemex.kalium.annotations.On;
import io.alvemex.kalium.interfaces.KaliumQueueAdapter;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

class KaliumImpl implements Kalium, QueueListener {

    /**
     * Maps topic name to event class to combined reaction; LinkedHashMap keeps topics and classes
     * in registration order, which is the order the adapter sees them in.
     */
    private final Map<String, Map<Class, Consumer>> reactions = new LinkedHashMap<>();
    private final KaliumQueueAdapter queueAdapter;

    KaliumImpl(KaliumQueueAdapter queueAdapter) {
        this.queueAdapter = queueAdapter;
        // Registers this object with the adapter so it can deliver received objects back.
        queueAdapter.setQueueListener(this);
    }

    public void post(Object event) {
        queueAdapter.post(event);
    }

    public void start() {
        queueAdapter.start();
    }

    public void stop() {
        queueAdapter.stop();
    }

    public void addReaction(Object reaction) {
        for (Method method : reaction.getClass().getMethods()) {
            if (method.isAnnotationPresent(On.class)) {
                // Each public method marked @On reacts to the type of its first parameter, under a
                // topic named after the reaction object's class; reflective failures are rethrown
                // unchecked.
                on(method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(reaction, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }, reaction.getClass().getName());
            }
        }
    }

    public <T> void on(Class<T> type, Consumer<T> reaction) {
        // The default topic is the class name, e.g. String.class goes to topic java.lang.String.
        on(type, reaction, type.getName());
    }

    public <T> void on(Class<T> type, Consumer<T> reaction, String topicName) {
        // A second reaction for the same topic and class is chained with andThen, so both run in
        // registration order.
        reactions.computeIfAbsent(topicName, name -> new LinkedHashMap<>()).merge(type, reaction, Consumer::andThen);
    }

    public void onObjectReceived(String topicName, Object object) {
        // Expects topicName to be registered and the object's exact runtime class to have a
        // reaction there; subclasses are not matched.
        reactions.get(topicName).get(object.getClass()).accept(object);
    }

    public Map<String, Collection<Class>> getReactionIdsToObjectTypesMap() {
        Map<String, Collection<Class>> objectTypes = new LinkedHashMap<>();
        // The values are the inner maps' key-set views, not copies.
        reactions.forEach((topicName, types) -> objectTypes.put(topicName, types.keySet()));
        return objectTypes;
    }
}
