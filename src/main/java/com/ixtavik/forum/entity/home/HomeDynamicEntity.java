/*
 * Holds a result of ret, text and one DataEntity, which carries four int fields plus a list of
 * ListEntity items. Each ListEntity is a flat set of string fields together with a list of
 * AttachesEntity image records. Nothing is computed: setters store and getters return. No class
 * here implements Serializable, unlike HomeActivitysEntity in the same package.
 */
package com.ixtavik.forum.entity.home;

import java.util.List;

public class HomeDynamicEntity {

    private int ret;
    private String text;
    /**
     * data is null until setData is called, so getData().getList() throws NullPointerException on
     * an object with no payload set.
     */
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
         * has_unread_hot, update_num, last_post_id and last_side_id are primitive ints defaulting
         * to 0, so an unset value and a value of 0 look the same to callers.
         */
        private int has_unread_hot;
        private int update_num;
        private int last_post_id;
        private int last_side_id;
        /**
         * list stays null until setList; getList returns that same list, so adding or removing
         * through it changes this DataEntity.
         */
        private List<ListEntity> list;

        public int getHas_unread_hot() {
            return has_unread_hot;
        }

        public int getUpdate_num() {
            return update_num;
        }

        public int getLast_post_id() {
            return last_post_id;
        }

        public int getLast_side_id() {
            return last_side_id;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setHas_unread_hot(int has_unread_hot) {
            this.has_unread_hot = has_unread_hot;
        }

        public void setUpdate_num(int update_num) {
            this.update_num = update_num;
        }

        public void setLast_post_id(int last_post_id) {
            this.last_post_id = last_post_id;
        }

        public void setLast_side_id(int last_side_id) {
            this.last_side_id = last_side_id;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * Every scalar field here is a String, so a value like views_num "12" must be parsed
         * before it can be added or compared numerically, and Integer.parseInt throws
         * NumberFormatException on a null or non-numeric string.
         */
        public static class ListEntity {

            private String author_id;
            private String type;
            private String show_type;
            private String source;
            private String source_id;
            private String title;
            private String target_id;
            private String from_id;
            private String from_name;
            private String url;
            private String views_num;
            private String post_num;
            private String title_type;
            private String cover;
            private String description;
            private String attaches_num;
            private String isfriend;
            private String author;
            private String avatar;
            private String gender;
            /**
             * vipid and vip_id are two independent fields with their own getters and setters;
             * setting one does not update the other, so code reading one will not see a value
             * stored in the other.
             */
            private String vipid;
            private String sort;

            /**
             * Reads threadtype, which is declared further down; Java resolves field names across
             * the whole class body, so member order here has no effect.
             */
            public String getThreadtype() {
                return threadtype;
            }

            public String getViews_num() {
                return views_num;
            }

            public String getPost_num() {
                return post_num;
            }

            /**
             * Fields declared below the first getters belong to ListEntity just like those above;
             * person_num, replies_num and likes_num are strings like the other counts.
             */
            private String person_num;
            private String replies_num;
            private String likes_num;
            private String threadtype;

            private String vip_id;

            /**
             * push_at, to_type, push_num and reason are plain strings with no link to each other
             * in this class; each is set and read on its own.
             */
            private String push_at;
            private String to_type;
            private String push_num;
            private String reason;
            /**
             * attaches is null until setAttaches and is separate from attaches_num, so the string
             * count and the list size are not kept in step here.
             */
            private List<AttachesEntity> attaches;


            public String getVip_id() {
                return vip_id;
            }

            public String getTo_type() {
                return to_type;
            }

            public String getPush_num() {
                return push_num;
            }

            public String getReason() {
                return reason;
            }

            public String getPerson_num() {
                return person_num;
            }

            public String getReplies_num() {
                return replies_num;
            }

            public String getLikes_num() {
                return likes_num;
            }

            public String getAuthor_id() {
                return author_id;
            }

            /**
             * type, show_type, title_type and source are free strings; no method here limits them
             * to a fixed set of values.
             */
            public String getType() {
                return type;
            }

            public String getShow_type() {
                return show_type;
            }

            public String getSource() {
                return source;
            }

            public String getSource_id() {
                return source_id;
            }

            public String getTitle() {
                return title;
            }

            /**
             * target_id, source_id and author_id are strings, so comparing two ids with == checks
             * identity rather than content; equals is needed.
             */
            public String getTarget_id() {
                return target_id;
            }

            /**
             * from_id and from_name are stored separately, so nothing here keeps a name matched to
             * its id.
             */
            public String getFrom_id() {
                return from_id;
            }

            public String getFrom_name() {
                return from_name;
            }

            public String getUrl() {
                return url;
            }

            public String getTitle_type() {
                return title_type;
            }

            public String getCover() {
                return cover;
            }

            public String getDescription() {
                return description;
            }


            public String getAttaches_num() {
                return attaches_num;
            }

            /**
             * isfriend and gender are strings, so tests on them compare text values rather than
             * booleans or numbers.
             */
            public String getIsfriend() {
                return isfriend;
            }

            public String getAuthor() {
                return author;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getPush_at() {
                return push_at;
            }


            /**
             * Returns the stored list itself, not a copy, so callers that change it change this
             * entry.
             */
            public List<AttachesEntity> getAttaches() {
                return attaches;
            }


            public String getSort() {
                return sort;
            }

            public String getVipid() {
                return vipid;
            }

            public String getGender() {
                return gender;
            }

            /**
             * Setters only assign; none trims, parses or checks for null, so whatever string is
             * passed comes back unchanged from the matching getter.
             */
            public void setAuthor_id(String author_id) {
                this.author_id = author_id;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setShow_type(String show_type) {
                this.show_type = show_type;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setSource_id(String source_id) {
                this.source_id = source_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTarget_id(String target_id) {
                this.target_id = target_id;
            }

            public void setFrom_id(String from_id) {
                this.from_id = from_id;
            }

            public void setFrom_name(String from_name) {
                this.from_name = from_name;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setViews_num(String views_num) {
                this.views_num = views_num;
            }

            public void setPost_num(String post_num) {
                this.post_num = post_num;
            }

            public void setThreadtype(String threadtype) {
                this.threadtype = threadtype;
            }

            public void setReplies_num(String replies_num) {
                this.replies_num = replies_num;
            }

            public void setLikes_num(String likes_num) {
                this.likes_num = likes_num;
            }

            public void setTitle_type(String title_type) {
                this.title_type = title_type;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setAttaches_num(String attaches_num) {
                this.attaches_num = attaches_num;
            }

            public void setIsfriend(String isfriend) {
                this.isfriend = isfriend;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setPush_at(String push_at) {
                this.push_at = push_at;
            }

            public void setPerson_num(String person_num) {
                this.person_num = person_num;
            }

            public void setTo_type(String to_type) {
                this.to_type = to_type;
            }

            public void setVipid(String vipid) {
                this.vipid = vipid;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setPush_num(String push_num) {
                this.push_num = push_num;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setVip_id(String vip_id) {
                this.vip_id = vip_id;
            }

            /**
             * Stores the passed list as is; later changes the caller makes to that list show
             * through getAttaches.
             */
            public void setAttaches(List<AttachesEntity> attaches) {
                this.attaches = attaches;
            }


            /**
             * height and width are Strings here, whereas ImgsEntity in ResultForumPlateEntity
             * keeps them as ints, so code handling both kinds must convert one of them.
             */
            public static class AttachesEntity {

                private String attachurl;
                private String height;
                private String width;

                public String getAttachurl() {
                    return attachurl;
                }

                public String getHeight() {
                    return height;
                }

                public String getWidth() {
                    return width;
                }

                public void setAttachurl(String attachurl) {
                    this.attachurl = attachurl;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public void setWidth(String width) {
                    this.width = width;
                }
            }
        }
    }
}
