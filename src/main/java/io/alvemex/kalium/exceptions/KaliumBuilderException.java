/*
 * Checked exception that carries only a message, with no cause.
 */
package io.alvemex.kalium.exceptions;

public class KaliumBuilderException extends Exception {
    public KaliumBuilderException(String errorMessage) {
        super(errorMessage);
    }
}
