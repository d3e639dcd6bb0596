/*
 * Empty class with no fields or methods.
 */
package redpacket;

public class TaskPlaceholder {
}
