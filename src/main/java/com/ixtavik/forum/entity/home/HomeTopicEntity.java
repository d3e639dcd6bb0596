/*
 * Models a topic page response: an int status, a text message and a DataEntity that pairs one
 * HomeTopicData header with a list of HomePaiListEntity items, the same item type used by the
 * plain list response. Only DataEntity.getList guards against null by returning a new empty list;
 * getData, getTopic and the header's string getters can all return null.
 */
package com.ixtavik.forum.entity.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 圈子/话题下的相册数据
 */
public class HomeTopicEntity {


    private int ret;
    private String text;
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class DataEntity implements Serializable {

        private static final long serialVersionUID = 8827818288148303033L;

        private HomeTopicData topic;
        /**
         * Holds the same item type as the data list of HomePaiEntity, so items from either
         * response have the same fields and null fallbacks.
         */
        private List<HomePaiListEntity> list;

        public List<HomePaiListEntity> getList() {
            // A new empty ArrayList is built on each call while list is null, so additions to it
            // are lost; call setList to store a list.
            return list != null?list:new ArrayList<HomePaiListEntity>();
        }

        public HomeTopicData getTopic() {
            return topic;
        }

        public void setList(List<HomePaiListEntity> list) {
            this.list = list;
        }

        public void setTopic(HomeTopicData topic) {
            this.topic = topic;
        }


        public static class HomeTopicData implements Serializable {

            private static final long serialVersionUID = -8343319652710297551L;

            private String name;
            private String icon;
            private int id;
            /**
             * A String stored and returned as given; it is null when unset and nothing here parses
             * it.
             */
            private String join_img_numStr;
            /**
             * An int flag rather than a boolean, 0 when unset; changing it through setIs_followed
             * affects only this object.
             */
            private int is_followed;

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
