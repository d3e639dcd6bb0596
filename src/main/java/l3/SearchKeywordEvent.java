package l3;

/**
 * A web page set the search keyword.
 */
public class SearchKeywordEvent {
    public String tag;
    public String keyword;

    public SearchKeywordEvent() {
    }

    public SearchKeywordEvent(String tag, String keyword) {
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
