/*
 * Holds a result of ret, text and one HotPlateEntity payload, which keeps two separate lists,
 * attention and recommend. Their element classes have the same three fields but are distinct
 * types, so a list of one can't be handed to the setter of the other. Unlike
 * ResultForumPlateEntity, none of these classes implements Serializable.
 */
package com.ixtavik.forum.entity.forum;

import java.util.List;

public class ResultHotPlateEntity {

    private HotPlateEntity data;
    private int ret;
    private String text;

    public HotPlateEntity getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(HotPlateEntity data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class HotPlateEntity {
        /**
         * Both lists start as null; each getter returns the stored list itself, so changes made
         * through it show up here, and callers must check for null before iterating.
         */
        private List<AttentionEntity> attention;
        private List<RecommendEntity> recommend;

        public List<AttentionEntity> getAttention() {
            return attention;
        }

        public List<RecommendEntity> getRecommend() {
            return recommend;
        }

        public void setAttention(List<AttentionEntity> attention) {
            this.attention = attention;
        }

        public void setRecommend(List<RecommendEntity> recommend) {
            this.recommend = recommend;
        }

        /**
         * fid is an int, so an entry with no value set reads as 0, while logo and name stay null
         * until set.
         */
        public static class RecommendEntity {

            private int fid;
            private String logo;
            private String name;

            public int getFid() {
                return fid;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Kept as its own class even though its fields match RecommendEntity; changing one class
         * does not change the other.
         */
        public static class AttentionEntity {

            private int fid;
            private String logo;
            private String name;

            public int getFid() {
                return fid;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public void setFid(int fid) {
                this.fid = fid;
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
