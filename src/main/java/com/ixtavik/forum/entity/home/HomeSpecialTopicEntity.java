/*
 * Models a special-topic page response: an envelope with int status, text and
 * HomeSpecialTopicData, which carries a paging int, a header HomeSpecialTopicInfo with cover
 * images, a tag list, feed items and a share entity. The envelope's three fields are public as
 * well as having accessors, so code may assign them directly without the setters. Some getters
 * substitute defaults for null, with getList giving a fresh empty list and getDesc and getTag_name
 * giving "", while getInfo, getTag, getShare, getCovers, getName and the rest pass null through.
 */
package com.ixtavik.forum.entity.home;

import com.qianfanyun.base.entity.home.InfoFlowEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeSpecialTopicEntity {


    public int ret;
    public String text;
    public HomeSpecialTopicData data;

    public HomeSpecialTopicData getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(HomeSpecialTopicData data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class HomeSpecialTopicData implements Serializable {


        private static final long serialVersionUID = 1012515380314528350L;

        /**
         * An int that defaults to 0; nothing in this class computes or checks it.
         */
        private int last_time;
        private HomeSpecialTopicInfo info;
        private List<HomeSpecialTopicTag> tag;
        private List<InfoFlowEntity> list;
        private HomeSubjectShareEntity share;

        public HomeSpecialTopicInfo getInfo() {
            return info;
        }

        public int getLast_time() {
            return last_time;
        }

        public List<InfoFlowEntity> getList() {
            // A fresh ArrayList is made on every call while list is null, so getList().add(x) is
            // lost; call setList first to keep items.
            return list != null ? list : new ArrayList<InfoFlowEntity>();
        }

        public HomeSubjectShareEntity getShare() {
            return share;
        }

        public List<HomeSpecialTopicTag> getTag() {
            return tag;
        }

        public void setInfo(HomeSpecialTopicInfo info) {
            this.info = info;
        }

        public void setLast_time(int last_time) {
            this.last_time = last_time;
        }

        public void setList(List<InfoFlowEntity> list) {
            this.list = list;
        }

        public void setShare(HomeSubjectShareEntity share) {
            this.share = share;
        }

        public void setTag(List<HomeSpecialTopicTag> tag) {
            this.tag = tag;
        }


        public static class HomeSpecialTopicInfo implements Serializable {

            private static final long serialVersionUID = -6929844678859302168L;

            private String name;
            private String desc;
            private String cover;
            /**
             * cover is a single URL sized by cover_w and cover_h, while covers is a list whose
             * entries carry their own sizes; nothing here keeps the two consistent.
             */
            private List<Covers> covers;
            private int sid;
            /**
             * Both default to 0 when unset, so any ratio built from them must guard against
             * division by zero.
             */
            private int cover_w;
            private int cover_h;


            public String getCover() {
                return cover;
            }

            public int getCover_h() {
                return cover_h;
            }

            public int getCover_w() {
                return cover_w;
            }

            public List<Covers> getCovers() {
                return covers;
            }

            public String getDesc() {
                // Falls back to "" for desc only; getName below still returns null when the name
                // is unset.
                return desc != null ? desc : "";
            }

            public String getName() {
                return name;
            }

            public int getSid() {
                return sid;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCover_h(int cover_h) {
                this.cover_h = cover_h;
            }

            public void setCover_w(int cover_w) {
                this.cover_w = cover_w;
            }

            public void setCovers(List<Covers> covers) {
                this.covers = covers;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSid(int sid) {
                this.sid = sid;
            }

            public static class Covers implements Serializable {

                private static final long serialVersionUID = 5430755246517715986L;
                private int height;
                private int width;
                private String url;

                public int getHeight() {
                    return height;
                }

                public String getUrl() {
                    return url;
                }

                public int getWidth() {
                    return width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }

        public static class HomeSpecialTopicTag implements Serializable {

            private static final long serialVersionUID = -8328833674067428474L;

            /**
             * Defaults to 0, so an unset tag cannot be told apart from a tag whose id is really 0.
             */
            private int tag_id;
            private String tag_name;

            public int getTag_id() {
                return tag_id;
            }

            public String getTag_name() {
                // Returns "" for a null name so a tag label never prints as null; tag_id has no
                // such fallback.
                return tag_name != null ? tag_name : "";
            }

            public void setTag_id(int tag_id) {
                this.tag_id = tag_id;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }
        }

    }
}
