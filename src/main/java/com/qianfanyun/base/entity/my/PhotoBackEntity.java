package com.qianfanyun.base.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * The answer to saving a dating profile: all photos now, and the text to share it.
 */
public class PhotoBackEntity implements Serializable {

    public PhotoBackEntity() {
    }

    public static class DataEntity implements Serializable {

        private List<PhotoBackData> all_photos;
        private String share_txt;

        public DataEntity() {
        }

        public List<PhotoBackData> getAll_photos() {
            return all_photos;
        }

        public void setAll_photos(List<PhotoBackData> all_photos) {
            this.all_photos = all_photos;
        }

        public String getShare_txt() {
            return share_txt;
        }

        public void setShare_txt(String share_txt) {
            this.share_txt = share_txt;
        }
    }
}
