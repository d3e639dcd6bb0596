/*
 * Holds a content string, an int side_id and a direct string, each changeable later through its
 * setter.
 */
package com.ixtavik.forum.entity;

public class AlbumContentEntity {
    private String content;
    private int side_id;
    private String direct;

    /**
     * The only constructor takes all three values, so there is no no-argument way to create an
     * instance.
     */
    public AlbumContentEntity(String content, int side_id, String direct) {
        this.content = content;
        this.side_id = side_id;
        this.direct = direct;
    }

    public String getContent() {
        return content;
    }

    public String getDirect() {
        return direct;
    }

    public int getSide_id() {
        return side_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public void setSide_id(int side_id) {
        this.side_id = side_id;
    }
}
