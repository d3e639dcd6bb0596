/*
 * Holds the newest-items page for a topic: a status code and message, and a DataEntity with the
 * topic header, an optional chat group and a list of InfoFlowPaiEntity feed items. The topic
 * header carries the banner size, share text, follow state, join counts, an owner and a list of
 * joined users, and the group holds its ids and a flag. Every accessor stores or returns its field
 * unchanged, with no defaults, copies or checks. Unset objects and lists therefore read as null
 * and unset ints as 0, so callers must check topic, chat_group and list before use.
 */
package com.ixtavik.forum.entity.pai;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;

import java.util.List;

public class Pai_Tag_NewFragmentEntity {

    private int ret;
    private String text;
    /**
     * Null until setData is called, and it holds all three sections.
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
     * topic, chat_group and list are set independently and any of them may be null, so a missing
     * chat group does not imply a missing topic.
     */
    public static class DataEntity {

        private TopicEntity topic;
        /**
         * Null when never set, so code that shows a group must check it first.
         */
        private PaiGroupEntity chat_group;
        /**
         * Uses the same InfoFlowPaiEntity item type as the recommend and square responses. The
         * getter returns this list itself, not a copy.
         */
        private java.util.List<InfoFlowPaiEntity> list;

        public TopicEntity getTopic() {
            return topic;
        }

        public PaiGroupEntity getChat_group() {
            return chat_group;
        }

        public List<InfoFlowPaiEntity> getList() {
            return list;
        }

        public void setTopic(TopicEntity topic) {
            this.topic = topic;
        }

        public void setChat_group(PaiGroupEntity chat_group) {
            this.chat_group = chat_group;
        }

        public void setList(List<InfoFlowPaiEntity> list) {
            this.list = list;
        }

        /**
         * Header fields for the topic. Counts such as join_img_numStr and join_user_count are
         * Strings, while is_followed, banner_w and banner_h are ints that read 0 when unset.
         */
        public static class TopicEntity {

            private int id;
            private String name;
            private String banner;
            private String icon;
            private String direct;
            /**
             * banner_w and banner_h read 0 when never set, so code that scales the banner by their
             * ratio must guard against a zero width or height.
             */
            private int banner_w;
            private int banner_h;
            private String introduce;
            private String share_introduce;
            private String share_url;
            /**
             * An int, not a boolean, and the class does not restrict its values.
             */
            private int is_followed;
            private String join_img_numStr;
            private String join_user_count;
            /**
             * The owner's id is a String, while JoinUserEntity ids are ints, so the two cannot be
             * compared directly without conversion.
             */
            private OwnerEntity owner;
            /**
             * target_type and target_val are a raw int and a String set independently; nothing
             * here ties one to the other.
             */
            private int target_type;
            private String target_val;
            /**
             * Null until it is set. getJoin_user returns the same list, so edits made through it
             * change this object.
             */
            private List<JoinUserEntity> join_user;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getBanner() {
                return banner;
            }

            public String getIcon() {
                return icon;
            }

            public String getDirect() {
                return direct;
            }

            public int getBanner_w() {
                return banner_w;
            }

            public int getBanner_h() {
                return banner_h;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getShare_introduce() {
                return share_introduce;
            }

            public String getShare_url() {
                return share_url;
            }

            public int getIs_followed() {
                return is_followed;
            }

            public String getJoin_img_numStr() {
                return join_img_numStr;
            }

            public String getJoin_user_count() {
                return join_user_count;
            }

            public OwnerEntity getOwner() {
                return owner;
            }

            public List<JoinUserEntity> getJoin_user() {
                return join_user;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setDirect(String direct) {
                this.direct = direct;
            }

            public void setBanner_w(int banner_w) {
                this.banner_w = banner_w;
            }

            public void setBanner_h(int banner_h) {
                this.banner_h = banner_h;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setShare_introduce(String share_introduce) {
                this.share_introduce = share_introduce;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public void setIs_followed(int is_followed) {
                this.is_followed = is_followed;
            }

            public void setJoin_img_numStr(String join_img_numStr) {
                this.join_img_numStr = join_img_numStr;
            }

            public void setJoin_user_count(String join_user_count) {
                this.join_user_count = join_user_count;
            }

            public void setOwner(OwnerEntity owner) {
                this.owner = owner;
            }

            /**
             * These target accessors sit among the setters rather than with the other getters, but
             * they behave the same way, as plain pass-throughs.
             */
            public int getTarget_type() {
                return target_type;
            }

            public void setTarget_type(int target_type) {
                this.target_type = target_type;
            }

            public String getTarget_val() {
                return target_val;
            }

            public void setTarget_val(String target_val) {
                this.target_val = target_val;
            }

            public void setJoin_user(List<JoinUserEntity> join_user) {
                this.join_user = join_user;
            }

            /**
             * Holds only an id and an icon, and the id is a String here.
             */
            public static class OwnerEntity {

                private String id;
                private String icon;

                public String getId() {
                    return id;
                }

                public String getIcon() {
                    return icon;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }
            }

            /**
             * One joined user with an int id, which reads 0 when unset, and an avatar string.
             */
            public static class JoinUserEntity {

                private int id;
                private String avatar;

                public int getId() {
                    return id;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }

        }

        /**
         * gid is an int while eid is a String, and both are stored as given. is_max is a raw int
         * that reads 0 when unset.
         */
        public static class PaiGroupEntity {

            private int gid;
            private String cover;
            private String name;
            private String eid;
            private String desc;
            private int is_max;

            public int getGid() {
                return gid;
            }

            public String getCover() {
                return cover;
            }

            public String getName() {
                return name;
            }

            public String getEid() {
                return eid;
            }

            public String getDesc() {
                return desc;
            }

            public int getIs_max() {
                return is_max;
            }

            public void setGid(int gid) {
                this.gid = gid;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setEid(String eid) {
                this.eid = eid;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIs_max(int is_max) {
                this.is_max = is_max;
            }
        }

    }
}
