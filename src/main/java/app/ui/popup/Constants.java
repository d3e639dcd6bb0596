/*
 * Declares an empty final class with no members.
 */
package app.ui.popup;

public final class Constants {
}
