/*
 * Holds an item list with a stored capacity; isEmpty treats a null list and an empty one alike.
 */
package app.stats;

import java.util.ArrayList;

public final class BoundedList {

    // List of items.
    public final ArrayList items;

    public final int capacity;

    public BoundedList(int sz) {
        this.items = new ArrayList<>(5);
        this.capacity = sz;
    }

    public static boolean isEmpty(BoundedList list) {
        return list == null || list.items.size() == 0;
    }
}
