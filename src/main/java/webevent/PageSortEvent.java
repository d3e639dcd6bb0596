/*
 * Carries a thread page's new sorting: the page's tag plus numeric mode, page size and sort type.
 * Each value can be read through its public field or its getter and changed through its setter.
 */
package webevent;

/**
 * A thread page changed its sorting.
 */
public class PageSortEvent {
    public String tag;
    public int mode;
    public int pageSize;
    /**
     * Each int stays 0 unless set.
     */
    public int sortType;

    public PageSortEvent() {
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

}
