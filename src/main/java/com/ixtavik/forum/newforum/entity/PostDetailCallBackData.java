/*
 * Declares an empty type with no fields or methods.
 */
package com.ixtavik.forum.newforum.entity;

public class PostDetailCallBackData {
}
