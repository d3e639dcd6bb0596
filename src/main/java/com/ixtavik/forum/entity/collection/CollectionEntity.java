/*
 * Holds an int ret, a String text and a list of DataEntity records. Each record holds ids, counts
 * and display Strings, a list of ImgsEntity (aid, width, height, attachurl) and a list of
 * TopicEntity.DataEntity tags taken from another package. Nothing is computed or checked, and
 * values pass through getters and setters as stored. Two ids, tid and authorid, are stored as
 * long, but their setters take int and their getters return a boxed Long, so reads and writes use
 * different types. The nested types are static, so they can be created without an outer instance.
 */
package com.ixtavik.forum.entity.collection;

import com.qianfanyun.base.entity.pai.TopicEntity;

import java.util.List;

public class CollectionEntity {

    /**
     * The fields are private, so the setters are the only way in from outside; data stays null
     * until setData is called.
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
     * A static nested class: new CollectionEntity.DataEntity() works on its own, with no
     * CollectionEntity needed.
     */
    public static class DataEntity {

        private int favid;
        /**
         * tid and authorid are long, but setTid and setAuthorid accept only int, so values above
         * Integer.MAX_VALUE (2147483647) cannot be set through them even though the field could
         * hold them.
         */
        private long tid;
        private int fid;
        private int aid;
        private String subject;
        private int gender;
        private int ifupload;
        private String content;
        private String author;
        private long authorid;
        private int pingcount;
        private String dateline;
        private int source;
        private String face;
        private String fname;
        private String lastposter;
        private String lastdate;
        private int vipid;
        private int tmpSort;
        private int isfriend;
        /**
         * hits is a String while replies and pingcount are ints, so callers comparing or summing
         * hits must parse it themselves.
         */
        private String hits;
        private int replies;
        private int degest;
        private int topped;
        private String special;
        private String typetitle;
        /**
         * Both lists start null and are never replaced with empty lists here, so callers must
         * null-check getImgs() and getTags().
         */
        private List<ImgsEntity> imgs;
        /**
         * The elements are TopicEntity.DataEntity from another package rather than a type declared
         * in this file.
         */
        private List<TopicEntity.DataEntity> tags;

        public int getAid() {
            return aid;
        }

        public String getAuthor() {
            return author;
        }

        /**
         * Autoboxes the long field into a Long; because the field is primitive the result is never
         * null, and an unset id comes back as 0L.
         */
        public Long getAuthorid() {
            return authorid;
        }

        public String getContent() {
            return content;
        }

        public String getDateline() {
            return dateline;
        }

        public int getDegest() {
            return degest;
        }

        public String getFace() {
            return face;
        }

        public int getFavid() {
            return favid;
        }

        public int getFid() {
            return fid;
        }

        public String getFname() {
            return fname;
        }

        public int getGender() {
            return gender;
        }

        public String getHits() {
            return hits;
        }

        public int getIfupload() {
            return ifupload;
        }

        public List<ImgsEntity> getImgs() {
            return imgs;
        }

        public int getIsfriend() {
            return isfriend;
        }

        public String getLastdate() {
            return lastdate;
        }

        public String getLastposter() {
            return lastposter;
        }

        public int getPingcount() {
            return pingcount;
        }

        public int getReplies() {
            return replies;
        }

        public int getSource() {
            return source;
        }

        public String getSpecial() {
            return special;
        }

        public String getSubject() {
            return subject;
        }

        public List<TopicEntity.DataEntity> getTags() {
            return tags;
        }

        /**
         * Boxes the value the same way as getAuthorid: it returns a non-null Long, or 0L if setTid
         * was never called.
         */
        public Long getTid() {
            return tid;
        }

        public int getTmpSort() {
            return tmpSort;
        }

        public int getTopped() {
            return topped;
        }

        public String getTypetitle() {
            return typetitle;
        }

        public int getVipid() {
            return vipid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        /**
         * The int argument is widened to long on assignment, and its sign is kept, so -1 is stored
         * as -1L.
         */
        public void setAuthorid(int authorid) {
            this.authorid = authorid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public void setDegest(int degest) {
            this.degest = degest;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setFavid(int favid) {
            this.favid = favid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public void setIfupload(int ifupload) {
            this.ifupload = ifupload;
        }

        public void setImgs(List<ImgsEntity> imgs) {
            this.imgs = imgs;
        }

        public void setIsfriend(int isfriend) {
            this.isfriend = isfriend;
        }

        public void setLastdate(String lastdate) {
            this.lastdate = lastdate;
        }

        public void setLastposter(String lastposter) {
            this.lastposter = lastposter;
        }

        public void setPingcount(int pingcount) {
            this.pingcount = pingcount;
        }

        public void setReplies(int replies) {
            this.replies = replies;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setSpecial(String special) {
            this.special = special;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setTags(List<TopicEntity.DataEntity> tags) {
            this.tags = tags;
        }

        /**
         * Widens the int to long as setAuthorid does; getTid then returns the same value boxed as
         * a Long.
         */
        public void setTid(int tid) {
            this.tid = tid;
        }

        public void setTmpSort(int tmpSort) {
            this.tmpSort = tmpSort;
        }

        public void setTopped(int topped) {
            this.topped = topped;
        }

        public void setTypetitle(String typetitle) {
            this.typetitle = typetitle;
        }

        public void setVipid(int vipid) {
            this.vipid = vipid;
        }

        /**
         * A static class nested inside the static DataEntity, so new
         * CollectionEntity.DataEntity.ImgsEntity() needs no enclosing instances.
         */
        public static class ImgsEntity {

            private int aid;
            /**
             * width and height are plain ints with no check; 0 is returned for either one if it
             * was never set.
             */
            private int width;
            private int height;
            private String attachurl;

            public int getAid() {
                return aid;
            }

            public String getAttachurl() {
                return attachurl;
            }

            public int getHeight() {
                return height;
            }

            public int getWidth() {
                return width;
            }

            public void setAid(int aid) {
                this.aid = aid;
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
