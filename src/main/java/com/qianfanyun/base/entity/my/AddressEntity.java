/*
 * Serializable type with no fields, only a public no-argument constructor.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * An address.
 */
public class AddressEntity implements Serializable {

    public AddressEntity() {
    }
}
