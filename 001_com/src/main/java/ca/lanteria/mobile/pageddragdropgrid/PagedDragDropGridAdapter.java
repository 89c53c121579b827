package ca.lanteria.mobile.pageddragdropgrid;

import android.view.View;

import java.util.List;

/**
 * Supplies the paged grid with its page and item data and handles the layout changes made by
 * dragging.
 */
public interface PagedDragDropGridAdapter {
    /**
     * Number of pages
     * 
     * @return Number of pages
     */
    public int pageCount();

    /**
     * count of row in the grid
     * 
     * @return Row count of the grid
     */
    public int rowCount();

    /**
     * count of column in the grid
     * 
     * @return Column count of the grid
     */
    public int columnCount();

    /**
     * Item Count of the page
     * 
     * @param pageIndex
     *            Page index
     * @return Item Count of the page
     */
    public int itemCountInPage(int pageIndex);

    /**
     * Page Width
     * 
     * @param pageIndex
     * @return Page width
     */
    public int getPageWidth(int pageIndex);

    /**
     * True to show the drop zone for deleting item via drag and drop, false otherwise
     */
    public boolean showRemoveDropZone();

    /**
     * Flag for the toggle of zoom animation if we change page
     */
    public boolean disableZoomAnimationsOnChangePage();

    /**
     * Create the view of the item
     * 
     * @param pageIndex
     * @param itemIndex
     * @return Returns the created view
     */
    public View view(int pageIndex, int itemIndex);

    /**
     * The grid dimensions are set from outside, not derived from the items.
     */
    public void setRowCount(int rowCount);

    public void setColumnCount(int columnCount);

    /**
     * Return the location of the page where we will show the Drop Zone. you can use the constants TOP, BOTTOM, AUTOMATIC.
     */
    public int deleteDropZoneLocation();

    /**
     * Swap the two item specified by their index in the specified Page
     * 
     * @param pageIndex
     * @param oldItemPosition
     * @param newItemPosition
     */
    public void swapItems(int pageIndex, int oldItemPosition, int newItemPosition);

    /**
     * Remove the Item and move it to the previous page
     * 
     * @param pageIndex
     * @param item
     */
    public void moveItemToPreviousPage(int pageIndex, Item item);

    /**
     * Remove the Item and move it to the next page
     * 
     * @param pageIndex
     * @param removeAt
     */
    public void moveItemToNextPage(int pageIndex, Item removeAt);

    /**
     * Remove the Item at the specified index in the specified page
     * 
     * @param pageIndex
     * @param removeItemIndex
     */
    public void deleteItem(int pageIndex, int removeItemIndex);

    /**
     * Remove the specified item
     * 
     * @param removeItem
     */
    public void deleteItem(Item removeItem);

    /**
     * Pages are held in display order. Removing a page moves the indices of the pages after it.
     */
    public void setPages(List<Page> pages);

    public List<Page> getPages();

    /**
     * The item is returned as a plain Object, so callers must cast it.
     */
    public Object getItemAt(int pageIndex, int i);

    /**
     * Possible return values of deleteDropZoneLocation.
     */
    public static final int TOP = 1;
    public static final int BOTTOM = 2;
    public static final int AUTOMATIC = -1;

    /**
     * Writes the current pages and items to the debug log.
     */
    public void printLayout();

}
