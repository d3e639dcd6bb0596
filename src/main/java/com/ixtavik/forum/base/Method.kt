/*
 * Declares an enum with exactly two constants, BIND and INFLATE.
 */
package com.ixtavik.forum.base

enum class Method {
    BIND, INFLATE
}
