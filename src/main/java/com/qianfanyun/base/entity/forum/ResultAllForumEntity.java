/*
 * Wraps the full board tree under a data field: DataEntity holds a list of ForumsEntity parent
 * boards. Each parent has an id, name, showextra value, selection flag and a list of
 * SubforumEntity children. Each child carries an id, name, logo, url, a favors count, isfavor,
 * is_skip, is_sort, default_order and a ThemeTypeEntity. The tree has exactly two levels, since
 * SubforumEntity holds no child list. Every field starts null, zero or false until set.
 */
package com.qianfanyun.base.entity.forum;

import java.io.Serializable;
import java.util.List;

/**
 * All boards: the parent boards with their sub-boards.
 */
public class ResultAllForumEntity implements Serializable {

    private DataEntity data;

    public ResultAllForumEntity() {
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {

        /**
         * Null until setForums is called; callers iterating boards must check for it.
         */
        private List<ForumsEntity> forums;

        public DataEntity() {
        }

        public List<ForumsEntity> getForums() {
            return forums;
        }

        public void setForums(List<ForumsEntity> forums) {
            this.forums = forums;
        }

        public static class ForumsEntity implements Serializable {

            /**
             * fid is a String at both board levels, unlike the int fid in Params, so comparing it
             * with an int id needs a conversion.
             */
            private String fid;
            private String name;
            private int showextra;
            /**
             * The getter is isSelected and the setter setIsSelected. The flag starts false, and
             * nothing here clears it on other boards, so keeping only one board selected is up to
             * the caller.
             */
            private boolean isSelected;
            /**
             * Null until set; a parent board may therefore have no sub-board list at all.
             */
            private List<SubforumEntity> subforum;

            public ForumsEntity() {
            }

            public String getFid() {
                return fid;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getShowextra() {
                return showextra;
            }

            public void setShowextra(int showextra) {
                this.showextra = showextra;
            }

            public List<SubforumEntity> getSubforum() {
                return subforum;
            }

            public void setSubforum(List<SubforumEntity> subforum) {
                this.subforum = subforum;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setIsSelected(boolean isSelected) {
                this.isSelected = isSelected;
            }

            /**
             * The leaf level of the tree; it has no list of further sub-boards.
             */
            public static class SubforumEntity implements Serializable {

                private String fid;
                private String name;
                private String logo;
                private String url;
                /**
                 * favors is a count and isfavor a separate int flag. Changing isfavor does not
                 * adjust favors, so both must be updated if both are shown.
                 */
                private int favors;
                private int isfavor;
                /**
                 * is_skip, is_sort and default_order are ints stored and returned unchanged; their
                 * values are not interpreted in this class.
                 */
                private int is_skip;
                private int is_sort;
                private int default_order;
                /**
                 * The same ThemeTypeEntity type that ForumInitEntity.DataEntity holds for a new
                 * post's thread types.
                 */
                private ThemeTypeEntity type;

                public SubforumEntity() {
                }

                public String getFid() {
                    return fid;
                }

                public void setFid(String fid) {
                    this.fid = fid;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getFavors() {
                    return favors;
                }

                public void setFavors(int favors) {
                    this.favors = favors;
                }

                public int getIsfavor() {
                    return isfavor;
                }

                public void setIsfavor(int isfavor) {
                    this.isfavor = isfavor;
                }

                public int getIs_skip() {
                    return is_skip;
                }

                public void setIs_skip(int is_skip) {
                    this.is_skip = is_skip;
                }

                public int getIs_sort() {
                    return is_sort;
                }

                public void setIs_sort(int is_sort) {
                    this.is_sort = is_sort;
                }

                public int getDefault_order() {
                    return default_order;
                }

                public void setDefault_order(int default_order) {
                    this.default_order = default_order;
                }

                public ThemeTypeEntity getType() {
                    return type;
                }

                public void setType(ThemeTypeEntity type) {
                    this.type = type;
                }
            }
        }
    }
}
