/*
 * Holds one topic search hit: an int id plus title, img, articles, counts and created_at, each
 * kept as a String.
 */
package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * A special topic found by a search.
 */
public class TopicSearchResult implements Serializable {

    private int id;
    private String title;
    private String img;
    /**
     * articles and counts are Strings, so any arithmetic or sorting on them needs parsing first,
     * and an empty or non-numeric value would fail that parse.
     */
    private String articles;
    private String counts;
    /**
     * Stored as the given String with no parsing.
     */
    private String created_at;

    public TopicSearchResult() {
    }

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getArticles() {
        return articles;
    }

    public void setArticles(String articles) {
        this.articles = articles;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
