/*
 * Holds one forum section for the home page. HomeForumEntity wraps ret, text and a DataEntity,
 * which pairs a single ForumEntity with a list of ThreadEntity rows, and each row may carry a list
 * of ImgsEntity image URLs. Every type is a plain holder: setters store and getters return the
 * given references, with no checks and no copies. The nested types implement Serializable but the
 * outer wrapper does not.
 */
package com.ixtavik.forum.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * This wrapper is not Serializable, unlike its nested DataEntity, so only the data part can go
 * through Java serialization.
 */
public class HomeForumEntity {

    private int ret;
    /**
     * data is null until setData is called, so getData needs a null check before use.
     */
    private DataEntity data;
    private String text;

    public int getRet() {
        return ret;
    }

    public DataEntity getData() {
        return data;
    }

    public String getText() {
        return text;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class DataEntity implements Serializable{
        /**
         * Keep this serialVersionUID stable, because changing it makes earlier serialized
         * instances fail to read back with InvalidClassException.
         */
        private static final long serialVersionUID = -618058712118200261L;

        /**
         * forum and threads are set separately, and nothing checks that each thread's fid matches
         * forum.getFid(). The list can therefore hold threads whose fid differs from the forum's.
         */
        private ForumEntity forum;
        private List<ThreadEntity> threads;

        public ForumEntity getForum() {
            return forum;
        }

        public List<ThreadEntity> getThreads() {
            return threads;
        }

        public void setForum(ForumEntity forum) {
            this.forum = forum;
        }

        public void setThreads(List<ThreadEntity> threads) {
            this.threads = threads;
        }

        /**
         * ThreadEntity does not override equals or hashCode, so two rows with the same tid are
         * distinct unless they are one object. Deduplicating threads needs an explicit tid
         * comparison.
         */
        public static class ThreadEntity implements Serializable{
            private static final long serialVersionUID = 7996915118597296753L;

            /**
             * authorid, tid and fid are ints that default to 0 when unset, so a 0 cannot be told
             * apart from a missing value here.
             */
            private int authorid;
            private int tid;
            private int fid;
            private String author;
            private String subject;
            private String icon;
            private String postdate;
            private String lastdate;
            /**
             * replies, hits and attnum are Strings rather than numbers, so they must be parsed
             * before any arithmetic, and each may be null.
             */
            private String replies;
            private String hits;
            private String attnum;
            private int special;
            /**
             * A thread's fname is its own field and is not read from ForumEntity, so the two names
             * may differ.
             */
            private String fname;
            private int threadtype;
            /**
             * imgs is the stored list itself and is null, not empty, when unset, so code iterating
             * it needs a null check.
             */
            private List<ImgsEntity> imgs;
            /**
             * redpkg, special and threadtype are raw ints with no range check, and each reads 0
             * until set.
             */
            private int redpkg;

            public int getAuthorid() {
                return authorid;
            }

            public int getTid() {
                return tid;
            }

            public int getFid() {
                return fid;
            }

            public String getAuthor() {
                return author;
            }

            public String getSubject() {
                return subject;
            }

            public String getIcon() {
                return icon;
            }

            public String getPostdate() {
                return postdate;
            }

            public String getLastdate() {
                return lastdate;
            }

            public String getReplies() {
                return replies;
            }

            public String getHits() {
                return hits;
            }

            public String getAttnum() {
                return attnum;
            }

            public int getSpecial() {
                return special;
            }

            public List<ImgsEntity> getImgs() {
                return imgs;
            }

            public String getFname() {
                return fname;
            }

            public int getThreadtype() {
                return threadtype;
            }

            public int getRedpkg() {
                return redpkg;
            }

            public void setRedpkg(int redpkg) {
                this.redpkg = redpkg;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setAuthorid(int authorid) {
                this.authorid = authorid;
            }

            public void setTid(int tid) {
                this.tid = tid;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setPostdate(String postdate) {
                this.postdate = postdate;
            }

            public void setLastdate(String lastdate) {
                this.lastdate = lastdate;
            }

            public void setReplies(String replies) {
                this.replies = replies;
            }

            public void setHits(String hits) {
                this.hits = hits;
            }

            public void setAttnum(String attnum) {
                this.attnum = attnum;
            }

            public void setSpecial(int special) {
                this.special = special;
            }

            public void setImgs(List<ImgsEntity> imgs) {
                this.imgs = imgs;
            }

            public void setThreadtype(int threadtype) {
                this.threadtype = threadtype;
            }

            /**
             * ImgsEntity wraps only a url String, so each image is one object in imgs, and a null
             * url is stored as given.
             */
            public static class ImgsEntity implements Serializable{
                private static final long serialVersionUID = -3852965390892653566L;

                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        /**
         * ForumEntity's fid is an int like ThreadEntity.fid, so the two compare directly with ==.
         * descrip and logo stay null until their setters run.
         */
        public static class ForumEntity implements Serializable{
            private static final long serialVersionUID = 8103122961573823824L;

            private int fid;
            private String fname;
            private String descrip;
            private String logo;

            public int getFid() {
                return fid;
            }

            public String getFname() {
                return fname;
            }

            public String getDescrip() {
                return descrip;
            }

            public String getLogo() {
                return logo;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setDescrip(String descrip) {
                this.descrip = descrip;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
