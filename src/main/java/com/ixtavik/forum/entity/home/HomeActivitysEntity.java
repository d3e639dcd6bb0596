/*
 * Holds a result of ret, text and a list of DataEntity items, each describing one entry through
 * ids, status, display strings, time strings and several int flags. Both classes implement
 * Serializable with fixed serialVersionUID values, so instances can be written and read back by
 * Java serialization while those values stay the same. Accessors only copy values in and out.
 */
package com.ixtavik.forum.entity.home;

import java.io.Serializable;
import java.util.List;

public class HomeActivitysEntity implements Serializable{

    /**
     * Changing this number makes previously serialized HomeActivitysEntity streams unreadable with
     * InvalidClassException; DataEntity keeps its own separate value.
     */
    private static final long serialVersionUID = 3125569145494777947L;
    private int ret;
    private String text;
    /**
     * Written along with this object, so whatever List is set here must itself be serializable;
     * the DataEntity items in it already are.
     */
    private List<DataEntity> data;

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable{

        private static final long serialVersionUID = -8863300854122030808L;
        /**
         * id, status, is_ad, belong_id, belong_type and is_skip are primitive ints, so a field
         * that was never set reads as 0, the same as one set to 0.
         */
        private int id;
        private int status;
        private String cover;
        private String name;
        private String url;
        private String category_name;
        private String category_color;
        /**
         * time_str, start_time and end_time are plain strings; nothing here parses or orders them,
         * so comparing a start with an end needs parsing outside this class.
         */
        private String time_str;
        private String start_time;
        private String end_time;
        private int is_ad;
        private int belong_id;
        private int belong_type;
        /**
         * direct_url and url are separate fields; setting one leaves the other unchanged.
         */
        private String direct_url;
        private int is_skip;
        /**
         * like_num is kept as a String, not an int like id or status, so arithmetic on it needs
         * parsing first.
         */
        private String like_num;



        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getCategory_color() {
            return category_color;
        }

        public String getTime_str() {
            return time_str;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getIs_ad() {
            return is_ad;
        }

        public int getBelong_id() {
            return belong_id;
        }

        public int getBelong_type() {
            return belong_type;
        }

        public String getDirect_url() {
            return direct_url;
        }

        public int getIs_skip() {
            return is_skip;
        }

        public String getLike_num() {
            return like_num;
        }



        public void setId(int id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setCategory_color(String category_color) {
            this.category_color = category_color;
        }

        public void setTime_str(String time_str) {
            this.time_str = time_str;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setIs_ad(int is_ad) {
            this.is_ad = is_ad;
        }

        public void setBelong_id(int belong_id) {
            this.belong_id = belong_id;
        }

        public void setBelong_type(int belong_type) {
            this.belong_type = belong_type;
        }

        public void setDirect_url(String direct_url) {
            this.direct_url = direct_url;
        }

        public void setIs_skip(int is_skip) {
            this.is_skip = is_skip;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

    }
}
