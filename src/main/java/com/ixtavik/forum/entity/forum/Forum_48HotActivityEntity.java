/*
 * Holds a list result: a ret code and text around a list of thread summaries, each with forum,
 * author, counters, a post date and images. Every class is a plain holder with private fields
 * behind getters and setters. The list setters keep the caller's reference, and unset lists stay
 * null.
 */
package com.ixtavik.forum.entity.forum;

import java.util.List;

public class Forum_48HotActivityEntity {

    /**
     * Primitive, so a code that was never set reads 0.
     */
    private int ret;
    private String text;
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * One thread summary; tid, fid and authorid are ints while hits and replies are Strings, so
     * numeric sorting or sums need parsing that fails on null or non-digit text.
     */
    public static class DataEntity {

        private String forumname;
        private int fid;
        private int tid;
        private String subject;
        private String hits;
        private String replies;
        private String author;
        /**
         * author and authoricon are set separately, so either may be null while the other is
         * filled.
         */
        private String authoricon;
        /**
         * postdate is a raw string, stored without any format check.
         */
        private String postdate;
        private int authorid;
        /**
         * May be null or empty; readers should check before taking the first image.
         */
        private List<ImgsEntity> imgs;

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

        public String getForumname() {
            return forumname;
        }

        public String getHits() {
            return hits;
        }

        public List<ImgsEntity> getImgs() {
            return imgs;
        }

        public String getPostdate() {
            return postdate;
        }

        public String getReplies() {
            return replies;
        }

        public String getSubject() {
            return subject;
        }

        public int getTid() {
            return tid;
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

        public void setForumname(String forumname) {
            this.forumname = forumname;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public void setImgs(List<ImgsEntity> imgs) {
            this.imgs = imgs;
        }

        public void setPostdate(String postdate) {
            this.postdate = postdate;
        }

        public void setReplies(String replies) {
            this.replies = replies;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        /**
         * An image's URL with width and height, both 0 until set, so an aspect-ratio computation
         * must guard against zero. This shape lacks the play_button flag of
         * ForumListActivityEntity's ImgsEntity.
         */
        public static class ImgsEntity {

            private String attachurl;
            private int width;
            private int height;

            public String getAttachurl() {
                return attachurl;
            }

            public int getHeight() {
                return height;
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

            public void setWidth(int width) {
                this.width = width;
            }
        }
    }
}
