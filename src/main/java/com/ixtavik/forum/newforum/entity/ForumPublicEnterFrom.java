/*
 * Source-retention annotation with seven int constants numbered 1 to 7. No constant uses 0, so an
 * int field left at its default matches none of them.
 */
package com.ixtavik.forum.newforum.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ForumPublicEnterFrom {

    int FROMJS = 1;
    int FROMDRAFT = 2;
    int FROMEDIT = 3;
    int FROMDEFAULT = 4;
    int FROMFORUM = 5;
    int ACTIVITY = 6;
    int DRAFTNETERROR = 7;



}
