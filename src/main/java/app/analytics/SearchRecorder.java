package app.analytics;

/**
 * Reports the searches users make to the analytics tracker.
 */
public class SearchRecorder {
    private static final SearchRecorder INSTANCE = new SearchRecorder();

    public static SearchRecorder getInstance() {
        return INSTANCE;
    }

    public void addSearchRecord(String uid, String keyword) {
        AnalyticsProvider.Companion.getProvider().reportSearch(uid, keyword);
    }
}
