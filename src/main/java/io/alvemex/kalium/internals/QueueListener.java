/*
 * Callback taking objects under a topic name, plus a map from reaction ids to collections of raw
 * Class objects.
 */
package io.alvemex.kalium.internals;

import java.util.Collection;
import java.util.Map;

public interface QueueListener {

    void onObjectReceived(final String topicName, final Object object);
    Map<String, Collection<Class>> getReactionIdsToObjectTypesMap();

}
