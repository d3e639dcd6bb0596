/*
 * Holds one tagged feed entry as public fields: a type, a line value and a DataBean with the post,
 * its author, location, levels, likes, replies, attachments, tags, share data and a mini-program
 * block. There are no accessors, so code reads and writes the fields directly and nothing checks
 * for null lists or nested objects. Each nested bean is a plain group of fields with no behaviour.
 */
package com.ixtavik.forum.entity.pai;

import java.util.List;

public class Pai_Tag_Hot_Entity {

    public int type;
    public int line;
    public DataBean data;

    public static class DataBean {

        public int id;
        public int user_id;
        public String nickname;
        public String avatar;
        public int gender;
        public String address;
        /**
         * latitude and longitude are Strings, so any numeric use needs parsing and must handle
         * null.
         */
        public String latitude;
        public String longitude;
        public String u_level;
        public int is_top;
        public int module_from;
        public String content;
        /**
         * created_at is a String and created_at_int is an int. They are set independently, so
         * nothing keeps them consistent.
         */
        public String created_at;
        public int created_at_int;
        public String direct;
        public int vip;
        public int lv;
        public String lv_name;
        public String lv_level;
        public int redpkg;
        public int is_liked;
        /**
         * An int here, unlike the String like_num in Pai_Tag_HotFragmentEntity, so the two cannot
         * be copied across without conversion.
         */
        public int like_num;
        public int is_join_meet;
        public String group_name;
        public String group_color;
        public String reason;
        public int reply_num;
        public ShareBean share;
        public String share_url;
        public String share_img;
        public String to_url;
        public int to_type;
        public int to_id;
        public int side_type;
        public int is_ad;
        public int show_ad;
        public int view_num;
        /**
         * This field name starts with an upper-case letter, unlike the others, so any name-based
         * lookup must match that exact case.
         */
        public WxMiniProgramBean WxMiniProgram;
        public UserTagsBean user_tags;
        /**
         * likes, replies, attaches and tags are lists that read null when never set, not empty.
         */
        public List<LikesBean> likes;
        public List<RepliesBean> replies;
        public VideoBean video;
        public List<AttachesBean> attaches;
        public List<TagsBean> tags;

        public static class ShareBean {

            public String title;
            public String content;
            public String image;
            public String url;
        }

        public static class UserTagsBean {

            public int is_join_meet;
            public List<GroupsBean> groups;

            public static class GroupsBean {

                public String bgcolor;
                public String text;
            }
        }

        public static class LikesBean {

            public String username;
            public String avatar;
            public int user_id;
        }

        public static class RepliesBean {

            public int id;
            public int user_id;
            public String nickname;
            public String content;
            public int reward_type;
            public int reply_user_id;
            public String reply_nickname;
        }

        /**
         * Declares no fields, so a video object carries no data through this class.
         */
        public static class VideoBean {
        }

        /**
         * type, width and height are raw ints that read 0 when unset, so a zero height needs a
         * guard before dividing.
         */
        public static class AttachesBean {

            public int type;
            public String url;
            public String big_url;
            public String url_square;
            public int width;
            public int height;
        }

        public static class TagsBean {

            public int id;
            public String icon;
            public String direct;
            public String name;
            public String join_img_numStr;
        }

        public static class WxMiniProgramBean  {
            public String wxPath;
            public String wxUserName;
            public String url;
            public String imageUrl;
            public String title;
            public int share_model;
        }
    }
}
