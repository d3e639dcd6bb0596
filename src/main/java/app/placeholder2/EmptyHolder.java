/*
 * Declares a final class with no members, holding no state or behavior.
 */
package app.placeholder2;

public final class EmptyHolder {
}
