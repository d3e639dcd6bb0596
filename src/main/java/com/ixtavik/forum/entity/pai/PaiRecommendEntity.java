/*
 * Holds a recommendation response as a plain mutable data holder: a status code and message at the
 * top, and a nested DataEntity with the feed list, top ads, a bar section, users and topics.
 * Nothing here computes or validates. Each getter returns the stored reference as it is, so a list
 * that was never set reads as null rather than empty, and callers must check it before iterating.
 * The STATE_ constants are plain int codes 0, 1 and 2, declared beside ret but not tied to it by
 * any code here.
 */
package com.ixtavik.forum.entity.pai;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;

import java.util.List;

/**
 * Every accessor in this class and its nested classes is a direct pass-through. Setting a list and
 * then changing it elsewhere changes what the getter returns, because no copy is made.
 */
public class PaiRecommendEntity {
    /**
     * 发送成功
     */
    public static final int STATE_SEND_SUCCESS = 0;
    /**
     * 发送中
     */
    public static final int STATE_SENDING = 1;
    /**
     * 发送失败
     */
    public static final int STATE_SEND_FAILURE = 2;

    /**
     * No range is enforced, and an instance that was never given a value reports 0. If ret is ever
     * compared with the STATE_ codes, an unset ret reads the same as STATE_SEND_SUCCESS.
     */
    private int ret;
    private String text;
    /**
     * Null until setData is called, so getData().getList() fails on an instance that was never
     * filled.
     */
    private DataEntity data;

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public DataEntity getData() {
        return data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Groups the sections of the payload. Each List field keeps whatever reference was set, so a
     * change made through one getter's list is seen by every holder of that list.
     */
    public static class DataEntity {
        /**
         * The getter for this flag uses the is-prefix form isClose_topics_cover, not
         * getClose_topics_cover, so any code that reads it by accessor name must use that form.
         */
        private boolean close_topics_cover;
        /**
         * Plain int that reads 0 when it was never set; the class gives the number no meaning of
         * its own.
         */
        private int hot_bar ;
        /**
         * Feed items of the shared InfoFlowPaiEntity type, the same element type used by
         * Pai_NearDynamicEntity and Pai_NewForumSquareEntity in this package.
         */
        private List<InfoFlowPaiEntity> list;
        private List<TopAdEntity> top_ad;
        /**
         * Null until setBar is called, independently of list, so one section can be present while
         * another is missing.
         */
        private List<BarEntity> bar ;

        private List<UsersEntity> users;
        private List<TopicsEntity> topics;


        public List<BarEntity> getBar() {
            return bar;
        }

        public int  getHot_bar() {
            return hot_bar;
        }
        public boolean isClose_topics_cover() {
            return close_topics_cover;
        }

        public List<InfoFlowPaiEntity> getList() {
            return list;
        }

        public List<TopAdEntity> getTop_ad() {
            return top_ad;
        }

        public List<TopicsEntity> getTopics() {
            return topics;
        }

        public List<UsersEntity> getUsers() {
            return users;
        }

        public void setBar(List<BarEntity> bar) {
            this.bar = bar;
        }

        public void setClose_topics_cover(boolean close_topics_cover) {
            this.close_topics_cover = close_topics_cover;
        }

        public void setHot_bar(int hot_bar) {
            this.hot_bar = hot_bar;
        }

        public void setList(List<InfoFlowPaiEntity> list) {
            this.list = list;
        }

        public void setTop_ad(List<TopAdEntity> top_ad) {
            this.top_ad = top_ad;
        }

        public void setTopics(List<TopicsEntity> topics) {
            this.topics = topics;
        }

        public void setUsers(List<UsersEntity> users) {
            this.users = users;
        }

        /**
         * One bar entry. is_liked is an int rather than a boolean, so callers decide which values
         * count as liked. The id and user_id ints read 0 when never set.
         */
        public static class BarEntity {

            private String avatar ;
            private String content ;
            private String cover ;
            private int id ;
            private int is_liked ;
            private String nickname ;
            private int user_id ;

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public String getCover() {
                return cover;
            }

            public int getId() {
                return id;
            }

            public int getIs_liked() {
                return is_liked;
            }

            public String getNickname() {
                return nickname;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_liked(int is_liked) {
                this.is_liked = is_liked;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
        }
        /**
         * One top ad item. ad_type and is_ad are raw ints with no checking, and url and tag_img
         * are strings stored as given, with no parsing or format check.
         */
        public static class TopAdEntity {
            private int ad_type;
            private int bbs_tid;
            private int is_ad;
            private String tag_desc;
            private int tag_id;
            private String tag_img;
            private String tag_name;
            private String url;

            public int getAd_type() {
                return ad_type;
            }

            public int getBbs_tid() {
                return bbs_tid;
            }

            public int getIs_ad() {
                return is_ad;
            }

            public String getTag_desc() {
                return tag_desc;
            }

            public int getTag_id() {
                return tag_id;
            }

            public String getTag_img() {
                return tag_img;
            }

            public String getTag_name() {
                return tag_name;
            }

            public String getUrl() {
                return url;
            }

            public void setAd_type(int ad_type) {
                this.ad_type = ad_type;
            }

            public void setBbs_tid(int bbs_tid) {
                this.bbs_tid = bbs_tid;
            }

            public void setIs_ad(int is_ad) {
                this.is_ad = is_ad;
            }

            public void setTag_desc(String tag_desc) {
                this.tag_desc = tag_desc;
            }

            public void setTag_id(int tag_id) {
                this.tag_id = tag_id;
            }

            public void setTag_img(String tag_img) {
                this.tag_img = tag_img;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * num_str and num_str_short are Strings, not numbers, so no arithmetic is possible on them
         * without parsing, and either may be null when unset.
         */
        public static class TopicsEntity   {
            private String banner;
            private String icon;
            private int id;
            private String name;
            private String num_str;
            private String num_str_short;

            public String getBanner() {
                return banner;
            }

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNum_str() {
                return num_str;
            }

            public String getNum_str_short() {
                return num_str_short;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum_str(String num_str) {
                this.num_str = num_str;
            }

            public void setNum_str_short(String num_str_short) {
                this.num_str_short = num_str_short;
            }
        }

        /**
         * vip is a raw int, 0 when never set. id and nickname have no link to the BarEntity fields
         * of the same names.
         */
        public static class UsersEntity {
            private int id;
            private String nickname;
            private String avatar;
            private int vip;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getVip() {
                return vip;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }
        }
    }
}
