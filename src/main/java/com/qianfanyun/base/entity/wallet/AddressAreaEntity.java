/*
 * The outer class has no fields. The static nested AddressAreaData holds an int and a name, and
 * can be built without an outer instance.
 */
package com.qianfanyun.base.entity.wallet;

import java.io.Serializable;

/**
 * Provinces, cities and areas of an address.
 */
public class AddressAreaEntity implements Serializable {

    public AddressAreaEntity() {
    }

    public static class AddressAreaData implements Serializable {

        /**
         * id reads 0 and name reads null until their setters are called.
         */
        private int id;
        private String name;

        public AddressAreaData() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
