/*
 * Holds a tag and a search keyword in public, mutable fields with matching getters and setters.
 * The no-argument constructor leaves both fields null.
 */
package webevent;

/**
 * A web page typed into search.
 */
public class SearchInputEvent {
    public String tag;
    public String keyword;

    public SearchInputEvent() {
    }

    public SearchInputEvent(String tag, String keyword) {
        this.tag = tag;
        this.keyword = keyword;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
