/*
 * Holds one topic post as plain mutable values: post fields such as id, content, time and counts,
 * an author with profile fields and tag groups, and a list of attachments carrying URLs, sizes and
 * a type. Getters return fields as stored and setters only assign, with no validation or copying,
 * so unset ints read 0 and references null. None of these classes implements Serializable.
 */
package com.ixtavik.forum.entity.home;

import java.util.List;

public class TopicItemEntity {

    private int from;
    /**
     * Both times are kept as Strings, while AttachesEntity.time_length is an int, so a video's
     * length can appear in two forms that nothing here keeps in step.
     */
    private String video_time;
    private String time;
    /**
     * show_ad, is_liked and from are int codes with no range check; each reads 0 on a new object.
     */
    private int show_ad;
    /**
     * reply_num is an int but like_num is a String, so the like count is handled as text, for
     * example "12", and must be parsed before any arithmetic.
     */
    private int reply_num;
    private AuthorEntity author;
    private int is_liked;
    private String content;
    private String like_num;
    private int id;
    /**
     * Same field name as AuthorEntity.direct, but the two are separate strings on separate
     * objects.
     */
    private String direct;
    /**
     * Stored by reference and null until set, so code reading it checks for null as well as for an
     * empty list.
     */
    private List<AttachesEntity> attaches;

    public List<AttachesEntity> getAttaches() {
        return attaches;
    }

    public AuthorEntity getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getDirect() {
        return direct;
    }

    public int getFrom() {
        return from;
    }

    public int getId() {
        return id;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public String getLike_num() {
        return like_num;
    }

    public int getReply_num() {
        return reply_num;
    }

    public int getShow_ad() {
        return show_ad;
    }

    public String getTime() {
        return time;
    }

    public String getVideo_time() {
        return video_time;
    }

    public void setAttaches(List<AttachesEntity> attaches) {
        this.attaches = attaches;
    }

    public void setAuthor(AuthorEntity author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public void setShow_ad(int show_ad) {
        this.show_ad = show_ad;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    public static class AuthorEntity {

        private int is_vip;
        private String direct;
        private String signature;
        private String avatar;
        /**
         * user_id and uid are separate ints; setting one leaves the other unchanged, so a reader
         * must use the one the data actually fills.
         */
        private int user_id;
        private String username;
        private int uid;
        /**
         * gender, is_vip and is_followed are ints with no limit on their values; a new
         * AuthorEntity reads 0 for each.
         */
        private int gender;
        private int is_followed;
        /**
         * tags is null until set, and its groups list may itself be null, so reaching a group's
         * text through getTags().getGroups() takes two null checks.
         */
        private TagsEntity tags;

        public String getAvatar() {
            return avatar;
        }

        public String getDirect() {
            return direct;
        }

        public int getGender() {
            return gender;
        }

        public int getIs_followed() {
            return is_followed;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getSignature() {
            return signature;
        }

        public TagsEntity getTags() {
            return tags;
        }

        public int getUid() {
            return uid;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setIs_followed(int is_followed) {
            this.is_followed = is_followed;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setTags(TagsEntity tags) {
            this.tags = tags;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public static class TagsEntity {
            /**
             * is_join_meet : 0
             * groups : []
             */

            private int is_join_meet;
            /**
             * Stored by reference, so the list passed to setGroups is the same one getGroups
             * returns.
             */
            private List<GroupsEntity> groups;

            public List<GroupsEntity> getGroups() {
                return groups;
            }

            public int getIs_join_meet() {
                return is_join_meet;
            }

            public void setGroups(List<GroupsEntity> groups) {
                this.groups = groups;
            }

            public void setIs_join_meet(int is_join_meet) {
                this.is_join_meet = is_join_meet;
            }

            /**
             * Label text with a background colour string; the colour is kept as given and not
             * parsed or checked here.
             */
            public static class GroupsEntity {
                private String bgcolor;
                private String text;

                public String getBgcolor() {
                    return bgcolor;
                }

                public String getText() {
                    return text;
                }

                public void setBgcolor(String bgcolor) {
                    this.bgcolor = bgcolor;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }
    }

    /**
     * One attachment with three address strings, a size, a duration and a type code; no field is
     * computed from another.
     */
    public static class AttachesEntity {

        /**
         * down_url, origin_url and url are independent, so setting one does not fill the others.
         */
        private String down_url;
        private int height;
        private String origin_url;
        /**
         * Length as an int, unlike the String video_time on the post; unset it reads 0.
         */
        private int time_length;
        /**
         * Type code with no range check or constants here, so any int is accepted.
         */
        private int type;
        private String url;
        private int width;

        public String getDown_url() {
            return down_url;
        }

        public int getHeight() {
            return height;
        }

        public String getOrigin_url() {
            return origin_url;
        }

        public int getTime_length() {
            return time_length;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setDown_url(String down_url) {
            this.down_url = down_url;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setOrigin_url(String origin_url) {
            this.origin_url = origin_url;
        }

        public void setTime_length(int time_length) {
            this.time_length = time_length;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
