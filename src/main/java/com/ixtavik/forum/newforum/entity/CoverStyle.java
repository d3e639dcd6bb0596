/*
 * Source-retention annotation holding four int constants, 0 to 3; it is not kept at runtime.
 */
package com.ixtavik.forum.newforum.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CoverStyle {

    int NOIMAGE = 0;
    int ONEIMAGE = 1;
    int THREEIMAGE = 2;
    int VIDEO = 3;
}
