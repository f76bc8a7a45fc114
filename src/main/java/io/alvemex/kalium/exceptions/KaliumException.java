/*
 * Checked exception declared by the Kalium on methods; it holds only a message.
 */
package io.alvemex.kalium.exceptions;

public class KaliumException extends Exception {
    public KaliumException(String errorMessage) {
        super(errorMessage);
    }
}
