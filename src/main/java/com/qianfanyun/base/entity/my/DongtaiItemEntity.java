/*
 * Serializable feed row that wraps a single Info object. Info holds a thread's id, counts, text,
 * author id, source code, date parts and two attachment lists of CommonAttachEntity. The wrapper
 * adds only nesting, and info is null until set, so check it first. Fields are stored as given,
 * with no parsing or derivation between them.
 */
package com.qianfanyun.base.entity.my;

import com.qianfanyun.base.entity.common.CommonAttachEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A thread row of a user's home page.
 */
public class DongtaiItemEntity implements Serializable {

    private Info info;

    public DongtaiItemEntity() {
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    /**
     * Static nested and Serializable, so the wrapper can be serialized together with its info, and
     * an Info can be built without an enclosing DongtaiItemEntity.
     */
    public static class Info implements Serializable {

        private int tid;
        /**
         * A String rather than a number, so any text is accepted; arithmetic needs parsing first,
         * and Integer.parseInt throws NumberFormatException on non-numeric text.
         */
        private String like_num;
        /**
         * An int, unlike like_num; the two are separate fields, and changing one does not change
         * the other.
         */
        private int is_like;
        private String content;
        private String direct;
        private int authorid;
        private int source;
        private String subject;
        /**
         * Also a String, so it needs the same parsing as like_num.
         */
        private String hits;
        /**
         * The date is split over three separate strings with no combined date value, and nothing
         * here checks that they form a real date.
         */
        private String show_year;
        private String date_month;
        private String date_day;
        /**
         * attaches and video are two independent lists of the same element type; either may be
         * null when unset.
         */
        private List<CommonAttachEntity> attaches;
        private List<CommonAttachEntity> video;

        public Info() {
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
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

        public int getAuthorid() {
            return authorid;
        }

        public void setAuthorid(int authorid) {
            this.authorid = authorid;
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

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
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
