/*
 * Plain data holders for one user-information response. The outer class carries an int ret, a text
 * string, an int hasaffair, an optional Affair and a UserInformationEntity in data. The two nested
 * static classes hold the user's fields and the affair's fields. Nothing here computes or
 * validates: each setter stores its argument and each getter returns the stored value, with
 * getDirect as the one place that substitutes a value. All three classes implement Serializable
 * with a fixed serialVersionUID, so an instance can be written and read back as one object graph.
 */
package com.ixtavik.forum.entity.my;

import com.qianfanyun.base.entity.PrivacyEntity;
import com.qianfanyun.base.entity.gift.GiftDataEntity;
import com.qianfanyun.base.entity.my.UserTagEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Fields hold 0 or null until a setter runs, so a freshly built instance has ret 0, text null and
 * no data. The ret, text and data shape also appears in TagsEntity, LikeResultEntity and
 * Pai24hActiveEntity, but nothing links these classes and each declares its own fields.
 */
public class ResultUserInformationEntity implements Serializable{

    /**
     * Declared explicitly so the stream identifier stays 1L when fields are added or removed; Java
     * serialization then gives fields absent from a stream their default values instead of
     * rejecting the stream. Changing this number makes previously written streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private int ret;
    private String text;
    /**
     * hasaffair and affair are stored independently and no code here keeps them consistent, so a
     * reader of getAffair still has to check for null whatever hasaffair holds.
     */
    private int hasaffair;
    /**
     * Affair implements Serializable, so this wrapper can be serialized whether or not affair is
     * set.
     */
    private Affair affair;
    /**
     * Null until setData runs, and getData returns it unchanged, so callers check for null before
     * reading any user field.
     */
    private UserInformationEntity data;

    public Affair getAffair() {
        return affair;
    }

    public UserInformationEntity getData() {
        return data;
    }

    public int getHasaffair() {
        return hasaffair;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setAffair(Affair affair) {
        this.affair = affair;
    }

    public void setData(UserInformationEntity data) {
        this.data = data;
    }

    public void setHasaffair(int hasaffair) {
        this.hasaffair = hasaffair;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Nested objects are rendered through their own toString, and null references appear as
        // the text null. For a fresh instance this yields ResultUserInformationEntity{ret=0,
        // text='null', hasaffair=0, affair=null, data=null}.
        return "ResultUserInformationEntity{" +
                "ret=" + ret +
                ", text='" + text + '\'' +
                ", hasaffair=" + hasaffair +
                ", affair=" + affair +
                ", data=" + data +
                '}';
    }

    /**
     * Mixes int fields, which read 0 when unset, with String, List and object fields, which read
     * null; only direct is shielded by its getter. Serializing an instance also writes gifts, tags
     * and home_page_privacy, so the objects stored there must be serializable when non-null, or
     * writeObject throws NotSerializableException.
     */
    public static class UserInformationEntity implements Serializable{

        /**
         * Versioned separately from the outer class, since each serializable class carries its own
         * identifier.
         */
        private static final long serialVersionUID = 1L;
        private int uid;
        private String username;
        private String level;
        private int gender;
        private String cover;
        private String faceurl;
        private String sign;
        private String follows;
        private String fans;
        private int vipid;
        private String birthday;
        private int isattention;
        private String share_title;
        private String share_url;
        private String share_content;
        private String share_pic;
        private String avatar;
        private int in_blacklist;
        private String show_name;
        private String direct;
        /**
         * Holds whatever List the setter received, and getGifts hands back that same reference, so
         * changes a caller makes to the returned list show up in this entity.
         */
        private List<GiftDataEntity> gifts;
        private String hot;
        private String group_name;
        private String group_color;
        private UserTagEntity tags;
        private String level_name;
        private int is_join;
        private int is_be_followed;
        private PrivacyEntity home_page_privacy;
        private int is_service_account;
        private int in_her_blacklist;

        public int getIn_her_blacklist() {
            return in_her_blacklist;
        }

        public void setIn_her_blacklist(int in_her_blacklist) {
            this.in_her_blacklist = in_her_blacklist;
        }

        public int getIs_service_account() {
            return is_service_account;
        }

        public void setIs_service_account(int is_service_account) {
            this.is_service_account = is_service_account;
        }

        public PrivacyEntity getHome_page_privacy() {
            return home_page_privacy;
        }

        public void setHome_page_privacy(PrivacyEntity home_page_privacy) {
            this.home_page_privacy = home_page_privacy;
        }

        public int getIs_be_followed() {
            return is_be_followed;
        }

        public void setIs_be_followed(int is_be_followed) {
            this.is_be_followed = is_be_followed;
        }

        public int getIs_join() {
            return is_join;
        }

        public void setIs_join(int is_join) {
            this.is_join = is_join;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public UserTagEntity getTags() {
            return tags;
        }

        public void setTags(UserTagEntity tags) {
            this.tags = tags;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getGroup_color() {
            return group_color;
        }

        public void setGroup_color(String group_color) {
            this.group_color = group_color;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCover() {
            return cover;
        }

        /**
         * Returns an empty string in place of null, so callers can call String methods on the
         * result directly. For example, after setDirect(null), getDirect() yields "" while
         * toString still prints direct=null, because toString reads the field itself.
         */
        public String getDirect() {
            if (direct != null) {
                return direct;
            }
            return "";
        }

        public String getFaceurl() {
            return faceurl;
        }

        public String getFans() {
            return fans;
        }

        public String getFollows() {
            return follows;
        }

        public int getGender() {
            return gender;
        }

        public List<GiftDataEntity> getGifts() {
            return gifts;
        }

        public String getHot() {
            return hot;
        }

        public int getIn_blacklist() {
            return in_blacklist;
        }

        public int getIsattention() {
            return isattention;
        }

        /**
         * Returns the String level, whereas Affair.getLevel returns an int, so the two values are
         * not interchangeable without conversion.
         */
        public String getLevel() {
            return level;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_pic() {
            return share_pic;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShow_name() {
            return show_name;
        }

        public String getSign() {
            return sign;
        }

        public int getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public int getVipid() {
            return vipid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public void setFaceurl(String faceurl) {
            this.faceurl = faceurl;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public void setFollows(String follows) {
            this.follows = follows;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setGifts(List<GiftDataEntity> gifts) {
            this.gifts = gifts;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public void setIn_blacklist(int in_blacklist) {
            this.in_blacklist = in_blacklist;
        }

        public void setIsattention(int isattention) {
            this.isattention = isattention;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setShare_content(String share_content) {
            this.share_content = share_content;
        }

        public void setShare_pic(String share_pic) {
            this.share_pic = share_pic;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVipid(int vipid) {
            this.vipid = vipid;
        }

        @Override
        public String toString() {
            // Prints uid through direct only. gifts, hot, group_name, group_color, tags,
            // level_name, is_join, is_be_followed, home_page_privacy, is_service_account and
            // in_her_blacklist are left out, so log output does not show them; show_name and
            // direct are printed without quotes, unlike the other strings.
            return "UserInformationEntity{" +
                    ", uid=" + uid +
                    ", username='" + username + '\'' +
                    ", level='" + level + '\'' +
                    ", gender=" + gender +
                    ", cover='" + cover + '\'' +
                    ", faceurl='" + faceurl + '\'' +
                    ", sign='" + sign + '\'' +
                    ", follows='" + follows + '\'' +
                    ", fans='" + fans + '\'' +
                    ", vipid=" + vipid +
                    ", birthday='" + birthday + '\'' +
                    ", isattention=" + isattention +
                    ", share_title='" + share_title + '\'' +
                    ", share_url='" + share_url + '\'' +
                    ", share_content='" + share_content + '\'' +
                    ", share_pic='" + share_pic + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", in_blacklist=" + in_blacklist +
                    ", show_name=" + show_name +
                    ", direct=" + direct +
                    '}';
        }
    }

    /**
     * Serializable, like the classes around it; see the affair field.
     */
    public static class Affair implements Serializable{

        private static final long serialVersionUID = 1L;
        private String title;
        private String desc;
        private String link;
        /**
         * level is an int here while levelname is a separate String; nothing in this class derives
         * one from the other.
         */
        private int level;
        private String levelname;
        /**
         * exp and gold are stored as given with no range check, so negative or zero values pass
         * through unchanged.
         */
        private int exp;
        private int gold;

        public String getDesc() {
            return desc;
        }

        public int getExp() {
            return exp;
        }

        public int getGold() {
            return gold;
        }

        public int getLevel() {
            return level;
        }

        public String getLevelname() {
            return levelname;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            // Prints every field, with strings in quotes. For example, title "A" and gold 5 with
            // the rest unset gives Affair{title='A', desc='null', link='null', level=0,
            // levelname='null', exp=0, gold=5}.
            return "Affair{" +
                    "title='" + title + '\'' +
                    ", desc='" + desc + '\'' +
                    ", link='" + link + '\'' +
                    ", level=" + level +
                    ", levelname='" + levelname + '\'' +
                    ", exp=" + exp +
                    ", gold=" + gold +
                    '}';
        }
    }
}
