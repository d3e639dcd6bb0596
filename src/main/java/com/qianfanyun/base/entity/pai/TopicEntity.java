/*
 * Holds a topic list answer as data, a list of DataEntity items. Each item has an id, a name, a
 * direct string and int start and end positions. The positions are plain fields that whoever
 * locates the topic must set; this class neither computes nor checks them.
 */
package com.qianfanyun.base.entity.pai;

import java.io.Serializable;
import java.util.List;

/**
 * A topic list answer; DataEntity is one topic (with its span in the text being written).
 */
public class TopicEntity implements Serializable {

    private List<DataEntity> data;

    public TopicEntity() {
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {

        private int id;
        private String name;
        private String direct;
        /**
         * Both positions start at 0 on a new DataEntity. No rule keeps startPosition at or below
         * endPosition or within a text's length, so a reader that slices text with them must
         * check.
         */
        private int startPosition;
        private int endPosition;

        public DataEntity() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public int getStartPosition() {
            return startPosition;
        }

        public void setStartPosition(int startPosition) {
            this.startPosition = startPosition;
        }

        public int getEndPosition() {
            return endPosition;
        }

        public void setEndPosition(int endPosition) {
            this.endPosition = endPosition;
        }
    }
}
