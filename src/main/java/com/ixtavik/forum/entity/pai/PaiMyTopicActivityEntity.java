/*
 * Holds a response of an integer ret, a text string and a data object that splits topics into a
 * created list and a followed list. Both element types extend PaiMyTopicActivity_AdapterEntity and
 * add nothing, so they differ only in type while sharing one set of fields.
 */
package com.ixtavik.forum.entity.pai;

import java.util.List;

public class PaiMyTopicActivityEntity {

    private int ret;
    private String text;
    private DataEntity data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    /**
     * Returns the raw field, which is null when unset, unlike the classes here that map null text
     * to an empty string.
     */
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

    public static class DataEntity {
        private List<MyCreatedTopicsEntity> my_created_topics;
        private List<MyFollowedTopicsEntity> my_followed_topics;

        public List<MyCreatedTopicsEntity> getMy_created_topics() {
            return my_created_topics;
        }

        public void setMy_created_topics(List<MyCreatedTopicsEntity> my_created_topics) {
            this.my_created_topics = my_created_topics;
        }

        public List<MyFollowedTopicsEntity> getMy_followed_topics() {
            return my_followed_topics;
        }

        public void setMy_followed_topics(List<MyFollowedTopicsEntity> my_followed_topics) {
            this.my_followed_topics = my_followed_topics;
        }

        public static class MyFollowedTopicsEntity extends PaiMyTopicActivity_AdapterEntity {

        }

        public static class MyCreatedTopicsEntity extends PaiMyTopicActivity_AdapterEntity {

        }

    }
}
