/*
 * Serializable response tree for one module page. The outer object carries an int ret and a text
 * string next to a DataEntity; DataEntity splits rows into top, head, feed and foot lists of
 * ModuleItemEntity, plus a cursors string, an ExtEntity of page-level extras and a ChatGroup.
 * ExtEntity in turn nests InfoBean with its CoversBean list, Tabs, TopicEntity and VideoTag.
 * hasModuleData is the only method that computes anything; the rest are plain getters and setters
 * that store and return references as given. ExtEntity.tabs is the only field that starts
 * non-null.
 */
package com.qianfanyun.base.entity.infoflowmodule.base;

import com.qianfanyun.base.entity.FloatBtnEntity;
import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.qianfanyun.base.entity.forum.ForumTabEntity;
import com.qianfanyun.base.entity.infoflowmodule.CollectIdExt;
import com.qianfanyun.base.entity.infoflowmodule.HomeColumnForumExt;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowForumExtEntity;
import com.qianfanyun.base.entity.my.MakeFriendsData;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A module page: top, head, feed and foot rows plus the page cursor and extra data.
 */
public class ModuleDataEntity implements Serializable {

    /**
     * Status code and message sit beside data; nothing in this class reads ret or text, so
     * checking them falls to the caller.
     */
    private int ret;
    private String text;
    /**
     * Null until set, so chaining getData().getFeed() on an unset instance throws a
     * NullPointerException.
     */
    private DataEntity data;

    public ModuleDataEntity() {
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Page body holding four row lists, an opaque cursor string, page-level extras and a chat
     * group; every field is null until set.
     */
    public static class DataEntity implements Serializable {

        /**
         * Kept as an opaque string; this class never parses or compares it.
         */
        private String cursors;
        /**
         * top and head are declared as List, so any List implementation is accepted here.
         */
        private List<ModuleItemEntity> top;
        private List<ModuleItemEntity> head;
        /**
         * Only feed is declared as ArrayList rather than List, so its setter accepts only an
         * ArrayList and its getter returns one, letting callers use ArrayList-only methods without
         * a cast.
         */
        private ArrayList<ModuleItemEntity> feed;
        /**
         * foot is stored and returned, but hasModuleData does not look at it.
         */
        private List<ModuleItemEntity> foot;
        private ExtEntity ext;
        /**
         * Null until set; a page without a chat group leaves it null.
         */
        private ChatGroup chat_group;

        public DataEntity() {
        }

        public String getCursors() {
            return cursors;
        }

        public void setCursors(String cursors) {
            this.cursors = cursors;
        }

        public List<ModuleItemEntity> getTop() {
            return top;
        }

        public void setTop(List<ModuleItemEntity> top) {
            this.top = top;
        }

        public List<ModuleItemEntity> getHead() {
            return head;
        }

        public void setHead(List<ModuleItemEntity> head) {
            this.head = head;
        }

        /**
         * Returns the stored list itself, so adding rows to it changes this entity's feed.
         */
        public ArrayList<ModuleItemEntity> getFeed() {
            return feed;
        }

        public void setFeed(ArrayList<ModuleItemEntity> feed) {
            this.feed = feed;
        }

        public List<ModuleItemEntity> getFoot() {
            return foot;
        }

        public void setFoot(List<ModuleItemEntity> foot) {
            this.foot = foot;
        }

        public ExtEntity getExt() {
            return ext;
        }

        public void setExt(ExtEntity ext) {
            this.ext = ext;
        }

        public ChatGroup getChat_group() {
            return chat_group;
        }

        public void setChat_group(ChatGroup chat_group) {
            this.chat_group = chat_group;
        }

        /**
         * True as soon as top, head or feed is non-null and non-empty, checked in that order with
         * short-circuit ||; the null check before each size() keeps an unset list from throwing.
         * Example: top null, head empty, feed with 2 rows gives false, false, true, so true. foot,
         * ext and chat_group are ignored, so top, head and feed all null with 5 foot rows gives
         * false.
         */
        public boolean hasModuleData() {
            return (top != null && top.size() > 0) || (head != null && head.size() > 0) || (feed != null && feed.size() > 0);
        }

        /**
         * Page-level extras as a flat set of optional fields with no rules linking them; int
         * fields read 0 when never set, strings and objects read null, and only tabs starts
         * filled.
         */
        public static class ExtEntity implements Serializable {

            /**
             * Holds an InfoFlowForumExtEntity, a separate object from forumInfo, which is a
             * HomeColumnForumExt.
             */
            private InfoFlowForumExtEntity forum;
            /**
             * tab_id and tabid are two separate fields with separate accessors; setting one leaves
             * the other at its old value, so a caller must read the one that was filled.
             */
            private int tab_id;
            private int tabid;
            private int type;
            private int weather;
            /**
             * last_post_id and last_side_id are ints while last_year is a string; no method here
             * combines them.
             */
            private int last_post_id;
            private int last_side_id;
            private String last_year;
            private String reward_txt;
            private FloatBtnEntity float_btn;
            /**
             * new_post and new_post_id are independent ints; nothing here keeps them consistent
             * with each other.
             */
            private int new_post;
            private int new_post_id;
            private HomeColumnForumExt forumInfo;
            private String text;
            private int reply_num;
            /**
             * Unlike last_post_id, this last_id is a CollectIdExt object, so it is null rather
             * than 0 when never set.
             */
            private CollectIdExt last_id;
            private String link;
            private String name;
            private String title;
            private int target_id;
            /**
             * content_type and show_style are plain ints with no interpretation in this class.
             */
            private int content_type;
            private int show_style;
            /**
             * share_url and share_title sit beside two ForumPlateShareEntity fields, share_model
             * and share, and all four are set independently.
             */
            private String share_url;
            private String share_title;
            private ForumPlateShareEntity share_model;
            private String tag_name;
            /**
             * Kept as an opaque string; this class computes no digest and never checks the value.
             */
            private String view_md5;
            /**
             * login_vip and no_feed are int flags read by no method here; both are 0 when never
             * set.
             */
            private int login_vip;
            private int no_feed;
            /**
             * search_options and search_advanced_options share the element type
             * MakeFriendsData.ListOptionsEntity, while search_choose uses
             * MakeFriendsData.OptionsEntity.
             */
            private List<MakeFriendsData.ListOptionsEntity> search_options;
            private List<MakeFriendsData.ListOptionsEntity> search_advanced_options;
            private List<MakeFriendsData.OptionsEntity> search_choose;
            /**
             * Same row type as DataEntity's lists, but kept apart from them, so hasModuleData does
             * not count these rows.
             */
            private List<ModuleItemEntity> hot_reply;
            private ForumPlateShareEntity share;
            /**
             * tab_info holds ForumTabEntity objects and is unrelated to the tabs list of nested
             * Tabs below.
             */
            private List<ForumTabEntity> tab_info;
            private InfoBean info;
            private TopicEntity topic;
            private List<VideoTag> tags;
            /**
             * The only field given an initial value: a fresh ExtEntity returns an empty list from
             * getTabs rather than null, though setTabs(null) replaces it with null.
             */
            private ArrayList<Tabs> tabs = new ArrayList<>();

            public ExtEntity() {
            }

            public InfoFlowForumExtEntity getForum() {
                return forum;
            }

            public void setForum(InfoFlowForumExtEntity forum) {
                this.forum = forum;
            }

            public int getTab_id() {
                return tab_id;
            }

            public void setTab_id(int tab_id) {
                this.tab_id = tab_id;
            }

            public int getTabid() {
                return tabid;
            }

            public void setTabid(int tabid) {
                this.tabid = tabid;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getWeather() {
                return weather;
            }

            public void setWeather(int weather) {
                this.weather = weather;
            }

            public int getLast_post_id() {
                return last_post_id;
            }

            public void setLast_post_id(int last_post_id) {
                this.last_post_id = last_post_id;
            }

            public int getLast_side_id() {
                return last_side_id;
            }

            public void setLast_side_id(int last_side_id) {
                this.last_side_id = last_side_id;
            }

            public String getLast_year() {
                return last_year;
            }

            public void setLast_year(String last_year) {
                this.last_year = last_year;
            }

            public String getReward_txt() {
                return reward_txt;
            }

            public void setReward_txt(String reward_txt) {
                this.reward_txt = reward_txt;
            }

            public FloatBtnEntity getFloat_btn() {
                return float_btn;
            }

            public void setFloat_btn(FloatBtnEntity float_btn) {
                this.float_btn = float_btn;
            }

            public int getNew_post() {
                return new_post;
            }

            public void setNew_post(int new_post) {
                this.new_post = new_post;
            }

            public int getNew_post_id() {
                return new_post_id;
            }

            public void setNew_post_id(int new_post_id) {
                this.new_post_id = new_post_id;
            }

            public HomeColumnForumExt getForumInfo() {
                return forumInfo;
            }

            public void setForumInfo(HomeColumnForumExt forumInfo) {
                this.forumInfo = forumInfo;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public int getReply_num() {
                return reply_num;
            }

            public void setReply_num(int reply_num) {
                this.reply_num = reply_num;
            }

            public CollectIdExt getLast_id() {
                return last_id;
            }

            public void setLast_id(CollectIdExt last_id) {
                this.last_id = last_id;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTarget_id() {
                return target_id;
            }

            public void setTarget_id(int target_id) {
                this.target_id = target_id;
            }

            public int getContent_type() {
                return content_type;
            }

            public void setContent_type(int content_type) {
                this.content_type = content_type;
            }

            public int getShow_style() {
                return show_style;
            }

            public void setShow_style(int show_style) {
                this.show_style = show_style;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public String getShare_title() {
                return share_title;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public ForumPlateShareEntity getShare_model() {
                return share_model;
            }

            public void setShare_model(ForumPlateShareEntity share_model) {
                this.share_model = share_model;
            }

            public String getTag_name() {
                return tag_name;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }

            public String getView_md5() {
                return view_md5;
            }

            public void setView_md5(String view_md5) {
                this.view_md5 = view_md5;
            }

            public int getLogin_vip() {
                return login_vip;
            }

            public void setLogin_vip(int login_vip) {
                this.login_vip = login_vip;
            }

            public int getNo_feed() {
                return no_feed;
            }

            public void setNo_feed(int no_feed) {
                this.no_feed = no_feed;
            }

            public List<MakeFriendsData.ListOptionsEntity> getSearch_options() {
                return search_options;
            }

            public void setSearch_options(List<MakeFriendsData.ListOptionsEntity> search_options) {
                this.search_options = search_options;
            }

            public List<MakeFriendsData.ListOptionsEntity> getSearch_advanced_options() {
                return search_advanced_options;
            }

            public void setSearch_advanced_options(List<MakeFriendsData.ListOptionsEntity> search_advanced_options) {
                this.search_advanced_options = search_advanced_options;
            }

            public List<MakeFriendsData.OptionsEntity> getSearch_choose() {
                return search_choose;
            }

            public void setSearch_choose(List<MakeFriendsData.OptionsEntity> search_choose) {
                this.search_choose = search_choose;
            }

            public List<ModuleItemEntity> getHot_reply() {
                return hot_reply;
            }

            public void setHot_reply(List<ModuleItemEntity> hot_reply) {
                this.hot_reply = hot_reply;
            }

            public ForumPlateShareEntity getShare() {
                return share;
            }

            public void setShare(ForumPlateShareEntity share) {
                this.share = share;
            }

            public List<ForumTabEntity> getTab_info() {
                return tab_info;
            }

            public void setTab_info(List<ForumTabEntity> tab_info) {
                this.tab_info = tab_info;
            }

            public InfoBean getInfo() {
                return info;
            }

            public void setInfo(InfoBean info) {
                this.info = info;
            }

            public TopicEntity getTopic() {
                return topic;
            }

            public void setTopic(TopicEntity topic) {
                this.topic = topic;
            }

            public List<VideoTag> getTags() {
                return tags;
            }

            public void setTags(List<VideoTag> tags) {
                this.tags = tags;
            }

            /**
             * Returns the live list, so adding to it changes this entity's tabs.
             */
            public ArrayList<Tabs> getTabs() {
                return tabs;
            }

            /**
             * Replaces the list reference outright; the old list is not copied or merged.
             */
            public void setTabs(ArrayList<Tabs> tabs) {
                this.tabs = tabs;
            }

            /**
             * Nested info block with a list of covers, a description, a name and two int fields,
             * sid and status.
             */
            public static class InfoBean implements Serializable {

                private List<CoversBean> covers;
                private String desc;
                private String name;
                /**
                 * sid and status are plain ints that read 0 when never set; nothing here
                 * interprets them.
                 */
                private int sid;
                private int status;

                public InfoBean() {
                }

                public List<CoversBean> getCovers() {
                    return covers;
                }

                public void setCovers(List<CoversBean> covers) {
                    this.covers = covers;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getSid() {
                    return sid;
                }

                public void setSid(int sid) {
                    this.sid = sid;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                /**
                 * One cover: a url string with its width and height as separate ints.
                 */
                public static class CoversBean implements Serializable {

                    /**
                     * Both dimensions read 0 when never set, so an integer division by an unset
                     * height throws ArithmeticException; nothing here computes a ratio.
                     */
                    private int height;
                    private String url;
                    private int width;

                    public CoversBean() {
                    }

                    public int getHeight() {
                        return height;
                    }

                    public void setHeight(int height) {
                        this.height = height;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public int getWidth() {
                        return width;
                    }

                    public void setWidth(int width) {
                        this.width = width;
                    }
                }
            }

            /**
             * One tab entry with an int id and a name string; InfoFlowTopicTab exposes a public
             * list of these.
             */
            public static class Tabs implements Serializable {

                private int tab_id;
                private String tab_name;

                public Tabs() {
                }

                public int getTab_id() {
                    return tab_id;
                }

                public void setTab_id(int tab_id) {
                    this.tab_id = tab_id;
                }

                public String getTab_name() {
                    return tab_name;
                }

                public void setTab_name(String tab_name) {
                    this.tab_name = tab_name;
                }
            }

            /**
             * Nested topic block: icon, int id, a follow flag, a string count field, a name and a
             * show_entrance int.
             */
            public static class TopicEntity implements Serializable {

                private String icon;
                private int id;
                /**
                 * Int flag, not a boolean; an unset value reads as 0.
                 */
                private int is_followed;
                /**
                 * Held as a string, so it is shown or parsed as given; no numeric form is kept
                 * beside it.
                 */
                private String join_img_numStr;
                private String name;
                /**
                 * Plain int read by no method here; 0 when never set.
                 */
                private int show_entrance;

                public TopicEntity() {
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getIs_followed() {
                    return is_followed;
                }

                public void setIs_followed(int is_followed) {
                    this.is_followed = is_followed;
                }

                public String getJoin_img_numStr() {
                    return join_img_numStr;
                }

                public void setJoin_img_numStr(String join_img_numStr) {
                    this.join_img_numStr = join_img_numStr;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getShow_entrance() {
                    return show_entrance;
                }

                public void setShow_entrance(int show_entrance) {
                    this.show_entrance = show_entrance;
                }
            }

            /**
             * Video tag whose id is a String, unlike the int ids of Tabs and TopicEntity, so
             * callers comparing ids use equals rather than ==.
             */
            public static class VideoTag implements Serializable {

                private String id;
                private String name;
                /**
                 * Plain int with no interpretation here; reads 0 when never set.
                 */
                private int show_type;

                public VideoTag() {
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getShow_type() {
                    return show_type;
                }

                public void setShow_type(int show_type) {
                    this.show_type = show_type;
                }
            }
        }
    }
}
