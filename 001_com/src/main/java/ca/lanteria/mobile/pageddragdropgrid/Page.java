/*
 * Holds the ordered item list of one grid page and edits it in place for the adapter. getItems and
 * setItems share the list object itself, so callers see changes directly and can make them.
 */
package ca.lanteria.mobile.pageddragdropgrid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Page implements Serializable {
    private static final long serialVersionUID = 1581943164480247995L;
    
    private List<Item> items = new ArrayList<Item>();

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void addItem(Item item) {
        items.add(item);
    }
    public void addItem(int index, Item item) {
        items.add(index,item);
    }

    public void swapItems(int oldItemPos, int newItemPos) {
        Collections.swap(items, oldItemPos, newItemPos);
    }

    /**
     * Uses the index overload of List.remove, so an index outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public Item removeItem(int removePosition) {
        Item item = items.get(removePosition);
        items.remove(removePosition);
        return item;
    }

    public Item removeItem(Item item) {
        // indexOf relies on Item.equals. An item that is not on this page gives -1, which makes
        // removeItem(int) throw.
        int removePosition = items.indexOf(item);
        return removeItem(removePosition);
    }

    public void deleteItem(int removePosition) {
        items.remove(removePosition);

    }

    public boolean isEmpty() {
        return items.size() == 0;
    }

}
