/*
 * Method-only marker annotation kept at runtime; it has no elements, so only its presence matters.
 */
package io.alvemex.kalium.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface On {
}
