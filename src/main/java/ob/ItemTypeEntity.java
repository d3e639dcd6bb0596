package ob;

/**
 * A list item that tells a multi-type adapter which row layout it uses.
 */
public interface ItemTypeEntity {
    int getItemType();
}
