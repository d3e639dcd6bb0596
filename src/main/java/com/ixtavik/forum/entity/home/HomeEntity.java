/*
 * Holds the home page payload as a tree of plain data objects. HomeEntity wraps an int ret, a
 * String text and one HomeDataEntity. HomeDataEntity carries the weather fields, an entrance row
 * count, a ToutiaoEntity, and lists of TopAdEntity, EntranceEntity, SiteIndexEntity and
 * HomeListEntity items. Each class stores exactly what its setters are given and returns those
 * same references from its getters, so nothing is copied, checked or defaulted beyond Java's own
 * zero and null. HomeListEntity is the one type with behaviour of its own: it bases equality and
 * hashing on its int id.
 */
package com.ixtavik.forum.entity.home;

import com.qianfanyun.base.entity.pai.TopicEntity;
import com.qianfanyun.base.entity.weather.HomeWeatherEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The wrapper does not implement Serializable, although every nested type does. Only the
 * HomeDataEntity below can go through Java serialization, and passing a whole HomeEntity to
 * ObjectOutputStream.writeObject throws NotSerializableException.
 */
public class HomeEntity {

    /**
     * ret is a plain int with no range check, and it reads 0 until setRet is called.
     */
    private int ret;
    /**
     * data stays null until setData runs, so callers must null-check getData before reading any
     * home section.
     */
    private HomeDataEntity data;
    private String text;

    public int getRet() {
        return ret;
    }

    public HomeDataEntity getData() {
        return data;
    }

    public String getText() {
        return text;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setData(HomeDataEntity data) {
        this.data = data;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Java serialization of this object also writes weather, toutiao, each list and each list
     * element. Every referenced type, including the imported HomeWeatherEntity, must therefore be
     * Serializable whenever that field is non-null, or writeObject fails.
     */
    public static class HomeDataEntity implements Serializable {
        /**
         * Keep this value fixed, because changing it makes previously serialized HomeDataEntity
         * instances fail to deserialize with InvalidClassException.
         */
        private static final long serialVersionUID = -3948518554915787206L;

        /**
         * weather_open is an int with no validation: any int is stored as given, and it defaults
         * to 0.
         */
        private int weather_open;
        private String the_city;
        private HomeWeatherEntity weather;
        /**
         * entrance_row is kept apart from the entrance list and is not derived from its size. The
         * two can disagree, for example entrance_row 2 with five entries, and nothing here
         * reconciles them.
         */
        private int entrance_row;
        private ToutiaoEntity toutiao;
        /**
         * Lists are held by reference, so getTop_ad and every other list getter return this same
         * List object. Adding to or clearing it through a getter changes the entity itself, and an
         * unset list is null rather than empty.
         */
        private List<TopAdEntity> top_ad;
        private List<EntranceEntity> entrance;
        private List<SiteIndexEntity> site_index;
        private List<HomeListEntity> list;

        public List<EntranceEntity> getEntrance() {
            return entrance;
        }

        public void setEntrance(List<EntranceEntity> entrance) {
            this.entrance = entrance;
        }

        public int getWeather_open() {
            return weather_open;
        }

        public void setWeather_open(int weather_open) {
            this.weather_open = weather_open;
        }

        public String getThe_city() {
            return the_city;
        }

        public void setThe_city(String the_city) {
            this.the_city = the_city;
        }

        public HomeWeatherEntity getWeather() {
            return weather;
        }

        public void setWeather(HomeWeatherEntity weather) {
            this.weather = weather;
        }

        public int getEntrance_row() {
            return entrance_row;
        }

        public void setEntrance_row(int entrance_row) {
            this.entrance_row = entrance_row;
        }

        public ToutiaoEntity getToutiao() {
            return toutiao;
        }

        public void setToutiao(ToutiaoEntity toutiao) {
            this.toutiao = toutiao;
        }

        public List<TopAdEntity> getTop_ad() {
            return top_ad;
        }

        public void setTop_ad(List<TopAdEntity> top_ad) {
            this.top_ad = top_ad;
        }

        public List<SiteIndexEntity> getSite_index() {
            return site_index;
        }

        public void setSite_index(List<SiteIndexEntity> site_index) {
            this.site_index = site_index;
        }

        public List<HomeListEntity> getList() {
            return list;
        }

        public void setList(List<HomeListEntity> list) {
            this.list = list;
        }

        /**
         * ToutiaoEntity reuses TopAdEntity both for its single toutiao_set item and for each entry
         * of toutiao_list. A change to TopAdEntity's fields therefore affects top_ad and both
         * toutiao parts at once.
         */
        public static class ToutiaoEntity implements Serializable {
            private static final long serialVersionUID = -2815021573085410193L;

            private TopAdEntity toutiao_set;
            private List<TopAdEntity> toutiao_list;

            public TopAdEntity getToutiao_set() {
                return toutiao_set;
            }

            public void setToutiao_set(TopAdEntity toutiao_set) {
                this.toutiao_set = toutiao_set;
            }

            public List<TopAdEntity> getToutiao_list() {
                return toutiao_list;
            }

            public void setToutiao_list(List<TopAdEntity> toutiao_list) {
                this.toutiao_list = toutiao_list;
            }
        }

        /**
         * TopAdEntity keeps an int id, whereas EntranceEntity and SiteIndexEntity keep a String
         * id. Moving an id between these types needs a conversion, such as Integer.parseInt, which
         * throws NumberFormatException on non-numeric text.
         */
        public static class TopAdEntity implements Serializable {

            private static final long serialVersionUID = -3892889657107602269L;
            private int id;
            private String name;
            private String desc;
            private String img;
            private String url;
            /**
             * is_ad, to_type, is_need_login and type are raw ints with no range check, and each is
             * 0 until set.
             */
            private int is_ad;
            private int to_type;
            /**
             * to_id is a String even though id is an int, so it can hold non-numeric text and may
             * be null.
             */
            private String to_id;
            private int is_need_login;
            private int type;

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

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getIs_ad() {
                return is_ad;
            }

            public void setIs_ad(int is_ad) {
                this.is_ad = is_ad;
            }

            public int getTo_type() {
                return to_type;
            }

            public void setTo_type(int to_type) {
                this.to_type = to_type;
            }

            public String getTo_id() {
                return to_id;
            }

            public void setTo_id(String to_id) {
                this.to_id = to_id;
            }

            public int getIs_need_login() {
                return is_need_login;
            }

            public void setIs_need_login(int is_need_login) {
                this.is_need_login = is_need_login;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * EntranceEntity does not override equals or hashCode, so two entries with the same id
         * compare unequal unless they are the same object.
         */
        public static class EntranceEntity implements Serializable {

            private static final long serialVersionUID = 7085279459973640076L;
            private String id;
            private String name;
            private String icon;
            private String url;
            private int type;
            private int is_need_login;
            private String record_id;
            private String desc;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getIs_need_login() {
                return is_need_login;
            }

            public void setIs_need_login(int is_need_login) {
                this.is_need_login = is_need_login;
            }

            public String getRecord_id() {
                return record_id;
            }

            public void setRecord_id(String record_id) {
                this.record_id = record_id;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }

        /**
         * SiteIndexEntity has the same fields as EntranceEntity except icon, but the two share no
         * supertype. A list of one cannot be passed where a list of the other is expected.
         */
        public static class SiteIndexEntity implements Serializable {

            private static final long serialVersionUID = -1232945430127008522L;
            private String id;
            private String name;
            private String desc;
            private String url;
            private int is_need_login;
            private String record_id;
            private int type;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getIs_need_login() {
                return is_need_login;
            }

            public void setIs_need_login(int is_need_login) {
                this.is_need_login = is_need_login;
            }

            public String getRecord_id() {
                return record_id;
            }

            public void setRecord_id(String record_id) {
                this.record_id = record_id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * HomeListEntity is the only class in this file whose equality depends on its data: equals
         * and hashCode below both use id alone.
         */
        public static class HomeListEntity implements Serializable {

            private static final long serialVersionUID = -7548774307459520446L;
            private int id;
            private String title;
            private String desc;
            private int show_type;
            private int to_type;
            private String to_url;
            private String to_id;
            /**
             * is_news, is_ad, show_ad and show_type are separate ints, none derived from another.
             * A combination such as is_ad 1 with show_ad 0 is stored as given.
             */
            private int is_news;
            private String source;
            private String push_at;
            private String video_time_out;
            private int is_ad;
            private int show_ad;
            /**
             * attach_num is stored independently and is not recomputed from attaches.size(), so
             * the count and the list can differ.
             */
            private int attach_num;
            /**
             * view_num is a String, not a number, so sorting or summing views needs parsing first,
             * and it may be null.
             */
            private String view_num;
            /**
             * sort is only stored here; equals and hashCode ignore it.
             */
            private int sort;
            private List<AttachEntity> attaches;
            /**
             * tags reuses the imported TopicEntity.DataEntity type. Serializing this item also
             * serializes each tag, so that type must be Serializable whenever tags holds elements.
             */
            private List<TopicEntity.DataEntity> tags;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getShow_type() {
                return show_type;
            }

            public void setShow_type(int show_type) {
                this.show_type = show_type;
            }

            public int getTo_type() {
                return to_type;
            }

            public void setTo_type(int to_type) {
                this.to_type = to_type;
            }

            public String getTo_url() {
                return to_url;
            }

            public void setTo_url(String to_url) {
                this.to_url = to_url;
            }

            public String getTo_id() {
                return to_id;
            }

            public void setTo_id(String to_id) {
                this.to_id = to_id;
            }

            public int getIs_news() {
                return is_news;
            }

            public void setIs_news(int is_news) {
                this.is_news = is_news;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getPush_at() {
                return push_at;
            }

            public void setPush_at(String push_at) {
                this.push_at = push_at;
            }

            public String getVideo_time_out() {
                return video_time_out;
            }

            public void setVideo_time_out(String video_time_out) {
                this.video_time_out = video_time_out;
            }

            public int getIs_ad() {
                return is_ad;
            }

            public void setIs_ad(int is_ad) {
                this.is_ad = is_ad;
            }

            public int getShow_ad() {
                return show_ad;
            }

            public void setShow_ad(int show_ad) {
                this.show_ad = show_ad;
            }

            public int getAttach_num() {
                return attach_num;
            }

            public void setAttach_num(int attach_num) {
                this.attach_num = attach_num;
            }

            public String getView_num() {
                return view_num;
            }

            public void setView_num(String view_num) {
                this.view_num = view_num;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public List<AttachEntity> getAttaches() {
                return attaches;
            }

            public void setAttaches(List<AttachEntity> attaches) {
                this.attaches = attaches;
            }

            public List<TopicEntity.DataEntity> getTags() {
                return tags;
            }

            public void setTags(List<TopicEntity.DataEntity> tags) {
                this.tags = tags;
            }

            /**
             * AttachEntity keeps height and width as Strings, so computing an aspect ratio means
             * parsing both first. For example, width "300" and height "200" give 1.5, while a null
             * or non-numeric value makes Integer.parseInt throw.
             */
            public static class AttachEntity implements Serializable {
                private static final long serialVersionUID = 262029285815136292L;
                private String url;
                private String height;
                private String width;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getHeight() {
                    return height;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public String getWidth() {
                    return width;
                }

                public void setWidth(String width) {
                    this.width = width;
                }
            }

            @Override
            public boolean equals(Object obj) {
                // Any HomeListEntity with the same id counts as equal, whatever its title,
                // attachments or other fields. For example, two items with id 42 but different
                // titles are equal, so List.contains, List.remove and HashSet treat them as one.
                // Items whose id was never set all carry 0 and so equal each other.
                if (obj instanceof HomeListEntity) {
                    if (((HomeListEntity) obj).getId() == id) {
                        return true;
                    }
                }
                // With a different id, a null argument or an object of another type, this falls
                // back to Object identity. Only the very same instance is equal, so all these
                // cases return false.
                return super.equals(obj);
            }

            @Override
            public int hashCode() {
                // Returning id keeps hashCode consistent with equals, because equal items share an
                // id; id 42 hashes to 42. Changing id while the item sits in a HashSet or serves
                // as a HashMap key leaves it in the wrong bucket, so set id before inserting.
                return id;
            }
        }
    }
}
