/*
 * Enum for the scanner package with a single constant, NONE.
 */
package com.ixtavik.forum.scanner;

public enum IntentSource {
    NONE
}
