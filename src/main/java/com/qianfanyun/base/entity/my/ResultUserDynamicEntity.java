/*
 * Describes the threads and feed items on a user's home page. The outer class holds no state, and
 * each UserDynamicEntity is one entry. An entry keeps int ids and counts, text fields, a date
 * split into year, month and day strings, and two lists of CommonAttachEntity, one for attaches
 * and one for video, each only stored and returned.
 */
package com.qianfanyun.base.entity.my;

import com.qianfanyun.base.entity.common.CommonAttachEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A user's threads and feed items as their home page lists them.
 */
public class ResultUserDynamicEntity implements Serializable {

    public ResultUserDynamicEntity() {
    }

    public static class UserDynamicEntity implements Serializable {

        /**
         * fid, tid and authorid are ints that start at 0 until set; nothing here checks that they
         * refer to anything.
         */
        private int fid;
        private int tid;
        private int authorid;
        /**
         * like_num and is_liked are stored apart, so changing one leaves the other as it is;
         * is_liked is an int, not a boolean.
         */
        private int like_num;
        private int source;
        private String subject;
        private String content;
        /**
         * direct is a String kept as sent and null until set.
         */
        private String direct;
        /**
         * hits is a String while like_num and pingcount are ints, so only hits needs parsing
         * before any arithmetic.
         */
        private String hits;
        private int is_liked;
        private int pingcount;
        /**
         * The date comes as three separate strings; the code neither joins nor checks them, so any
         * one of them can be null on its own.
         */
        private String show_year;
        private String date_month;
        private String date_day;
        /**
         * attaches and video share the CommonAttachEntity type but are separate lists, each null
         * until set; the getters return the stored lists themselves.
         */
        private List<CommonAttachEntity> attaches;
        private List<CommonAttachEntity> video;

        public UserDynamicEntity() {
        }

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public int getAuthorid() {
            return authorid;
        }

        public void setAuthorid(int authorid) {
            this.authorid = authorid;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public int getIs_liked() {
            return is_liked;
        }

        public void setIs_liked(int is_liked) {
            this.is_liked = is_liked;
        }

        public int getPingcount() {
            return pingcount;
        }

        public void setPingcount(int pingcount) {
            this.pingcount = pingcount;
        }

        public String getShow_year() {
            return show_year;
        }

        public void setShow_year(String show_year) {
            this.show_year = show_year;
        }

        public String getDate_month() {
            return date_month;
        }

        public void setDate_month(String date_month) {
            this.date_month = date_month;
        }

        public String getDate_day() {
            return date_day;
        }

        public void setDate_day(String date_day) {
            this.date_day = date_day;
        }

        public List<CommonAttachEntity> getAttaches() {
            return attaches;
        }

        public void setAttaches(List<CommonAttachEntity> attaches) {
            this.attaches = attaches;
        }

        public List<CommonAttachEntity> getVideo() {
            return video;
        }

        public void setVideo(List<CommonAttachEntity> video) {
            this.video = video;
        }
    }
}
