/*
 * Holds a response made of an integer result code, a text message and a nested DataBean record.
 * DataBean carries an id, a word, a title, an image string, a sender's id and name, an integer
 * timeline and a direct string. Every accessor is a plain getter or setter with no checks, so a
 * field never set reads as null or zero. Field and accessor names keep their underscores, as in
 * from_user_id.
 */
package com.ixtavik.forum.entity;

public class CheckShareWordEntity {


    private int ret;
    private String text;
    /**
     * Stays null until setData is called, so callers of getData must handle null.
     */
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public DataBean getData() {
        return data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean can be created and filled without any outer instance.
     */
    public static class DataBean {

        private int id;
        private String word;
        private String title;
        private String image;
        private int from_user_id;
        private String from_username;
        /**
         * Stored as an int; nothing in this class fixes its unit or range.
         */
        private int timeline;
        private String direct;

        public int getId() {
            return id;
        }

        public String getWord() {
            return word;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public int getFrom_user_id() {
            return from_user_id;
        }

        public String getFrom_username() {
            return from_username;
        }

        public int getTimeline() {
            return timeline;
        }

        public String getDirect() {
            return direct;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setFrom_user_id(int from_user_id) {
            this.from_user_id = from_user_id;
        }

        public void setFrom_username(String from_username) {
            this.from_username = from_username;
        }

        public void setTimeline(int timeline) {
            this.timeline = timeline;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

    }
}
