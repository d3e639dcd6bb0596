/*
 * Holds a page of hot items for a tag: a status code, a message and a list of DataEntity posts,
 * each with author details, content, like state and an optional cover image. The accessors pass
 * fields through unchanged, with one exception: getLike_num turns a null count into an empty
 * string. Fields with explicit zero defaults read 0 until a setter changes them.
 */
package com.ixtavik.forum.entity.pai;

public class Pai_Tag_HotFragmentEntity   {

    private int ret;
    private String text;
    /**
     * Null until setData is called. The getter returns the same list reference, so edits made
     * through it change this object.
     */
    private java.util.List<DataEntity> data;

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public java.util.List<DataEntity> getData() {
        return data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setData(java.util.List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One post in the page. The ints read 0 and the object and String fields read null until set,
     * except like_num, whose getter never returns null.
     */
    public static class DataEntity {

        private int id;
        private int user_id;
        private String nickname;
        private String avatar;
        private int gender;
        private String content;
        /**
         * Kept as a String exactly as set; nothing here parses it.
         */
        private String created_at;
        private String direct;
        /**
         * side_type, is_join_meet and vip are set to 0 explicitly, the same value Java would give
         * them, so an object that never gets these values reports 0.
         */
        private int side_type=0;
        private int is_liked;
        /**
         * Stored as a String and may be null; only the getter substitutes a value.
         */
        private String like_num;
        private int is_join_meet=0;
        private int vip=0;
        /**
         * May be null when never set. getCover returns it as it is, unlike getLike_num.
         */
        private CoverEntity cover;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDirect() {
            return direct;
        }

        public int getSide_type() {
            return side_type;
        }

        public int getIs_liked() {
            return is_liked;
        }

        /**
         * Returns "" when like_num is null, otherwise the stored string. For example, after
         * setLike_num(null) this returns "", and after setLike_num("12") it returns "12". The
         * field itself still holds null, so code that reads the field directly sees null.
         */
        public String getLike_num() {
            return like_num!=null? like_num:"";
        }

        public int getIs_join_meet() {
            return is_join_meet;
        }

        public int getVip() {
            return vip;
        }

        public CoverEntity getCover() {
            return cover;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public void setSide_type(int side_type) {
            this.side_type = side_type;
        }

        public void setIs_liked(int is_liked) {
            this.is_liked = is_liked;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public void setIs_join_meet(int is_join_meet) {
            this.is_join_meet = is_join_meet;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public void setCover(CoverEntity cover) {
            this.cover = cover;
        }

        /**
         * width and height are plain ints that read 0 when unset, so code deriving an aspect ratio
         * from them must guard against a zero height.
         */
        public static class CoverEntity   {

            private String url;
            private int width;
            private int height;
            private int type;
            /**
             * Kept as a String, with no parsing or format check.
             */
            private String attach_time;

            public String getUrl() {
                return url;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public int getType() {
                return type;
            }

            public String getAttach_time() {
                return attach_time;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setAttach_time(String attach_time) {
                this.attach_time = attach_time;
            }
        }
    }
}
