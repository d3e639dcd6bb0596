/*
 * Pairs two strings, a type and a status, describing one editor change; the two-argument
 * constructor sets both together, and receivers compare them as plain text.
 */
package event;

/**
 * The channel editor changed state (e.g. LONG, FINISH).
 */
public class ColumnEditEvent {
    public String type;
    public String status;

    public ColumnEditEvent() {
    }

    public ColumnEditEvent(String type, String status) {
        this.type = type;
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
