/*
 * Holds ret, text and one UploadImageEntity carrying a single aid string, and both classes
 * override toString for readable output.
 */
package com.ixtavik.forum.entity.forum;

public class ResultUploadImageEntity {

    private int ret;
    private String text;
    private UploadImageEntity data;

    public UploadImageEntity getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(UploadImageEntity data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Builds text such as ResultUploadImageEntity{ret=0, text='ok',
        // data=UploadImageEntity{aid='12'}}: text is wrapped in single quotes, and data is printed
        // through UploadImageEntity.toString, or as null when unset.
        return "ResultUploadImageEntity{" +
                "ret=" + ret +
                ", text='" + text + '\'' +
                ", data=" + data +
                '}';
    }

    public static class UploadImageEntity {

        private String aid;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        @Override
        public String toString() {
            // Quotes aid the same way, so an unset aid prints as aid='null'.
            return "UploadImageEntity{" +
                    "aid='" + aid + '\'' +
                    '}';
        }
    }
}
