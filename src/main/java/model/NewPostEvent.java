/*
 * Pairs a tag string with an int count in a mutable holder; the tag is null and the count 0 by
 * default.
 */
package model;

/**
 * New posts are waiting in a feed.
 */
public class NewPostEvent {
    public String tag;
    /**
     * The waiting count for the feed named by tag.
     */
    public int newPost;

    public NewPostEvent() {
    }

    public NewPostEvent(String tag, int newPost) {
        this.tag = tag;
        this.newPost = newPost;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getNewPost() {
        return newPost;
    }

    public void setNewPost(int newPost) {
        this.newPost = newPost;
    }

}
