/*
 * Holds a result made of an int ret, a text string and a ForumAllPlatEntity payload, all set and
 * read through plain accessors. The payload pairs a single ForumHotPlatEntity in allforum with a
 * list of the same type in forums, so the lone entry and the list entries share one shape. No
 * method checks or links values; each setter simply replaces its field.
 */
package com.ixtavik.forum.entity.forum;

import java.util.List;

public class ResultForumHotPlatEntity {

    private ForumAllPlatEntity data;
    /**
     * ret is a primitive int, so an object whose ret was never set reads as 0 and can't be told
     * apart from one set to 0.
     */
    private int ret;
    private String text;

    public ForumAllPlatEntity getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(ForumAllPlatEntity data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class ForumAllPlatEntity {

        private ForumHotPlatEntity allforum;
        /**
         * forums stays null until setForums is called; getForums returns the stored list itself,
         * so changes made through it change this payload.
         */
        private List<ForumHotPlatEntity> forums;

        public ForumHotPlatEntity getAllforum() {
            return allforum;
        }

        public List<ForumHotPlatEntity> getForums() {
            return forums;
        }

        public void setAllforum(ForumHotPlatEntity allforum) {
            this.allforum = allforum;
        }

        public void setForums(List<ForumHotPlatEntity> forums) {
            this.forums = forums;
        }

        public static class ForumHotPlatEntity {

            /**
             * default_order and is_skip are plain ints with no range check; any value passes
             * through their setters unchanged, and unset ones read as 0.
             */
            private int default_order;
            private int fid;
            private int is_skip;
            private String logo;
            private String name;
            private String url;

            public int getDefault_order() {
                return default_order;
            }

            public int getFid() {
                return fid;
            }

            public int getIs_skip() {
                return is_skip;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public void setDefault_order(int default_order) {
                this.default_order = default_order;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public void setIs_skip(int is_skip) {
                this.is_skip = is_skip;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

    }
}
