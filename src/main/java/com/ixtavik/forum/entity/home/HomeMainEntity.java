/*
 * Holds a home-feed response as plain mutable objects: an outer envelope with an int status, a
 * text message and one HomeDataEntity payload, plus nested types for each block of that payload.
 * HomeDataEntity groups lists of feed items, site-index links, entrance icons and top banners, and
 * a ToutiaoEntity that pairs one TopAdEntity with a list of them, next to paging and weather
 * fields. The getters and setters here neither validate, copy nor default anything, so every
 * reference field reads null and every int reads 0 until its setter runs. HomeListEntity, with its
 * AttachEntity images and tag list, is the only type in the file that defines equality, keyed on
 * its int id alone.
 */
package com.ixtavik.forum.entity.home;

import com.qianfanyun.base.entity.home.InfoFlowEntity;
import com.qianfanyun.base.entity.pai.TopicEntity;
import com.qianfanyun.base.entity.weather.HomeWeatherEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：首页推荐返回值
 */
public class HomeMainEntity {
    /**
     * Status code kept as sent; nothing in this class reads it, and it stays 0 until setRet runs,
     * so 0 cannot be told apart from an unset status.
     */
    private int ret;
    private String text;
    /**
     * The whole payload hangs off this one reference; it is null until setData runs, so callers
     * must check getData() before reaching any list inside it.
     */
    private HomeDataEntity data;

    public HomeDataEntity getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(HomeDataEntity data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }


    /**
     * Implements Serializable while the enclosing envelope does not, so the payload alone can go
     * through Java serialization; that only succeeds at runtime if every object reachable from its
     * fields is serializable too, which the nested types declared here satisfy.
     */
    public static class HomeDataEntity implements Serializable {


        /**
         * Java serialization checks this id when reading, so changing it makes streams written
         * with the old value fail to load with InvalidClassException; the same holds for each
         * nested class's id below.
         */
        private static final long serialVersionUID = 8024404652522807384L;

        /**
         * Getters return this list itself rather than a copy, so a caller that adds or removes
         * items changes the entity; the same holds for every list getter in this file.
         */
        private List<InfoFlowEntity> list;
        private List<SiteIndexEntity> site_index;
        private List<EntranceEntity> entrance;
        private List<TopAdEntity> top_ad;
        /**
         * A single object rather than a list; it bundles one TopAdEntity with a list of
         * TopAdEntity.
         */
        private ToutiaoEntity toutiao;

        public List<EntranceEntity> getEntrance() {
            return entrance;
        }

        public int getEntrance_row() {
            return entrance_row;
        }

        /**
         * Stored separately from entrance: nothing here ties it to the list size, so a row count
         * of 2 with 5 entrances is kept exactly as set.
         */
        private int entrance_row;

        public int getLast_time() {
            return last_time;
        }

        /**
         * An int, so any value above 2147483647 cannot be held, and 0 is both the default and a
         * possible real value.
         */
        private int last_time;
        /**
         * Kept independently of weather below: a weather_open of 1 with a null weather object is
         * possible, so code should check both before use.
         */
        private int weather_open;
        private String the_city;
        private HomeWeatherEntity weather;

        public List<InfoFlowEntity> getList() {
            return list;
        }

        public List<SiteIndexEntity> getSite_index() {
            return site_index;
        }

        public List<TopAdEntity> getTop_ad() {
            return top_ad;
        }

        public ToutiaoEntity getToutiao() {
            return toutiao;
        }

        public HomeWeatherEntity getWeather() {
            return weather;
        }

        public int getWeather_open() {
            return weather_open;
        }

        public String getThe_city() {
            return the_city;
        }

        public void setTop_ad(List<TopAdEntity> top_ad) {
            this.top_ad = top_ad;
        }

        public void setToutiao(ToutiaoEntity toutiao) {
            this.toutiao = toutiao;
        }

        public void setLast_time(int last_time) {
            this.last_time = last_time;
        }

        public void setList(List<InfoFlowEntity> list) {
            this.list = list;
        }

        public void setSite_index(List<SiteIndexEntity> site_index) {
            this.site_index = site_index;
        }

        public void setEntrance(List<EntranceEntity> entrance) {
            this.entrance = entrance;
        }

        public void setEntrance_row(int entrance_row) {
            this.entrance_row = entrance_row;
        }

        public void setWeather(HomeWeatherEntity weather) {
            this.weather = weather;
        }

        public void setWeather_open(int weather_open) {
            this.weather_open = weather_open;
        }

        public void setThe_city(String the_city) {
            this.the_city = the_city;
        }


        /**
         * Both fields use TopAdEntity, so the single toutiao_set entry and the entries of
         * toutiao_list share every field and accessor; either may be null when unset.
         */
        public static class ToutiaoEntity implements Serializable {

            private static final long serialVersionUID = 8737823703706182314L;
            private TopAdEntity toutiao_set;
            private List<TopAdEntity> toutiao_list;

            public TopAdEntity getToutiao_set() {
                return toutiao_set;
            }

            public List<TopAdEntity> getToutiao_list() {
                return toutiao_list;
            }

            public void setToutiao_set(TopAdEntity toutiao_set) {
                this.toutiao_set = toutiao_set;
            }

            public void setToutiao_list(List<TopAdEntity> toutiao_list) {
                this.toutiao_list = toutiao_list;
            }
        }

        /**
         * Flags such as is_ad, is_need_login and is_skip are plain ints, not booleans, so any int
         * is stored unchanged and an unset flag reads as 0.
         */
        public static class TopAdEntity implements Serializable {

            private static final long serialVersionUID = -4195275153995055572L;

            private String desc;
            private int id;
            private String img;
            private int is_ad;
            private int is_need_login;
            private int is_skip;
            private String name;
            /**
             * to_id is a String while id is an int, so comparisons on it need equals() rather than
             * ==, and it is null rather than 0 when unset.
             */
            private String to_id;
            private int to_type;
            private int type;
            private String url;
            /**
             * direct_url is stored beside url and neither is derived from the other, so a caller
             * must pick which one to use.
             */
            private String direct_url;

            public String getDesc() {
                return desc;
            }

            public String getDirect_url() {
                return direct_url;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public int getIs_ad() {
                return is_ad;
            }

            public int getIs_need_login() {
                return is_need_login;
            }

            public int getIs_skip() {
                return is_skip;
            }

            public String getName() {
                return name;
            }

            public String getTo_id() {
                return to_id;
            }

            public int getTo_type() {
                return to_type;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setDirect_url(String direct_url) {
                this.direct_url = direct_url;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIs_ad(int is_ad) {
                this.is_ad = is_ad;
            }

            public void setIs_need_login(int is_need_login) {
                this.is_need_login = is_need_login;
            }

            public void setIs_skip(int is_skip) {
                this.is_skip = is_skip;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTo_id(String to_id) {
                this.to_id = to_id;
            }

            public void setTo_type(int to_type) {
                this.to_type = to_type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Unlike the other nested types, this one overrides equals and hashCode, so collections
         * treat two instances with the same id as the same item regardless of every other field.
         */
        public static class HomeListEntity implements Serializable {

            private static final long serialVersionUID = -2858608097805665710L;

            private int id;
            private int is_news;
            private int to_type;
            private int show_type;
            private int is_ad;
            private int show_ad;
            /**
             * attach_num is an independent count, not computed from attaches: a value of 3 with a
             * one-element attaches list is kept as set.
             */
            private int attach_num;
            private int sort;
            /**
             * push_at is kept as a String and never parsed here.
             */
            private String push_at;
            private String to_id;
            private String to_url;
            private String title;
            private String desc;
            private String source;
            /**
             * Kept as text; parse it before any arithmetic and expect null when it was never set.
             */
            private String view_num;//浏览量
            private String video_time_out;//视频时长
            private List<AttachEntity> attaches;
            /**
             * Tags reuse TopicEntity.DataEntity instead of a nested type of their own.
             */
            private List<TopicEntity.DataEntity> tags;

            public int getAttach_num() {
                return attach_num;
            }

            public List<AttachEntity> getAttaches() {
                return attaches;
            }

            public String getDesc() {
                return desc;
            }

            public int getId() {
                return id;
            }

            public int getIs_ad() {
                return is_ad;
            }

            public int getIs_news() {
                return is_news;
            }

            public String getPush_at() {
                return push_at;
            }

            public int getShow_ad() {
                return show_ad;
            }

            public int getShow_type() {
                return show_type;
            }

            public int getSort() {
                return sort;
            }

            public String getSource() {
                return source;
            }

            public String getTitle() {
                return title;
            }

            public int getTo_type() {
                return to_type;
            }

            public String getTo_url() {
                return to_url;
            }

            public List<TopicEntity.DataEntity> getTags() {
                return tags;
            }

            public String getTo_id() {
                return to_id;
            }

            public void setAttach_num(int attach_num) {
                this.attach_num = attach_num;
            }

            public void setAttaches(List<AttachEntity> attaches) {
                this.attaches = attaches;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_ad(int is_ad) {
                this.is_ad = is_ad;
            }

            public void setIs_news(int is_news) {
                this.is_news = is_news;
            }

            public void setPush_at(String push_at) {
                this.push_at = push_at;
            }

            public void setShow_ad(int show_ad) {
                this.show_ad = show_ad;
            }

            public void setShow_type(int show_type) {
                this.show_type = show_type;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTo_type(int to_type) {
                this.to_type = to_type;
            }

            public void setTo_url(String to_url) {
                this.to_url = to_url;
            }

            public void setTags(List<TopicEntity.DataEntity> tags) {
                this.tags = tags;
            }

            public void setTo_id(String to_id) {
                this.to_id = to_id;
            }

            public String getView_num() {
                return view_num;
            }

            public void setView_num(String view_num) {
                this.view_num = view_num;
            }

            public String getVideo_time_out() {
                return video_time_out;
            }

            public void setVideo_time_out(String video_time_out) {
                this.video_time_out = video_time_out;
            }


            /**
             * Width and height are Strings here, unlike the int sizes in the other cover types of
             * this document, so an aspect ratio needs parsing first: "640" and "480" parse to 640
             * and 480, giving about 1.33.
             */
            public static class AttachEntity implements Serializable {

                private static final long serialVersionUID = 2381113039288413564L;
                private String url;
                private String width;
                private String height;

                public String getHeight() {
                    return height;
                }

                public String getUrl() {
                    return url;
                }

                public String getWidth() {
                    return width;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setWidth(String width) {
                    this.width = width;
                }
            }


            @Override
            public boolean equals(Object obj) {
                // A null obj fails instanceof and drops to the fallback below, which returns false
                // for null.
                if (obj instanceof HomeListEntity) {
                    HomeListEntity homeListEntity = (HomeListEntity) obj;
                    // Only id is compared: two items with id 7 but different titles are equal, so
                    // a HashSet keeps one of them and List.remove drops the first item with id 7.
                    if (homeListEntity.getId() == this.id) {
                        return true;
                    }
                }
                // Reached only when obj is not a HomeListEntity or has a different id; in both
                // cases it cannot be this same object, so Object.equals returns false.
                return super.equals(obj);
            }

            @Override
            public int hashCode() {
                // Returning id keeps equal objects on equal hashes; changing id through setId
                // while the item sits in a HashSet or HashMap leaves it in the wrong bucket, so
                // lookups then miss it.
                return id;
            }
        }

        /**
         * id and record_id are both Strings, so an unset id is null rather than 0; icon is the
         * only field this type has beyond SiteIndexEntity.
         */
        public static class EntranceEntity implements Serializable {

            private static final long serialVersionUID = 2753921377491062371L;

            private String desc;
            private String direct_url;
            private String icon;
            private String id;
            private int is_need_login;
            private int is_skip;
            private String name;
            private String record_id;
            private int type;
            private String url;

            public String getDesc() {
                return desc;
            }

            public String getDirect_url() {
                return direct_url;
            }

            public String getIcon() {
                return icon;
            }

            public String getId() {
                return id;
            }

            public int getIs_need_login() {
                return is_need_login;
            }

            public int getIs_skip() {
                return is_skip;
            }

            public String getName() {
                return name;
            }

            public String getRecord_id() {
                return record_id;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setDirect_url(String direct_url) {
                this.direct_url = direct_url;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_need_login(int is_need_login) {
                this.is_need_login = is_need_login;
            }

            public void setIs_skip(int is_skip) {
                this.is_skip = is_skip;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRecord_id(String record_id) {
                this.record_id = record_id;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Carries the same fields as EntranceEntity except icon, but the two share no supertype,
         * so code handling both needs a separate path for each.
         */
        public static class SiteIndexEntity implements Serializable {

            private static final long serialVersionUID = 7218627412856553075L;

            private String desc;
            private String direct_url;
            private String id;
            private int is_need_login;
            private int is_skip;
            private String name;
            private String record_id;
            private int type;
            private String url;


            public String getDesc() {
                return desc;
            }

            public String getDirect_url() {
                return direct_url;
            }

            public String getId() {
                return id;
            }

            public int getIs_need_login() {
                return is_need_login;
            }

            public int getIs_skip() {
                return is_skip;
            }

            public String getName() {
                return name;
            }

            public String getRecord_id() {
                return record_id;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setDirect_url(String direct_url) {
                this.direct_url = direct_url;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_need_login(int is_need_login) {
                this.is_need_login = is_need_login;
            }

            public void setIs_skip(int is_skip) {
                this.is_skip = is_skip;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRecord_id(String record_id) {
                this.record_id = record_id;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

    }
}
