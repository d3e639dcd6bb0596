/*
 * Carries a result of ret, text and a list of ForumPlateEntity entries, each of which may hold a
 * list of ImgsEntity. All three classes implement Serializable and pin their own serialVersionUID,
 * so the whole graph can go through Java serialization as long as the list objects placed in it
 * are serializable too. Accessors only store and return fields; nothing validates or derives
 * values.
 */
package com.ixtavik.forum.entity.forum;

import java.io.Serializable;
import java.util.List;

public class ResultForumPlateEntity implements Serializable {

    /**
     * Java serialization compares this value when reading an instance back; changing it makes
     * streams written with the old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4601957428293302280L;
    private int ret;
    private String text;
    /**
     * The list is written along with this object, so the List implementation passed to setData
     * must itself be serializable, as ArrayList is, or writing fails with
     * NotSerializableException.
     */
    private List<ForumPlateEntity> data;

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public List<ForumPlateEntity> getData() {
        return data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setData(List<ForumPlateEntity> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and serialized without an outer ResultForumPlateEntity;
     * it keeps its own serialVersionUID, separate from the outer class's.
     */
    public static class ForumPlateEntity implements Serializable{

        private static final long serialVersionUID = 6075404453502608836L;
        private String author;
        private int authorid;
        private String subject;
        private String postdate;
        private int redpkg;
        private String lastpost;
        /**
         * hits, replies and attnum are strings while authorid, fid, tid, redpkg, special and
         * show_ad are ints, so arithmetic on the string fields needs parsing first, and an unset
         * int field reads as 0.
         */
        private String hits;
        private String replies;
        private int special;
        private int fid;
        private String forumname;
        private String attnum;
        /**
         * imgs starts as null, not an empty list; getImgs returns the stored list itself, so
         * callers that add to it change this entry.
         */
        private List<ImgsEntity> imgs;
        private int tid;
        private String fname;
        private String icon;
        private String authoricon;
        private int show_ad;

        public String getAttnum() {
            return attnum;
        }

        public String getAuthor() {
            return author;
        }

        public String getAuthoricon() {
            return authoricon;
        }

        public int getAuthorid() {
            return authorid;
        }

        public int getFid() {
            return fid;
        }

        public String getFname() {
            return fname;
        }

        public String getForumname() {
            return forumname;
        }

        public String getHits() {
            return hits;
        }

        public String getIcon() {
            return icon;
        }

        public List<ImgsEntity> getImgs() {
            return imgs;
        }

        public String getLastpost() {
            return lastpost;
        }

        public String getPostdate() {
            return postdate;
        }

        public int getRedpkg() {
            return redpkg;
        }

        public String getReplies() {
            return replies;
        }

        public int getShow_ad() {
            return show_ad;
        }

        public int getSpecial() {
            return special;
        }

        public String getSubject() {
            return subject;
        }

        public int getTid() {
            return tid;
        }

        public void setAttnum(String attnum) {
            this.attnum = attnum;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setAuthoricon(String authoricon) {
            this.authoricon = authoricon;
        }

        public void setAuthorid(int authorid) {
            this.authorid = authorid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public void setForumname(String forumname) {
            this.forumname = forumname;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setImgs(List<ImgsEntity> imgs) {
            this.imgs = imgs;
        }

        public void setLastpost(String lastpost) {
            this.lastpost = lastpost;
        }

        public void setPostdate(String postdate) {
            this.postdate = postdate;
        }

        public void setRedpkg(int redpkg) {
            this.redpkg = redpkg;
        }

        public void setReplies(String replies) {
            this.replies = replies;
        }

        public void setShow_ad(int show_ad) {
            this.show_ad = show_ad;
        }

        public void setSpecial(int special) {
            this.special = special;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        /**
         * Serializable like its parent entry, which the parent needs because imgs is written along
         * with it; width and height are ints, so missing values come back as 0.
         */
        public static class ImgsEntity implements Serializable{

            private static final long serialVersionUID = -251665865948833426L;

            private String attachurl;
            private String url;
            private int width;
            private int height;

            public String getAttachurl() {
                return attachurl;
            }

            public int getHeight() {
                return height;
            }

            public String getUrl() {
                return url;
            }

            public int getWidth() {
                return width;
            }

            public void setAttachurl(String attachurl) {
                this.attachurl = attachurl;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }
    }
}
