/*
 * Holds the default choices for picking a topic when publishing: a status code, a message and a
 * DataEntity with a recently list and a hot list. Both element types are empty subclasses of
 * PaiPublishChooseTopicAdapterEntity, so they carry the same fields and differ only by class. The
 * toString methods at both levels build text by concatenation, which calls toString on each nested
 * object and list element.
 */
package com.ixtavik.forum.entity.pai;

import java.util.List;

public class Pai_Publish_ChooseTopic_DefaultEntity {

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
    /**
     * This prints data through string concatenation, so a null data, or a null list inside
     * data, appears as "null".
     */
    @Override
    public String toString() {
        return "Pai_Publish_ChooseTopic_DefaultEntity{" +
                "ret=" + ret +
                ", text='" + text + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Either list may be null. toString then prints null for that list rather than failing.
     */
    public static class DataEntity {

        private java.util.List<RecentlyEntity> recently;
        private java.util.List<HotEntity> hot;

        public List<RecentlyEntity> getRecently() {
            return recently;
        }

        public List<HotEntity> getHot() {
            return hot;
        }

        public void setRecently(List<RecentlyEntity> recently) {
            this.recently = recently;
        }

        public void setHot(List<HotEntity> hot) {
            this.hot = hot;
        }
        /**
         * String concatenation calls List.toString, which wraps each element's own toString in
         * brackets, so the output grows with the size of both lists.
         */
        @Override
        public String toString() {
            return "HomeActivityEntity{" +
                    "recently=" + recently +
                    ", hot=" + hot +
                    '}';
        }

        /**
         * Declares no members of its own, so all of its fields come from
         * PaiPublishChooseTopicAdapterEntity.
         */
        public static class HotEntity extends PaiPublishChooseTopicAdapterEntity {
        }

        /**
         * Also declares no members, so it is field for field the same as HotEntity and differs
         * only by type.
         */
        public static class RecentlyEntity extends PaiPublishChooseTopicAdapterEntity {
        }
    }
}
