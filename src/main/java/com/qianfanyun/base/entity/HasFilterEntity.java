package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * Whether a text hit the word filter.
 */
public class HasFilterEntity implements Serializable {

    public int has_filter;

    public HasFilterEntity() {
    }
}
