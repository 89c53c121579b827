/*
 * Lays out item views from a PagedDragDropGridAdapter as pages placed side by side, each shifted
 * by whole view widths so that only currentPage falls inside the view, and runs the swipe and drag
 * gestures. notifyDataSetChanged rebuilds every child after each adapter change, with child 0
 * always the delete zone and the items after it in page order; onLongClick and onLayout depend on
 * that order to turn a child index into a page and item. A drag starts in onLongClick, is moved by
 * drag() on each ACTION_MOVE, and ends in drop() or on ACTION_CANCEL. dragged, dragPage, dragIndex
 * and draggedItem carry the drag between those calls.
 */
package ca.lanteria.mobile.pageddragdropgrid;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.galmerio.externalpanel.R;

/**
 * A grid of items in pages of rowCount x columnCount cells, one page shown at a time, from a
 * PagedDragDropGridAdapter. A swipe turns the page. A long press picks an item up: it follows the
 * finger, is swapped with the item it is held over, moves to the previous or next page when held
 * at the left or right edge, and is deleted when dropped on the delete zone. The grid's touch
 * listener sees every touch event, with the item being dragged (or null) and the point in the
 * grid's own coordinates, which are those of the delete zone's hit rectangle.
 */
public class PagedDragDropGrid extends ViewGroup implements View.OnLongClickListener {
    private PagedDragDropGridAdapter adapter;
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    private View.OnTouchListener touchListener;
    /** Child 0; the items follow it in page order. */
    private final ImageView deleteZone;
    /**
     * Pixels the finger must travel sideways before a move counts as a swipe; drag() also uses it
     * as the narrowest width of its edge strips.
     */
    private final int touchSlop;
    /**
     * Page on screen. onLayout shifts each page by (page - currentPage) view widths, and
     * notifyDataSetChanged clamps this to the pages that exist.
     */
    private int currentPage;

    /**
     * View of the item being dragged, null when no drag is on. notifyDataSetChanged swaps it for
     * the new view at dragPage and dragIndex.
     */
    private View dragged;
    /**
     * Adapter item taken at pick-up. After the adapter moves it, findDraggedItem finds it again
     * with equals so that dragPage and dragIndex follow it.
     */
    private Object draggedItem;
    private int dragPage;
    private int dragIndex;
    /** Cleared when a page move is made at an edge, set again once the finger leaves the edges. */
    private boolean edgeArmed;
    /**
     * X of the last ACTION_DOWN, set in both onInterceptTouchEvent and onTouchEvent, and compared
     * with the x of ACTION_UP to decide a page swipe.
     */
    private int downX;
    /**
     * Finger point during a drag, which onLayout centres the dragged view on and drag() maps to a
     * cell.
     */
    private int lastX;
    private int lastY;
    private boolean swiping;

    public PagedDragDropGrid(Context context) {
        this(context, null);
    }

    public PagedDragDropGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        deleteZone = new ImageView(context);
        deleteZone.setImageResource(android.R.drawable.ic_menu_delete);
        deleteZone.setBackgroundColor(0x80ff0000);
        deleteZone.setContentDescription(context.getString(R.string.delete));
        deleteZone.setVisibility(INVISIBLE);
        // Added before any item, so it is always child 0 and removeViews(1, ...) never removes it.
        addView(deleteZone);
        // Without this, getChildDrawingOrder is never asked and the dragged view could draw under
        // its neighbours.
        setChildrenDrawingOrderEnabled(true);
    }

    public void setAdapter(PagedDragDropGridAdapter adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
        // Starts at 1 to skip the delete zone; views built later get the listener in
        // notifyDataSetChanged.
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(listener);
        }
    }

    public void setLongClickListener(View.OnLongClickListener listener) {
        longClickListener = listener;
    }

    public void setTouchListener(View.OnTouchListener listener) {
        touchListener = listener;
    }

    public View getDeleteZone() {
        return deleteZone;
    }

    /** Builds the item views again from the adapter. */
    public void notifyDataSetChanged() {
        // Removes every item view and keeps the zone. With pages of 3 and 2 items, the children
        // end up as the zone followed by 5 item views.
        removeViews(1, getChildCount() - 1);
        if (adapter == null) {
            return;
        }
        View draggedNow = null;
        for (int page = 0; page < adapter.pageCount(); page++) {
            for (int item = 0; item < adapter.itemCountInPage(page); item++) {
                View view = adapter.view(page, item);
                if (clickListener != null) {
                    view.setOnClickListener(clickListener);
                }
                addView(view);
                // Finds the view now at the old drag position so the drag carries over to it. If
                // no view matches, dragged becomes null and the drag ends.
                if (dragged != null && page == dragPage && item == dragIndex) {
                    draggedNow = view;
                }
            }
        }
        dragged = draggedNow;
        // Keeps the page in range after pages are removed. With zero pages, min gives -1 and max
        // brings it back to 0.
        currentPage = Math.max(0, Math.min(currentPage, adapter.pageCount() - 1));
        requestLayout();
        invalidate();
    }

    /** Deletes the item at a position counted over all pages, the first item of page 0 being 0. */
    public void rearrangeAfterDelete(int position) {
        // Walks the pages, taking each page's count off the position. With counts 4 and 4,
        // position 6 passes page 0 (6 - 4 = 2) and deletes item 2 of page 1. A position past the
        // last item deletes nothing.
        for (int page = 0; page < adapter.pageCount(); page++) {
            int count = adapter.itemCountInPage(page);
            if (position < count) {
                adapter.deleteItem(page, position);
                notifyDataSetChanged();
                return;
            }
            position -= count;
        }
    }

    public boolean canScrollToPreviousPage() {
        return currentPage > 0;
    }

    public void scrollLeft() {
        if (canScrollToPreviousPage()) {
            currentPage--;
            // Layout alone moves the pages, because onLayout places them from currentPage.
            requestLayout();
        }
    }

    /** Picks up the item that the view (an item view or one inside it) belongs to. */
    @Override
    public boolean onLongClick(View v) {
        // Called before the checks below, so the listener hears every long click, even one that
        // starts no drag.
        if (longClickListener != null) {
            longClickListener.onLongClick(v);
        }
        // Climbs the parents to the direct child of this grid. It returns false when the chain
        // reaches a parent that is not a View, which happens for a view that is not inside this
        // grid.
        View item = v;
        while (item.getParent() != this) {
            if (!(item.getParent() instanceof View)) {
                return false;
            }
            item = (View) item.getParent();
        }
        // Minus 1 for the zone at child 0, so the zone itself gives -1 and is refused.
        int index = indexOfChild(item) - 1;
        if (index < 0 || adapter == null) {
            return false;
        }
        // Turns the flat index into a page and an index. With page counts 3 and 5 and index 4,
        // page 0 takes 3, leaving index 1 on page 1.
        dragPage = 0;
        while (index >= adapter.itemCountInPage(dragPage)) {
            index -= adapter.itemCountInPage(dragPage++);
        }
        dragIndex = index;
        dragged = item;
        draggedItem = adapter.getItemAt(dragPage, dragIndex);
        edgeArmed = true;
        // Starts the drag point at the item's centre, so onLayout leaves the item where it is
        // until the finger moves.
        lastX = item.getLeft() + item.getWidth() / 2;
        lastY = item.getTop() + item.getHeight() / 2;
        if (adapter.showRemoveDropZone()) {
            deleteZone.setVisibility(VISIBLE);
        }
        ViewParent parent = getParent();
        if (parent != null) {
            // Stops a scrolling parent from taking the moves that follow away from the drag.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        requestLayout();
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            // Runs before children or interception see the event. It gets the dragged view, which
            // is null when no drag is on, and its return value is ignored.
            touchListener.onTouch(dragged, event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A down is never taken, so children still get their taps and long presses. A move is
        // taken once a drag is on, or once the finger passes touchSlop sideways; after that
        // onTouchEvent gets the rest of the gesture.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                swiping = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                swiping = dragged == null && Math.abs(event.getX() - downX) > touchSlop;
                return dragged != null || swiping;
            default:
                return dragged != null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                lastX = x;
                lastY = y;
                if (dragged != null) {
                    drag();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragged != null) {
                    drop(x, y);
                } else if (x - downX < -getWidth() / 4 && currentPage < adapter.pageCount() - 1) {
                    currentPage++;
                } else if (x - downX > getWidth() / 4 && currentPage > 0) {
                    currentPage--;
                }
                requestLayout();
                break;
            case MotionEvent.ACTION_CANCEL:
                // Ends the drag without deleting. dragged is cleared before the rebuild so no new
                // view is picked as the dragged one and every item returns to its cell.
                if (dragged != null) {
                    dragged = null;
                    deleteZone.setVisibility(INVISIBLE);
                    notifyDataSetChanged();
                }
                break;
        }
        return true;
    }

    private void drag() {
        // Edge strips are a third of a cell wide but never narrower than touchSlop. 4 columns on
        // 400 pixels give cells of 100 and strips of 33 pixels.
        int edge = Math.max(touchSlop, cellWidth() / 3);
        if (lastX < edge || lastX > getWidth() - edge) {
            int target = dragPage + (lastX < edge ? -1 : 1);
            // A full page takes no more items.
            if (edgeArmed && target >= 0 && target < adapter.pageCount()
                    && adapter.itemCountInPage(target) < columns() * rows()) {
                // Disarmed so that holding the item at an edge moves it one page only, until the
                // finger comes back toward the middle.
                edgeArmed = false;
                if (target < dragPage) {
                    adapter.moveItemToPreviousPage(dragPage, (Item) draggedItem);
                } else {
                    adapter.moveItemToNextPage(dragPage, (Item) draggedItem);
                }
                // The adapter decides where the item lands on the other page, so its position is
                // looked up again and that page is shown.
                findDraggedItem();
                currentPage = dragPage;
                notifyDataSetChanged();
            }
        } else {
            // Leaving the edge strips rearms the page move.
            edgeArmed = true;
            // Clamped so a point below the grid or past its right edge maps to the last row or
            // column. With 100-pixel cells and 4 columns, (250, 130) gives row 1, column 2, target
            // 6.
            int row = Math.min(rows() - 1, Math.max(0, lastY / cellHeight()));
            int target = row * columns() + Math.min(columns() - 1, lastX / cellWidth());
            // Swaps only with a cell that holds an item; empty cells after the page's last item
            // are passed over.
            if (target != dragIndex && target < adapter.itemCountInPage(dragPage)) {
                adapter.swapItems(dragPage, dragIndex, target);
                findDraggedItem();
                notifyDataSetChanged();
            }
        }
        requestLayout();
    }

    private void drop(int x, int y) {
        // Cleared first so that the rebuild below puts the view back in a cell.
        dragged = null;
        deleteZone.setVisibility(INVISIBLE);
        Rect zone = new Rect();
        // The hit rectangle is in this grid's coordinates, the same as the event's x and y.
        deleteZone.getHitRect(zone);
        // Deletes only when the adapter uses the zone. The zone is hidden either way.
        if (adapter.showRemoveDropZone() && zone.contains(x, y)) {
            adapter.deleteItem(dragPage, dragIndex);
        }
        notifyDataSetChanged();
    }

    /** Where the adapter now holds the item being dragged. */
    private void findDraggedItem() {
        for (int page = 0; page < adapter.pageCount(); page++) {
            for (int item = 0; item < adapter.itemCountInPage(page); item++) {
                // If no item is equal, dragPage and dragIndex keep their old values.
                if (draggedItem.equals(adapter.getItemAt(page, item))) {
                    dragPage = page;
                    dragIndex = item;
                    return;
                }
            }
        }
    }

    private int rows() {
        // At least 1, so the cell sizes never divide by zero.
        return adapter == null ? 1 : Math.max(1, adapter.rowCount());
    }

    private int columns() {
        return adapter == null ? 1 : Math.max(1, adapter.columnCount());
    }

    private int cellWidth() {
        // At least 1 pixel, so the divisions in drag() stay defined even before the first measure.
        return Math.max(1, getMeasuredWidth() / columns());
    }

    private int cellHeight() {
        return Math.max(1, getMeasuredHeight() / rows());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified height the cells are square. 3 rows and 3 columns on 300 pixels give
        // 3 * 100 = 300.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? rows() * (width / columns()) : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // cellWidth() and cellHeight() read the measured size, so they must come after
        // setMeasuredDimension.
        int cellWidth = MeasureSpec.makeMeasureSpec(cellWidth(), MeasureSpec.EXACTLY);
        int cellHeight = MeasureSpec.makeMeasureSpec(cellHeight(), MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).measure(cellWidth, cellHeight);
        }
        // The zone spans the full width and is half a cell high.
        deleteZone.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cellHeight() / 2, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int zoneHeight = deleteZone.getMeasuredHeight();
        // The zone goes at the top when the adapter asks for TOP, and at the bottom edge
        // otherwise. It is placed even when there is no adapter.
        int zoneTop = adapter != null && adapter.deleteDropZoneLocation() == PagedDragDropGridAdapter.TOP
                ? 0 : b - t - zoneHeight;
        deleteZone.layout(0, zoneTop, width, zoneTop + zoneHeight);
        if (adapter == null) {
            return;
        }
        int child = 1;
        for (int page = 0; page < adapter.pageCount(); page++) {
            // The second test keeps the loop within the views built at the last rebuild if the
            // adapter now reports more items.
            for (int item = 0; item < adapter.itemCountInPage(page) && child < getChildCount(); item++) {
                View view = getChildAt(child++);
                // Pages sit side by side. With a width of 400 and currentPage 1, page 0 starts at
                // -400 and page 2 at 400, both off screen.
                int left = (page - currentPage) * width + (item % columns()) * cellWidth();
                int top = (item / columns()) * cellHeight();
                if (view == dragged) {
                    left = lastX - cellWidth() / 2;
                    top = lastY - cellHeight() / 2;
                }
                view.layout(left, top, left + cellWidth(), top + cellHeight());
            }
        }
    }

    /** The item being dragged is drawn last, over the others. */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Moves the dragged child to the end and shifts the ones after it down by one. With 5
        // children and index 2 dragged, the order is 0, 1, 3, 4, 2.
        int draggedIndex = dragged == null ? -1 : indexOfChild(dragged);
        if (draggedIndex < 0) {
            return i;
        }
        if (i == childCount - 1) {
            return draggedIndex;
        }
        return i >= draggedIndex ? i + 1 : i;
    }
}
