package base;

/**
 * An item of a multi-kind list: its kind picks the row layout.
 */
public class BaseItem {
    public int kind;

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }
}
