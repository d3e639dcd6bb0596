/*
 * Holds a topic module result as plain mutable values: an int ret, a text string and a data
 * payload, with nested types for a page made of a cursor, top, feed and foot item lists, an ext
 * block of page settings and a head carrying one topic. Getters return fields as stored and
 * setters only assign, so unset ints read 0, booleans false and references null, except
 * ExtEntity.tabs, which starts as an empty list. Several fields use the base-package
 * ModuleDataEntity nested classes rather than the same-named classes nested here, so the two sets
 * of types stay separate.
 */
package com.ixtavik.forum.entity.home;

import com.qianfanyun.base.entity.FloatBtnEntity;
import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.qianfanyun.base.entity.forum.ForumTabEntity;
import com.qianfanyun.base.entity.infoflowmodule.CollectIdExt;
import com.qianfanyun.base.entity.infoflowmodule.HomeColumnForumExt;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowForumExtEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeTopicModuleEntity {

    /**
     * Typed as ModuleDataEntity.DataEntity from the base package, not as the DataEntity nested
     * below, so an instance of the nested class cannot be passed to setData, and changes to the
     * nested class do not reach this field.
     */
    private ModuleDataEntity.DataEntity data;
    private int ret;
    private String text;

    public ModuleDataEntity.DataEntity getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(ModuleDataEntity.DataEntity data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Page payload with a paging cursor, three ordered item lists and nullable ext and head
     * blocks; it is declared Serializable, so its non-transient fields take part in Java
     * serialization along with it.
     */
    public static class DataEntity implements Serializable {

        /**
         * Java serialization compares this identifier when reading, so a stream written with a
         * different value fails with InvalidClassException, while a class change that keeps it is
         * read as compatible.
         */
        private static final long serialVersionUID = -9065932743664955658L;

        /**
         * Plain int with no paging logic here; it stays 0 until setCursor assigns it, and nothing
         * checks it against the lists below.
         */
        private int cursor;
        /**
         * Like the outer data field, this uses the base-package
         * ModuleDataEntity.DataEntity.ExtEntity, not the ExtEntity nested in this class.
         */
        private ModuleDataEntity.DataEntity.ExtEntity ext;
        /**
         * The three lists are stored by reference: the setters keep the caller's list and the
         * getters hand it back, so edits through either side show in both, and each list is null
         * until set.
         */
        private List<ModuleItemEntity> feed;
        private List<ModuleItemEntity> foot;
        private List<ModuleItemEntity> top;
        /**
         * Only this field of DataEntity uses a type nested here; the topic is reached as
         * getHead().getTopic(), and either step can return null.
         */
        private HeadEntity head;

        public int getCursor() {
            return cursor;
        }

        public ModuleDataEntity.DataEntity.ExtEntity getExt() {
            return ext;
        }

        public List<ModuleItemEntity> getFeed() {
            return feed;
        }

        public List<ModuleItemEntity> getFoot() {
            return foot;
        }

        public HeadEntity getHead() {
            return head;
        }

        public List<ModuleItemEntity> getTop() {
            return top;
        }

        public void setCursor(int cursor) {
            this.cursor = cursor;
        }

        public void setExt(ModuleDataEntity.DataEntity.ExtEntity ext) {
            this.ext = ext;
        }

        public void setFeed(List<ModuleItemEntity> feed) {
            this.feed = feed;
        }

        public void setFoot(List<ModuleItemEntity> foot) {
            this.foot = foot;
        }

        public void setHead(HeadEntity head) {
            this.head = head;
        }

        public void setTop(List<ModuleItemEntity> top) {
            this.top = top;
        }


        /**
         * Page-level settings and counters grouped as one Serializable block; its fields are
         * independent, so setting one never updates another with a similar name.
         */
        public static class ExtEntity implements Serializable {
            private static final long serialVersionUID = -4897505797969177575L;
            /**
             * forum, float_btn, forumInfo, share and last_id are objects from the base package,
             * each null until its setter runs.
             */
            private InfoFlowForumExtEntity forum;
            /**
             * tab_id and tabid are two separate fields with separate accessors; writing one leaves
             * the other at its old value, so a reader must use the one that was set.
             */
            private int tab_id;
            private int lastStatus;
            private int tabid;
            private int type;
            private int weather;
            /**
             * new_refresh_num, last_post_id, new_post, last_side_id, new_post_id and reply_num are
             * plain ints with no relation between them, and none is computed from the lists in
             * DataEntity.
             */
            private int new_refresh_num;
            private int last_post_id;
            /**
             * Held as a String, not a number, so any comparison or arithmetic needs parsing by the
             * caller.
             */
            private String last_year;
            private String home_title;
            private String reward_txt;
            private FloatBtnEntity float_btn;
            private int new_post;
            private int last_side_id;
            private HomeColumnForumExt forumInfo;
            private int new_post_id;
            private String text;
            private int reply_num;
            /**
             * last_id is a CollectIdExt object, unrelated in type to the int last_post_id; the two
             * are stored and read independently.
             */
            private CollectIdExt last_id;
            private String link;
            /**
             * Boolean exposed through isSearch rather than a get prefix; it reads false until
             * setSearch(true).
             */
            private boolean search;
            private ForumPlateShareEntity share;
            /**
             * tab_info and tabs are two different tab collections: tab_info is a List of
             * ForumTabEntity that starts null, while tabs is an ArrayList of base-package Tabs
             * entries that starts empty.
             */
            private List<ForumTabEntity> tab_info;
            private ModuleDataEntity.DataEntity.ExtEntity.InfoBean info;
            /**
             * Package-private and initialised here, so a new ExtEntity gives getTabs().size() == 0
             * instead of null, and classes in the same package may read or replace it without the
             * accessors.
             */
            ArrayList<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs = new ArrayList<>();

            public InfoFlowForumExtEntity getForum() {
                return forum;
            }

            public int getTab_id() {
                return tab_id;
            }

            public int getLastStatus() {
                return lastStatus;
            }

            public int getTabid() {
                return tabid;
            }

            public int getType() {
                return type;
            }

            public int getWeather() {
                return weather;
            }

            public int getNew_refresh_num() {
                return new_refresh_num;
            }

            public int getLast_post_id() {
                return last_post_id;
            }

            public String getLast_year() {
                return last_year;
            }

            public String getHome_title() {
                return home_title;
            }

            public String getReward_txt() {
                return reward_txt;
            }

            public FloatBtnEntity getFloat_btn() {
                return float_btn;
            }

            public int getNew_post() {
                return new_post;
            }

            public int getLast_side_id() {
                return last_side_id;
            }

            public HomeColumnForumExt getForumInfo() {
                return forumInfo;
            }

            public int getNew_post_id() {
                return new_post_id;
            }

            public String getText() {
                return text;
            }

            public int getReply_num() {
                return reply_num;
            }

            public CollectIdExt getLast_id() {
                return last_id;
            }

            public String getLink() {
                return link;
            }

            public boolean isSearch() {
                return search;
            }

            public ForumPlateShareEntity getShare() {
                return share;
            }

            public List<ForumTabEntity> getTab_info() {
                return tab_info;
            }


            public ModuleDataEntity.DataEntity.ExtEntity.InfoBean getInfo() {
                return info;
            }

            /**
             * Returns the stored list itself, so adding to the result adds to this object's tabs;
             * it returns null only after setTabs(null).
             */
            public ArrayList<ModuleDataEntity.DataEntity.ExtEntity.Tabs> getTabs() {
                return tabs;
            }

            public void setForum(InfoFlowForumExtEntity forum) {
                this.forum = forum;
            }

            public void setTab_id(int tab_id) {
                this.tab_id = tab_id;
            }

            public void setLastStatus(int lastStatus) {
                this.lastStatus = lastStatus;
            }

            public void setTabid(int tabid) {
                this.tabid = tabid;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setWeather(int weather) {
                this.weather = weather;
            }

            public void setNew_refresh_num(int new_refresh_num) {
                this.new_refresh_num = new_refresh_num;
            }

            public void setLast_post_id(int last_post_id) {
                this.last_post_id = last_post_id;
            }

            public void setLast_year(String last_year) {
                this.last_year = last_year;
            }

            public void setHome_title(String home_title) {
                this.home_title = home_title;
            }

            public void setReward_txt(String reward_txt) {
                this.reward_txt = reward_txt;
            }

            public void setFloat_btn(FloatBtnEntity float_btn) {
                this.float_btn = float_btn;
            }

            public void setNew_post(int new_post) {
                this.new_post = new_post;
            }

            public void setLast_side_id(int last_side_id) {
                this.last_side_id = last_side_id;
            }

            public void setForumInfo(HomeColumnForumExt forumInfo) {
                this.forumInfo = forumInfo;
            }

            public void setNew_post_id(int new_post_id) {
                this.new_post_id = new_post_id;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setReply_num(int reply_num) {
                this.reply_num = reply_num;
            }

            public void setLast_id(CollectIdExt last_id) {
                this.last_id = last_id;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setSearch(boolean search) {
                this.search = search;
            }

            public void setShare(ForumPlateShareEntity share) {
                this.share = share;
            }

            public void setTab_info(List<ForumTabEntity> tab_info) {
                this.tab_info = tab_info;
            }


            public void setInfo(ModuleDataEntity.DataEntity.ExtEntity.InfoBean info) {
                this.info = info;
            }

            /**
             * Replaces the list reference outright, dropping the initial empty list; the caller's
             * list is kept, not copied.
             */
            public void setTabs(ArrayList<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs) {
                this.tabs = tabs;
            }

            /**
             * Topic info with a name, description, sid, status and cover list; ExtEntity.info is
             * typed with the base-package InfoBean, not with this class.
             */
            public static class InfoBean {

                private String desc;
                private String name;
                private int sid;
                private int status;
                /**
                 * Typed with the base-package CoversBean, not the CoversBean nested below, and
                 * null until setCovers runs.
                 */
                private List<ModuleDataEntity.DataEntity.ExtEntity.InfoBean.CoversBean> covers;

                public List<ModuleDataEntity.DataEntity.ExtEntity.InfoBean.CoversBean> getCovers() {
                    return covers;
                }

                public String getDesc() {
                    return desc;
                }

                public String getName() {
                    return name;
                }

                public int getSid() {
                    return sid;
                }

                public int getStatus() {
                    return status;
                }

                public void setCovers(List<ModuleDataEntity.DataEntity.ExtEntity.InfoBean.CoversBean> covers) {
                    this.covers = covers;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setSid(int sid) {
                    this.sid = sid;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                /**
                 * Image size and address as independent fields; width and height are ints with no
                 * ratio or bounds check, and unset sizes read 0.
                 */
                public static class CoversBean {

                    private int height;
                    private String url;
                    private int width;

                    public int getHeight() {
                        return height;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public int getWidth() {
                        return width;
                    }

                    public void setHeight(int height) {
                        this.height = height;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public void setWidth(int width) {
                        this.width = width;
                    }
                }
            }

            /**
             * Tab name and int tab id pair; ExtEntity.tabs holds the base-package Tabs, so entries
             * of this nested type cannot be placed in that list.
             */
            public static class Tabs implements Serializable {
                private static final long serialVersionUID = -8198200939492294834L;
                private String tab_name;
                private int tab_id;

                public int getTab_id() {
                    return tab_id;
                }

                public String getTab_name() {
                    return tab_name;
                }

                public void setTab_id(int tab_id) {
                    this.tab_id = tab_id;
                }

                public void setTab_name(String tab_name) {
                    this.tab_name = tab_name;
                }
            }
        }

        /**
         * Wrapper around a single topic reference, which stays null until setTopic runs, so
         * callers check it before reading the topic's fields.
         */
        public static class HeadEntity {

            private TopicEntity topic;

            public TopicEntity getTopic() {
                return topic;
            }

            public void setTopic(TopicEntity topic) {
                this.topic = topic;
            }

            public static class TopicEntity {
                private String icon;
                private String name;
                private int id;
                /**
                 * Follow state is an int, not a boolean, and nothing here limits its values; a new
                 * TopicEntity reads 0.
                 */
                private int is_followed;
                /**
                 * Held as display text rather than a number, so the caller shows or parses it as
                 * given.
                 */
                private String join_img_numStr;

                public String getIcon() {
                    return icon;
                }

                public int getId() {
                    return id;
                }

                public int getIs_followed() {
                    return is_followed;
                }

                public String getJoin_img_numStr() {
                    return join_img_numStr;
                }

                public String getName() {
                    return name;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIs_followed(int is_followed) {
                    this.is_followed = is_followed;
                }

                public void setJoin_img_numStr(String join_img_numStr) {
                    this.join_img_numStr = join_img_numStr;
                }

                public void setName(String name) {
                    this.name = name;
                }

            }
        }
    }
}
