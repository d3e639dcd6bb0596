package model;

/**
 * An item of the home popup was clicked.
 */
public class ItemClickEvent {
    public String itemKey;

    public ItemClickEvent() {
    }

    public ItemClickEvent(String itemKey) {
        this.itemKey = itemKey;
    }

    public String getItemKey() {
        return itemKey;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

}
