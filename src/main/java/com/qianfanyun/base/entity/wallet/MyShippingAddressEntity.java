/*
 * Wraps a list of addresses, each a static nested MyShippingAddressData holding an int aid, a
 * contact name and mobile, province, city, area and detail text, and an is_default int. All
 * members are plain accessors. Nothing here null-checks the list, orders it, or limits is_default
 * to a single entry.
 */
package com.qianfanyun.base.entity.wallet;

import java.io.Serializable;
import java.util.List;

/**
 * The user's shipping addresses.
 */
public class MyShippingAddressEntity implements Serializable {

    /**
     * Null until setData is called, because the constructor does not create a list.
     */
    private List<MyShippingAddressData> data;

    public MyShippingAddressEntity() {
    }

    public List<MyShippingAddressData> getData() {
        return data;
    }

    public void setData(List<MyShippingAddressData> data) {
        this.data = data;
    }

    public static class MyShippingAddressData implements Serializable {

        /**
         * aid is an int that reads 0 when unset, and nothing here tells an unset aid from a real
         * 0.
         */
        private int aid;
        private String name;
        /**
         * mobile is a String, so a leading zero or plus sign is kept as given, and no format is
         * checked.
         */
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String detail;
        /**
         * is_default is an int rather than a boolean; it reads 0 when unset, and any other number
         * is stored unchanged.
         */
        private int is_default;

        public MyShippingAddressData() {
        }

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }
    }
}
