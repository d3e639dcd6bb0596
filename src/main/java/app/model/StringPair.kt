/*
 * Mutable holder for two optional strings, both defaulting to null.
 */
package app.model

class StringPair(
        var first: String? = null,
        var type: String? = null
)
