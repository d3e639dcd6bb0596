/*
 * Holds the cash-conversion record: the outer class has no fields and nests DataEntity, which
 * carries a total string and a list of CashDetailData lines, each with num and time as strings.
 */
package com.qianfanyun.base.entity.gift;

import java.io.Serializable;
import java.util.List;

/**
 * The gifts the user changed into cash: the total and the list.
 */
public class GiftCashDetailEntity implements Serializable {

    public GiftCashDetailEntity() {
    }

    public static class DataEntity implements Serializable {

        /**
         * A String, not a number, so sums or comparisons need parsing first.
         */
        private String total;
        private List<CashDetailData> list;

        public DataEntity() {
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<CashDetailData> getList() {
            return list;
        }

        public void setList(List<CashDetailData> list) {
            this.list = list;
        }

        public static class CashDetailData implements Serializable {

            /**
             * Both num and time are stored as received strings; no parsing or formatting happens
             * here.
             */
            private String num;
            private String time;

            public CashDetailData() {
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
