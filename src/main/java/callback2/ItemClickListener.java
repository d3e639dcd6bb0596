/*
 * A callback reporting a clicked item: its entity of type T, a type string, its position and a
 * tag.
 */
package callback2;

public interface ItemClickListener<T> {
    void itemClick(T entity, String type, int position, int tag);
}
