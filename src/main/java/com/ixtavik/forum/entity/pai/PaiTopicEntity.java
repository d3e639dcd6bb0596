/*
 * Holds a topic list response: a status code, a message and a DataEntity with a new-message count
 * and a list of ListEntity items. Every member is a plain field with a getter and setter that
 * store and return references unchanged. Nothing is validated, so data and list stay null until
 * they are set.
 */
package com.ixtavik.forum.entity.pai;

import java.util.List;

public class PaiTopicEntity {

    private int ret;
    private String text;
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

    public static class DataEntity {

        /**
         * The count is kept as a String, not an int, so the caller shows it or parses it. A null
         * here means it was never set.
         */
        private String topic_new_message_num;
        private List<ListEntity> list;

        public String getTopic_new_message_num() {
            return topic_new_message_num;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setTopic_new_message_num(String topic_new_message_num) {
            this.topic_new_message_num = topic_new_message_num;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * One topic entry of id, name, cover and type. The ints read 0 and the strings read null
         * until they are set.
         */
        public static class ListEntity {

            /**
             * The explicit 0 matches Java's default for int, so an item built without setType
             * reports type 0.
             */
            private int type=0;
            private int id;
            private String name;
            private String cover;

            public int getType() {
                return type;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }
    }
}
