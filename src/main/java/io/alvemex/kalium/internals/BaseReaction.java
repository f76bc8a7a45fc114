/*
 * Empty generic class that declares a type parameter T but no members.
 */
package io.alvemex.kalium.internals;

public class BaseReaction<T> {
}
