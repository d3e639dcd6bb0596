package result;

/**
 * Asks the ranking list to reload (type 1) from its first page.
 */
public class EventResult {
    public int type;

    public EventResult() {
    }

    public EventResult(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
