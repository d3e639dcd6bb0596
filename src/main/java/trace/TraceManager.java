package trace;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The trail of pages the user opened (latest {@link #MAX_RECORDS}), for diagnostics.
 */
public class TraceManager {
    public static final int MAX_RECORDS = 100;
    private static final TraceManager INSTANCE = new TraceManager();

    private final Deque<String[]> records = new ArrayDeque<>();

    public static TraceManager getInstance() {
        return INSTANCE;
    }

    /** Records one page visit: who, which item, its title, a tag and the kind of page. */
    public synchronized void record(String uid, String sourceId, String sourceName, String tag, String type) {
        records.addLast(new String[]{String.valueOf(System.currentTimeMillis()), uid, sourceId, sourceName, tag, type});
        while (records.size() > MAX_RECORDS) {
            records.removeFirst();
        }
    }

    /** The recorded visits, oldest first: time, uid, id, name, tag, type. */
    public synchronized List<String[]> getRecords() {
        return new ArrayList<>(records);
    }
}
