/*
 * Holds a user's album. The outer class has no fields; each DataEntity holds a dateline string, a
 * direct string and a list of AttachesEntity values. dateline is kept as text and never parsed, so
 * its format and the order of entries depend on whoever filled them.
 */
package com.qianfanyun.base.entity.pai;

import com.qianfanyun.base.entity.AttachesEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A user's album, grouped by the feed item the photos came from.
 */
public class UserAlbumEntity implements Serializable {

    public UserAlbumEntity() {
    }

    public static class DataEntity implements Serializable {

        private String dateline;
        private String direct;
        private List<AttachesEntity> attaches;

        public DataEntity() {
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public List<AttachesEntity> getAttaches() {
            return attaches;
        }

        public void setAttaches(List<AttachesEntity> attaches) {
            this.attaches = attaches;
        }
    }
}
