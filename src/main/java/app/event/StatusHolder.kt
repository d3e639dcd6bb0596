/*
 * Holds one mutable integer status that callers can read and overwrite.
 */
package app.event

class StatusHolder(var status: Int)
