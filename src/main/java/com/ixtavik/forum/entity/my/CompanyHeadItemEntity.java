/*
 * Holds the data for a header item tied to one user. It keeps title and description text with a
 * show flag and a length limit, a contact phone, an AddressEntity position, UserTagEntity tags, an
 * untyped items list, and an attachment list with a max count. Every getter returns its field and
 * every setter assigns it, with no checks or copying. The nested TagsBean and its GroupsBean
 * describe a tag set as a join flag plus groups of text and background colour.
 */
package com.ixtavik.forum.entity.my;

import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.my.AddressEntity;
import com.qianfanyun.base.entity.my.UserTagEntity;

import java.util.ArrayList;
import java.util.List;

public class CompanyHeadItemEntity {


    private int show_title;
    private String desc;
    private String title;
    private int user_id;
    private String username;
    /**
     * An int limit kept next to desc; nothing here enforces it, so callers must check desc against
     * it.
     */
    private int desc_limit;
    private String phone;
    private AddressEntity position;
    private UserTagEntity tags;
    /**
     * Declared with a wildcard, so callers get elements as Object and must cast them to whatever
     * type the response actually holds.
     */
    private List<?> items;
    /**
     * Typed as ArrayList rather than List, so the setter only accepts an ArrayList.
     */
    private ArrayList<CommonAttachEntity> attaches;
    /**
     * A count stored beside attaches; it does not limit the list here.
     */
    private int max_num;

    public ArrayList<CommonAttachEntity> getAttaches() {
        return attaches;
    }

    public String getDesc() {
        return desc;
    }

    public int getDesc_limit() {
        return desc_limit;
    }

    public List<?> getItems() {
        return items;
    }

    public int getMax_num() {
        return max_num;
    }

    public String getPhone() {
        return phone;
    }

    public AddressEntity getPosition() {
        return position;
    }

    public int getShow_title() {
        return show_title;
    }

    public UserTagEntity getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setAttaches(ArrayList<CommonAttachEntity> attaches) {
        this.attaches = attaches;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesc_limit(int desc_limit) {
        this.desc_limit = desc_limit;
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    public void setMax_num(int max_num) {
        this.max_num = max_num;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(AddressEntity position) {
        this.position = position;
    }

    public void setShow_title(int show_title) {
        this.show_title = show_title;
    }

    public void setTags(UserTagEntity tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Static nested type for a tag set in the sample shape: an is_join_meet int and a list of
     * groups.
     */
    public static class TagsBean {
        /**
         * is_join_meet : 2
         * groups : [{"text":"普通房东","bgcolor":"#6dcff0"},{"text":"10年工龄","bgcolor":"#f48db4"},{"text":"大内高手","bgcolor":"#f68a31"}]
         */

        private int is_join_meet;
        private List<GroupsBean> groups;

        public List<GroupsBean> getGroups() {
            return groups;
        }

        public int getIs_join_meet() {
            return is_join_meet;
        }

        public void setGroups(List<GroupsBean> groups) {
            this.groups = groups;
        }

        public void setIs_join_meet(int is_join_meet) {
            this.is_join_meet = is_join_meet;
        }

        /**
         * One tag group: a label text and its bgcolor string, kept in the form the sample shows, a
         * hash followed by hex digits.
         */
        public static class GroupsBean {
            /**
             * text : 普通房东
             * bgcolor : #6dcff0
             */

            private String text;
            private String bgcolor;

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
