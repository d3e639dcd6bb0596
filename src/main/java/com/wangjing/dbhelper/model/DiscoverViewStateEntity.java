package com.wangjing.dbhelper.model;

/**
 * Scroll position and page of a discover web page, one row per url (the unique url makes insertOrReplace overwrite it).
 */
public class DiscoverViewStateEntity {
    private Long id;
    private String url;
    private int scrollY;
    private int page;

    public DiscoverViewStateEntity() {
    }

    public DiscoverViewStateEntity(Long id, String url, int scrollY, int page) {
        this.id = id;
        this.url = url;
        this.scrollY = scrollY;
        this.page = page;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getScrollY() {
        return scrollY;
    }

    public void setScrollY(int scrollY) {
        this.scrollY = scrollY;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
