/*
 * Holds a forum listing result as a three-level tree: an outer wrapper with a ret code and text, a
 * DataEntity payload carrying display flags, and lists of threads, sub-forums, sort groups and
 * pinned threads. Every class here is a plain holder whose private fields are read and written
 * only through matching getters and setters; nothing computes, copies or validates. Setters keep
 * the list references they are given and getters hand back the same ones, so a caller that mutates
 * a returned list changes this object too. Lists that were never set stay null.
 */
package com.ixtavik.forum.entity.forum;

import com.qianfanyun.base.entity.forum.SortData;
import com.qianfanyun.base.entity.forum.ThemeTypeEntity;

import java.util.List;

public class ForumListActivityEntity {

    /**
     * Null until setData is called; readers must check it before reaching any of the nested lists.
     */
    private DataEntity data;
    /**
     * Status code kept as given; nothing here interprets it, and an unset value reads as 0.
     */
    private int ret;
    /**
     * Message text kept as given; it may be null.
     */
    private String text;

    public DataEntity getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Payload of a listing: three int flags, a theme type, a limit, and lists of threads,
     * sub-forums, sort groups and pinned threads, each null until set.
     */
    public static class DataEntity {

        /**
         * The int flags default_order, show_type and is_sort hold whatever codes were set; unset
         * ones read as 0, which cannot be told apart from a 0 that was set.
         */
        private int default_order;
        private int show_type;
        private int is_sort;
        /**
         * Each list is held by reference and may be null or empty; no setter copies or checks it.
         */
        private List<ThreadEntity> thread;
        private List<ForumEntity> forum;
        /**
         * A single ThemeTypeEntity rather than a list; null when never set.
         */
        private ThemeTypeEntity type;
        private List<SortEntity> sort;
        private List<Topped> topped;
        /**
         * Defaults to -1 rather than 0, so a reader can tell a limit that was never set from an
         * explicit limit of 0.
         */
        private int top_limit = -1;

        public int getDefault_order() {
            return default_order;
        }

        public List<ForumEntity> getForum() {
            return forum;
        }

        public int getIs_sort() {
            return is_sort;
        }

        public int getShow_type() {
            return show_type;
        }

        public List<SortEntity> getSort() {
            return sort;
        }

        public List<ThreadEntity> getThread() {
            return thread;
        }

        public int getTop_limit() {
            return top_limit;
        }

        public List<Topped> getTopped() {
            return topped;
        }

        public ThemeTypeEntity getType() {
            return type;
        }

        public void setDefault_order(int default_order) {
            this.default_order = default_order;
        }

        public void setForum(List<ForumEntity> forum) {
            this.forum = forum;
        }

        public void setIs_sort(int is_sort) {
            this.is_sort = is_sort;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public void setSort(List<SortEntity> sort) {
            this.sort = sort;
        }

        public void setThread(List<ThreadEntity> thread) {
            this.thread = thread;
        }

        public void setTop_limit(int top_limit) {
            this.top_limit = top_limit;
        }

        public void setTopped(List<Topped> topped) {
            this.topped = topped;
        }

        public void setType(ThemeTypeEntity type) {
            this.type = type;
        }

        /**
         * One sort group: an id, a display name and its SortData entries, which keep the order of
         * the list they came in.
         */
        public static class SortEntity {
            /**
             * Held by reference like the other lists; null if never set.
             */
            private List<SortData> data;
            private int sortid;
            private String sortname;

            public List<SortData> getData() {
                return data;
            }

            public int getSortid() {
                return sortid;
            }

            public String getSortname() {
                return sortname;
            }

            public void setData(List<SortData> data) {
                this.data = data;
            }

            public void setSortid(int sortid) {
                this.sortid = sortid;
            }

            public void setSortname(String sortname) {
                this.sortname = sortname;
            }
        }

        /**
         * One thread row: ids (tid, fid, authorid), author and forum names, counters, dates as
         * strings, images, a state and a long id.
         */
        public static class ThreadEntity {
            /**
             * attnum and replies are Strings while hits is an int, so numeric use of the first two
             * needs parsing, which fails on null or non-digit text.
             */
            private String attnum;
            private String author;
            private int authorid;
            private int fid;
            private String fname;
            private int hits;
            private String icon;
            private List<ImgsEntity> imgs;
            /**
             * Dates are kept as raw strings; no parsing or format check happens here.
             */
            private String lastdate;
            private String postdate;
            private int redpkg;
            private String replies;
            private int special;
            /**
             * Explicitly starts at 0; setState is the only way to change it.
             */
            private int state = 0;
            private String subject;
            private int threadtype;
            /**
             * tid is an int here, while ForumShareEntity keeps tid as a String, so passing a
             * thread from one to the other needs a conversion.
             */
            private int tid;
            /**
             * A long, unlike the int ids, and 0 until setUploadItemDBId runs.
             */
            private long uploadItemDBId;

            public String getAttnum() {
                return attnum;
            }

            public String getAuthor() {
                return author;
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

            public int getHits() {
                return hits;
            }

            public String getIcon() {
                return icon;
            }

            /**
             * Returns the stored list itself; adding to it changes this thread's images.
             */
            public List<ImgsEntity> getImgs() {
                return imgs;
            }

            public String getLastdate() {
                return lastdate;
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

            public int getSpecial() {
                return special;
            }

            public int getState() {
                return state;
            }

            public String getSubject() {
                return subject;
            }

            public int getThreadtype() {
                return threadtype;
            }

            public int getTid() {
                return tid;
            }

            public long getUploadItemDBId() {
                return uploadItemDBId;
            }

            public void setAttnum(String attnum) {
                this.attnum = attnum;
            }

            public void setAuthor(String author) {
                this.author = author;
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

            public void setHits(int hits) {
                this.hits = hits;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setImgs(List<ImgsEntity> imgs) {
                this.imgs = imgs;
            }

            public void setLastdate(String lastdate) {
                this.lastdate = lastdate;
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

            public void setSpecial(int special) {
                this.special = special;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public void setThreadtype(int threadtype) {
                this.threadtype = threadtype;
            }

            public void setTid(int tid) {
                this.tid = tid;
            }

            public void setUploadItemDBId(long uploadItemDBId) {
                this.uploadItemDBId = uploadItemDBId;
            }

            /**
             * One image of a thread: its URL, width, height and a play_button flag.
             */
            public static class ImgsEntity {

                private String attachurl;
                /**
                 * height and width read 0 until set, so a caller computing an aspect ratio must
                 * guard against dividing by zero.
                 */
                private int height;
                private int play_button = 0;
                private int width;

                public String getAttachurl() {
                    return attachurl;
                }

                public int getHeight() {
                    return height;
                }

                public int getPlay_button() {
                    return play_button;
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

                public void setPlay_button(int play_button) {
                    this.play_button = play_button;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }

        /**
         * A sub-forum entry with fid, name, logo, favors and isfavor; unset ints read 0 and unset
         * strings null.
         */
        public static class ForumEntity {

            /**
             * Shares its simple name with the ForumEntity nested in ForumResultEntity, which adds
             * descrip; imports must pick the right one.
             */
            private int favors;
            private int fid;
            private int isfavor;
            private String logo;
            private String name;

            public int getFavors() {
                return favors;
            }

            public int getFid() {
                return fid;
            }

            public int getIsfavor() {
                return isfavor;
            }

            public String getLogo() {
                return logo;
            }


            public String getName() {
                return name;
            }

            public void setFavors(int favors) {
                this.favors = favors;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public void setIsfavor(int isfavor) {
                this.isfavor = isfavor;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Pinned thread summary; tid and views are ints and the rest strings. Nothing here limits
         * how many entries the topped list holds: top_limit is only stored, never applied.
         */
        public static class Topped {


            /**
             * subject 标题
             * tid 主题id
             * author 作者
             * postdate 回复日期
             * views 阅读数
             */

            private String author;
            private String postdate;
            private String subject;
            private int tid;
            private int views;

            public String getAuthor() {
                return author;
            }

            public String getPostdate() {
                return postdate;
            }

            public String getSubject() {
                return subject;
            }

            public int getTid() {
                return tid;
            }

            public int getViews() {
                return views;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setPostdate(String postdate) {
                this.postdate = postdate;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public void setTid(int tid) {
                this.tid = tid;
            }

            public void setViews(int views) {
                this.views = views;
            }
        }
    }
}
