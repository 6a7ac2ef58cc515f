/*
 * Plain holder pairing an item list with a separate sorted ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目列表。
 */
public final class ItemList {
    public List items;
    public ArrayList sortedItems;
}
