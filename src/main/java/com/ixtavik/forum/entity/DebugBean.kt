/*
 * Holds a nullable typeName/typeValue pair with an optional codeImg string and a copy flag.
 */
package com.ixtavik.forum.entity

class DebugBean(
    var typeName: String?,
    var typeValue: String?,
    isHasCopy: Boolean = false,
    var codeImg: String? = null
) {
    /**
     * The constructor takes a non-null Boolean defaulting to false, but the stored property is
     * nullable, so it can later be set to null.
     */
    var isHasCopy: Boolean? = isHasCopy
}
