/*
 * Serializable home page response: an outer envelope with an int ret code, a text message and a
 * DataEntity payload. The payload holds two lists of ModuleItemEntity rows, top and head, where
 * each row carries an int type and an untyped data value, plus an is_follow flag and an
 * ExtItemEntity. ExtItemEntity gathers relation flags, remark name, phone, a PrivacyEntity, a
 * ShareBean, a TabsBean list and a UserInfo. Every type is a plain bean with nothing computed, and
 * each static nested class implements Serializable.
 */
package com.qianfanyun.base.entity.my;

import com.qianfanyun.base.entity.PrivacyEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A user's or company's home page: its header modules and the page settings (tabs, share, relation).
 */
public class CompanyActivityEntity implements Serializable {

    /**
     * Status code of the response; this class does not interpret it, and an unset value reads as
     * 0, so 0 cannot be told apart from absent.
     */
    private int ret;
    private String text;
    /**
     * Payload; null when never set, so check it before reading the lists or ext.
     */
    private DataEntity data;

    public CompanyActivityEntity() {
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
     * Static nested, so a DataEntity can exist without an enclosing instance. It must stay
     * Serializable because the outer class holds it as a field, and Java serialization throws
     * NotSerializableException on a non-serializable field value.
     */
    public static class DataEntity implements Serializable {

        /**
         * Each element's data is declared Object, so reading it needs a cast or conversion; top
         * and head are independent, and either may be null.
         */
        private List<ModuleItemEntity> top;
        private List<ModuleItemEntity> head;
        /**
         * Distinct from ExtItemEntity.is_follow: the two ints are separate fields, so a change to
         * one is not seen through the other.
         */
        private int is_follow;
        private ExtItemEntity ext;

        public DataEntity() {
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

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public ExtItemEntity getExt() {
            return ext;
        }

        public void setExt(ExtItemEntity ext) {
            this.ext = ext;
        }
    }

    /**
     * Static nested holder of relation and page settings; its int flags default to 0 and its
     * objects to null, and no setter checks a field or ties it to another.
     */
    public static class ExtItemEntity implements Serializable {

        private int is_user;
        private int is_follow;
        private int is_be_followed;
        private int is_service_account;
        private int is_logoff;
        private int is_join_meet;
        /**
         * in_blacklist and in_her_blacklist are two independent ints; the class ties them neither
         * to each other nor to is_follow.
         */
        private int in_blacklist;
        private int in_her_blacklist;
        private String remark_name;
        /**
         * A plain string with no format check.
         */
        private String phone;
        private PrivacyEntity home_page_privacy;
        /**
         * Null unless set, so check it before reading its fields.
         */
        private ShareBean share;
        /**
         * Tabs keep their stored order; each TabsBean carries an int type, label text and URL, and
         * this class neither sorts nor removes duplicates.
         */
        private List<TabsBean> tabs;
        private UserInfo user;

        public ExtItemEntity() {
        }

        public int getIs_user() {
            return is_user;
        }

        public void setIs_user(int is_user) {
            this.is_user = is_user;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getIs_be_followed() {
            return is_be_followed;
        }

        public void setIs_be_followed(int is_be_followed) {
            this.is_be_followed = is_be_followed;
        }

        public int getIs_service_account() {
            return is_service_account;
        }

        public void setIs_service_account(int is_service_account) {
            this.is_service_account = is_service_account;
        }

        public int getIs_logoff() {
            return is_logoff;
        }

        public void setIs_logoff(int is_logoff) {
            this.is_logoff = is_logoff;
        }

        public int getIs_join_meet() {
            return is_join_meet;
        }

        public void setIs_join_meet(int is_join_meet) {
            this.is_join_meet = is_join_meet;
        }

        public int getIn_blacklist() {
            return in_blacklist;
        }

        public void setIn_blacklist(int in_blacklist) {
            this.in_blacklist = in_blacklist;
        }

        public int getIn_her_blacklist() {
            return in_her_blacklist;
        }

        public void setIn_her_blacklist(int in_her_blacklist) {
            this.in_her_blacklist = in_her_blacklist;
        }

        public String getRemark_name() {
            return remark_name;
        }

        public void setRemark_name(String remark_name) {
            this.remark_name = remark_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public PrivacyEntity getHome_page_privacy() {
            return home_page_privacy;
        }

        public void setHome_page_privacy(PrivacyEntity home_page_privacy) {
            this.home_page_privacy = home_page_privacy;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        public List<TabsBean> getTabs() {
            return tabs;
        }

        public void setTabs(List<TabsBean> tabs) {
            this.tabs = tabs;
        }

        public UserInfo getUser() {
            return user;
        }

        public void setUser(UserInfo user) {
            this.user = user;
        }

        /**
         * Share payload of five strings; this class requires none of them, so any may be null.
         */
        public static class ShareBean implements Serializable {

            private String title;
            private String content;
            private String url;
            private String pic;
            /**
             * Stored apart from url; neither string is derived from the other.
             */
            private String direct;

            public ShareBean() {
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getDirect() {
                return direct;
            }

            public void setDirect(String direct) {
                this.direct = direct;
            }
        }

        /**
         * One tab entry; its int type has no range enforced here and reads 0 when unset.
         */
        public static class TabsBean implements Serializable {

            private int type;
            private String text;
            private String url;

            public TabsBean() {
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Minimal user fields: an int id, username, avatar string and hx_id string.
         */
        public static class UserInfo implements Serializable {

            /**
             * An int, so ids above Integer.MAX_VALUE cannot be represented.
             */
            private int user_id;
            private String username;
            private String avatar;
            private String hx_id;

            public UserInfo() {
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getHx_id() {
                return hx_id;
            }

            public void setHx_id(String hx_id) {
                this.hx_id = hx_id;
            }
        }
    }
}
