/*
 * Holds a summary of share red packets. The outer class has no fields; DataBean holds a sum, a
 * count and a list of ListBean rows. sum and num are strings that are stored and returned
 * unparsed, so any arithmetic on them needs parsing by the caller. Nothing here checks that num
 * matches the list size. Each ListBean keeps an int type plus title, time, read_amt, state and
 * direct as plain strings.
 */
package com.qianfanyun.base.entity.packet;

import java.io.Serializable;
import java.util.List;

/**
 * The share red packets the user sent or got: the sum, the count and the list.
 */
public class RedPacketShareEntity implements Serializable {

    public RedPacketShareEntity() {
    }

    public static class DataBean implements Serializable {

        /**
         * A string rather than a number, so a value such as "12.50" is returned exactly as it was
         * set. A new DataBean has sum null.
         */
        private String sum;
        private String num;
        private List<ListBean> list;

        public DataBean() {
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * The only int among the row fields, and 0 on a new ListBean. Nothing in this class
             * maps its values to meanings.
             */
            private int type;
            private String title;
            private String time;
            private String read_amt;
            private String state;
            private String direct;

            public ListBean() {
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getRead_amt() {
                return read_amt;
            }

            public void setRead_amt(String read_amt) {
                this.read_amt = read_amt;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getDirect() {
                return direct;
            }

            public void setDirect(String direct) {
                this.direct = direct;
            }
        }
    }
}
