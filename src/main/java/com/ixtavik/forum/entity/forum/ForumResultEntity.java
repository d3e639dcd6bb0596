/*
 * Holds a forum detail result: an outer ret code and text around a ForumThreadEntity that groups
 * one forum's info with lists of active users and masters. All members are plain private fields
 * behind getters and setters; nothing computes, copies or validates. Lists come back as the same
 * references they were set with, and unset ones are null.
 */
package com.ixtavik.forum.entity.forum;

import java.util.List;

public class ForumResultEntity {

    /**
     * Null until setData runs; the forum, activeuser and master accessors all sit behind it.
     */
    private ForumThreadEntity data;
    /**
     * An unset status reads 0 because the field is primitive.
     */
    private int ret;
    private String text;

    public ForumThreadEntity getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(ForumThreadEntity data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Groups a single forum entry with two user lists; any of the three may be null on its own.
     */
    public static class ForumThreadEntity {

        private ForumEntity forum;
        private List<ActiveuserEntity> activeuser;
        private List<MasterEntity> master;

        public List<ActiveuserEntity> getActiveuser() {
            return activeuser;
        }

        public ForumEntity getForum() {
            return forum;
        }

        public List<MasterEntity> getMaster() {
            return master;
        }

        public void setActiveuser(List<ActiveuserEntity> activeuser) {
            this.activeuser = activeuser;
        }

        public void setForum(ForumEntity forum) {
            this.forum = forum;
        }

        public void setMaster(List<MasterEntity> master) {
            this.master = master;
        }

        /**
         * An active user entry; friend and gender are int codes stored as given, and unset ones
         * read 0.
         */
        public static class ActiveuserEntity {

            private int friend;
            private int gender;
            private String icon;
            private String sign;
            /**
             * uid is a String here but an int in MasterEntity, so matching an active user against
             * a master needs a conversion that fails on non-numeric text.
             */
            private String uid;
            private String username;

            public int getFriend() {
                return friend;
            }

            public int getGender() {
                return gender;
            }

            public String getIcon() {
                return icon;
            }

            public String getSign() {
                return sign;
            }

            public String getUid() {
                return uid;
            }

            public String getUsername() {
                return username;
            }

            public void setFriend(int friend) {
                this.friend = friend;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * A master entry holding only an icon, an int uid and a username.
         */
        public static class MasterEntity {

            private String icon;
            private int uid;
            private String username;

            public String getIcon() {
                return icon;
            }

            public int getUid() {
                return uid;
            }

            public String getUsername() {
                return username;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * Shares its simple name with the ForumEntity nested in ForumListActivityEntity but adds
         * descrip; both are nested classes, so code must name them through their outer classes to
         * get the right one.
         */
        public static class ForumEntity {
            /**
             * descrip : 开箱车
             * fid : 1
             * name : 开箱车
             */
            private String logo;
            /**
             * descrip and name may hold the same text, as in the sample above; they are stored
             * separately and either may be null.
             */
            private String descrip;
            private int fid;
            private String name;
            /**
             * Nothing here links favors to isfavor; each changes only through its own setter.
             */
            private int favors;
            private int isfavor;

            public String getDescrip() {
                return descrip;
            }

            public int getFavors() {
                return favors;
            }

            public int getFid() {
                return fid;
            }

            public int getIsfavor() {
                return isfavor;
            }

            public String getLogo() {
                return logo;
            }


            public String getName() {
                return name;
            }


            public void setDescrip(String descrip) {
                this.descrip = descrip;
            }

            public void setFavors(int favors) {
                this.favors = favors;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public void setIsfavor(int isfavor) {
                this.isfavor = isfavor;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
