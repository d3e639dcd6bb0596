/*
 * Holds a version check response: an integer result code, a text message and a nested
 * VersionInfoEntity. VersionInfoEntity carries a version name, a version code, a content string, a
 * forced-upgrade reminder string, an integer reminder frequency and a URL. Every accessor only
 * reads or writes its field, with no parsing or checks, so a field never set reads as null or
 * zero.
 */
package com.ixtavik.forum.entity;

public class CheckVersionEntity {


    private int ret;
    private String text;
    /**
     * Stays null until setData is called, so getData can return null.
     */
    private VersionInfoEntity data;

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public VersionInfoEntity getData() {
        return data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setData(VersionInfoEntity data) {
        this.data = data;
    }

    public static class VersionInfoEntity {

        private String version_name;
        /**
         * Kept as a String, so comparing two codes numerically requires the caller to parse them
         * first.
         */
        private String version_code;
        private String content;
        /**
         * A String rather than a boolean; this class applies no meaning or parsing to its value.
         */
        private String force_upgrade_reminder;
        /**
         * A plain int with no unit or range enforced here; an unset value reads as zero.
         */
        private int reminder_frequency;
        private String url;

        public String getVersion_name() {
            return version_name;
        }

        public String getVersion_code() {
            return version_code;
        }

        public String getContent() {
            return content;
        }

        public String getForce_upgrade_reminder() {
            return force_upgrade_reminder;
        }

        public int getReminder_frequency() {
            return reminder_frequency;
        }

        public String getUrl() {
            return url;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        public void setVersion_code(String version_code) {
            this.version_code = version_code;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setForce_upgrade_reminder(String force_upgrade_reminder) {
            this.force_upgrade_reminder = force_upgrade_reminder;
        }

        public void setReminder_frequency(int reminder_frequency) {
            this.reminder_frequency = reminder_frequency;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
