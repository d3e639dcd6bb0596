/*
 * Holds a topic detail as public fields with no accessors: the banner and its size, text fields,
 * follow and expand flags, and a user section with an owner, a user list and per-user tag groups.
 * Fields are read and written directly, so nothing guards against null references or out-of-range
 * values.
 */
package com.ixtavik.forum.entity.pai;

import com.qianfanyun.base.entity.common.CommonUserEntity;

import java.util.List;

/**
 * pai 话题详情
 */
public class Pai_Tag_Detail_Entity   {
    public String banner;
    /**
     * banner_h and banner_w read 0 when never set, which matters to any code that divides by them.
     */
    public int banner_h;
    public int banner_w;
    public String desc;
    public String direct;
    public String icon;
    public String introduce;
    public int is_expand;
    public int is_follow;
    public String title;
    public UserBean user;

    public static class UserBean {
        public String direct;
        public CommonUserEntity owner;
        public List<UserListBean> user_list;
        /**
         * Kept as a String, not a number, so it needs parsing before any arithmetic.
         */
        public String user_num;

        public static class UserListBean {
            public String avatar;
            public String direct;
            public int gender;
            public int is_followed;
            public int is_vip;
            public String signature;
            public TagsBean tags;
            /**
             * uid and user_id are two separate ints, each set on its own, and nothing here keeps
             * them equal.
             */
            public int uid;
            public int user_id;
            public String username;

            public static class TagsBean {
                public List<GroupsBean> groups;
                public int is_join_meet;

                public static class GroupsBean {
                    public String bgcolor;
                    public String text;
                }
            }
        }
    }
}
