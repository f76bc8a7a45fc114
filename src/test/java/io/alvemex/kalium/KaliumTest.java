/*
 * Tests Kalium with the test class itself as an in-memory queue adapter and as an @On reaction
 * object. post delivers synchronously. For each topic whose class set holds the object's exact
 * class, it calls onObjectReceived, so reactions append to received in topic registration order.
 */
package io.alvemex.kalium;

import io.alvemex.kalium.annotations.On;
import io.alvemex.kalium.interfaces.KaliumQueueAdapter;
import io.alvemex.kalium.internals.QueueListener;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class KaliumTest implements KaliumQueueAdapter {

    private final StringBuilder received = new StringBuilder();
    private QueueListener queueListener;

    public void start() {
    }

    public void post(Object object) {
        queueListener.getReactionIdsToObjectTypesMap().forEach((topicName, types) -> {
            if (types.contains(object.getClass())) {
                queueListener.onObjectReceived(topicName, object);
            }
        });
    }

    public void setQueueListener(QueueListener queueListener) {
        this.queueListener = queueListener;
    }

    public void stop() {
    }

    @On
    public void onInteger(Integer event) {
        received.append(-event);
    }

    @Test
    public void reactionsRunOnPostedObjects() throws Exception {
        Kalium kalium = Kalium.Builder().setQueueAdapter(this).build();
        kalium.on(String.class, received::append);
        kalium.on(Integer.class, received::append, "numbers");
        kalium.on(Integer.class, event -> received.append(event * 2), "numbers");
        // Registers onInteger under topic io.alvemex.kalium.KaliumTest, after numbers, so it runs
        // last for integers.
        kalium.addReaction(this);
        kalium.post("a");
        kalium.post(1);
        // "a" reaches topic java.lang.String; 1 reaches numbers, appending 1 then 2, then the
        // KaliumTest topic, appending -1.
        assertEquals("a12-1", received.toString());
    }
}
