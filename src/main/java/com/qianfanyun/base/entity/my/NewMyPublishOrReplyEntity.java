/*
 * Holds a page of feed items as three levels of mutable beans: the top list of FeedEntity, each
 * wrapping one DataEntity, which may hold images and a Video. Reading an item's text takes
 * getFeed().get(i).getData().getContent(), and any of those steps can return null because no field
 * starts with a value. Nothing here computes or checks; every accessor stores or returns a field.
 */
package com.qianfanyun.base.entity.my;

import com.qianfanyun.base.entity.pai.TopicEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's own feed items or replies.
 */
public class NewMyPublishOrReplyEntity implements Serializable {

    private List<FeedEntity> feed;

    public NewMyPublishOrReplyEntity() {
    }

    public List<FeedEntity> getFeed() {
        return feed;
    }

    public void setFeed(List<FeedEntity> feed) {
        this.feed = feed;
    }

    /**
     * Only wraps one DataEntity; it adds no fields of its own.
     */
    public static class FeedEntity implements Serializable {

        private DataEntity data;

        public FeedEntity() {
        }

        public DataEntity getData() {
            return data;
        }

        public void setData(DataEntity data) {
            this.data = data;
        }
    }

    public static class DataEntity implements Serializable {

        private String id;
        private String content;
        private String username;
        /**
         * dateline is a String; nothing here parses it as a time.
         */
        private String dateline;
        private String direct;
        /**
         * imgstr is a String kept apart from images and image; setting one does not fill the
         * others.
         */
        private String imgstr;
        /**
         * Holds both a list of images and a single image of the same PaiImageEntity type; the
         * class does not keep them in step.
         */
        private List<PaiImageEntity> images;
        private PaiImageEntity image;
        /**
         * The element type is TopicEntity.DataEntity from the imported class, not the DataEntity
         * declared in this file; inside this file the bare name DataEntity means the nested one,
         * so the qualified name must stay.
         */
        private List<TopicEntity.DataEntity> tags;
        private Video video;

        public DataEntity() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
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

        public String getImgstr() {
            return imgstr;
        }

        public void setImgstr(String imgstr) {
            this.imgstr = imgstr;
        }

        public List<PaiImageEntity> getImages() {
            return images;
        }

        public void setImages(List<PaiImageEntity> images) {
            this.images = images;
        }

        public PaiImageEntity getImage() {
            return image;
        }

        public void setImage(PaiImageEntity image) {
            this.image = image;
        }

        public List<TopicEntity.DataEntity> getTags() {
            return tags;
        }

        public void setTags(List<TopicEntity.DataEntity> tags) {
            this.tags = tags;
        }

        public Video getVideo() {
            return video;
        }

        public void setVideo(Video video) {
            this.video = video;
        }

        /**
         * Nested inside DataEntity; width and height are ints that read 0 when unset, so any ratio
         * computed from them must handle a zero height.
         */
        public static class Video implements Serializable {

            private String url;
            private int width;
            private int height;

            public Video() {
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }
    }
}
