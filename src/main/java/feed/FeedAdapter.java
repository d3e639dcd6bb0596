package feed;

/**
 * A feed list whose items the item click handlers can change: reload the shown items, or drop
 * the posts of a user (blacklisted) or one post.
 */
public interface FeedAdapter {
    /** Shows the items again after one of them changed. */
    void refresh();

    /** Drops every item by that user. */
    void removeByUserId(int userId);

    default void notifyDataChanged() {
        refresh();
    }

    default void handleBlacklistedUser(int userId) {
        removeByUserId(userId);
    }

    /** Drops the moments post with that id (feeds that hold such posts). */
    default void removePaiAdapter(int paiId) {
    }

    default void removeDynamic(int dynamicId) {
        removePaiAdapter(dynamicId);
    }

    default void removeAdapterBySideId(int sideId) {
        removePaiAdapter(sideId);
    }
}
