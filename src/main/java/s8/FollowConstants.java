package s8;

/**
 * Where the follow-recommendation list is shown.
 */
public class FollowConstants {
    /** Inside a feed (info flow). */
    public static final int TYPE_INFO_FLOW = 1;
}
