/*
 * Supplies a PagedDragDropGrid with pages of Item tiles and applies the grid's drag-and-drop edits
 * to them. The pages live in one list: setPages installs it and getPages returns that same object,
 * so changes made outside show up here. view builds a new tile on each call. Taps go to the
 * listener held at that moment, and long presses go back to the grid. Swap, move and delete calls
 * edit the Page objects in place. They drop a page once it is empty, so the indexes of later pages
 * shift after such a call.
 */
package ca.lanteria.mobile.pageddragdropgrid;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmerio.externalpanel.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomePageDragDropGridAdapter implements PagedDragDropGridAdapter {
	private PagedDragDropGrid gridview;
	private LayoutInflater inflater;

	private Activity context;

	/**
	 * Both stay at -1 until setRowCount and setColumnCount are called, and rowCount and
	 * columnCount return them unchanged.
	 */
	int m_row = -1;
	int m_column = -1;

	List<Page> pages = new ArrayList<Page>();

	public HomePageDragDropGridAdapter(Activity context, PagedDragDropGrid gridview) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.gridview = gridview;

	}

	@Override
	public int pageCount() {
		return pages.size();
	}

	/**
	 * An index at or past the end gives an empty list instead of throwing, so itemCountInPage
	 * reports 0 for it.
	 */
	private List<Item> itemsInPage(int pageIndex) {
		if (pages.size() > pageIndex) {
			return pages.get(pageIndex).getItems();
		}
		return Collections.emptyList();
	}

	/**
	 * This is read when each tile is built in view, so setOnClickListener only affects tiles
	 * created after it runs. Until it runs, taps get a null listener.
	 */
	View.OnClickListener itemClickListener = null;

	@Override
	public View view(int pageIndex, int itemIndex) {
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.icon_text_home, null);

		Item i = getItem(pageIndex, itemIndex);

		ImageView image = (ImageView) layout.findViewById(R.id.iconImage);
		TextView text = (TextView) layout.findViewById(R.id.iconLabel);
		TextView menuIndex = (TextView) layout.findViewById(R.id.iconLabelMenuIndex);

		image.setImageResource(Item.getDrawableFromLabel(context, i.getName()));
		text.setText(i.getName());
		menuIndex.setText(i.getIndexLabel());

		String[] mainMenuOptions = context.getResources().getStringArray(R.array.mainMenuOptions);
		// The label is compared, ignoring case, with the eighth entry of mainMenuOptions. Only
		// that tile gets the onedrive_talkback string as its content description, and every other
		// tile uses its own label.
		if (text.getText().toString().equalsIgnoreCase(mainMenuOptions[7])) {
			layout.setContentDescription(context.getString(R.string.onedrive_talkback));
		} else
			layout.setContentDescription(text.getText());
		
		
		
		layout.setClickable(true);
		layout.setOnClickListener(itemClickListener);
		
		image.setClickable(true);
		// Long presses on the icon and on the label both go to the grid's onLongClick, with the
		// pressed child view as the argument.
		image.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				return gridview.onLongClick(v);
			}
		});
		
		
		text.setClickable(true);
		text.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				return gridview.onLongClick(v);
			}
		});
		return layout;
	}

	private Item getItem(int pageIndex, int itemIndex) {
		return itemsInPage(pageIndex).get(itemIndex);
	}
	
	public void setOnClickListener(View.OnClickListener listener) {
		this.itemClickListener = listener;
	}

	@Override
	public int rowCount() {
		return m_row;
	}

	@Override
	public int columnCount() {
		return m_column;
	}

	@Override
	public int itemCountInPage(int pageIndex) {
		return itemsInPage(pageIndex).size();
	}

	@Override
	public int getPageWidth(int pageIndex) {
		return 0;
	}

	@Override
	public boolean showRemoveDropZone() {
		return true;
	}

	@Override
	public int deleteDropZoneLocation() {
		return PagedDragDropGridAdapter.BOTTOM;
	}

	@Override
	public boolean disableZoomAnimationsOnChangePage() {
		return true;
	}

	@Override
	public void printLayout() {
		int i = 0;
		for (Page p : pages) {
			Log.d("Page", Integer.toString(i++));
			for (Item it : p.getItems()) {
				Log.d("Item", Long.toString(it.getId()));
			}
		}
	}

	private Page getPage(int position) {
		return pages.get(position);
	}

	@Override
	public void swapItems(int pageIndex, int oldItemPosition, int newItemPosition) {
		getPage(pageIndex).swapItems(oldItemPosition, newItemPosition);
	}

	@Override
	public void moveItemToPreviousPage(int pageIndex, Item item) {
		// Nothing happens on the first page. The item must be on the current page, because
		// Page.removeItem finds it with Item.equals. It is appended at the end of the previous
		// page, and an emptied current page is removed, which moves later pages down one index.
		int previousPageIndex = pageIndex - 1;
		if (previousPageIndex >= 0) {
			Page currentPage = getPage(pageIndex);
			Page previousPage = getPage(previousPageIndex);
			Item removedItem = currentPage.removeItem(item);
			previousPage.addItem(removedItem);

			if (currentPage.isEmpty()) {
				pages.remove(currentPage);
			}
		}
	}

	@Override
	public void moveItemToNextPage(int pageIndex, Item item) {

		int nextPageIndex = pageIndex + 1;
		// This mirrors moveItemToPreviousPage, so nothing happens on the last page.
		if (nextPageIndex < pageCount()) {
			Page currentPage = getPage(pageIndex);
			Page nextPage = getPage(nextPageIndex);
			Item removedItem = currentPage.removeItem(item);
			nextPage.addItem(removedItem);

			if (currentPage.isEmpty()) {
				pages.remove(currentPage);
			}
		}

	}

	@Override
	public void deleteItem(int pageIndex, int itemIndex) {
		Page page = getPage(pageIndex);
		getPage(pageIndex).deleteItem(itemIndex);

		// delete page if empty
		if (page.isEmpty()) {
			// When the page has emptied, the grid first scrolls back one page if it can, and only
			// then is the page dropped from the list.
			if (gridview.canScrollToPreviousPage()) {
				gridview.scrollLeft();
			}
			pages.remove(page);
		}
	}

	@Override
	public void deleteItem(Item item) {
		// Items are matched by name ignoring case, not by Item.equals. Each page loses at most its
		// first match, and the scan ends as soon as a page is emptied and removed.
		for (Page p : pages) {
			// index within the current page
			int i = 0;

			for (Item it : p.getItems()) {
				if (it.getName().equalsIgnoreCase(item.getName())) {

					p.deleteItem(i);
					if (p.isEmpty()) {
						pages.remove(p);
						// the page list changed, so iteration cannot go on
						return;
					}

					// Leaving the inner loop right after the removal keeps the for-each from
					// stepping on to the changed item list, where the next step would throw
					// ConcurrentModificationException.
					break;
				}
				i++;
			}

		}
	}

	@Override
	public void setPages(List<Page> pages) {
		this.pages = pages;
	}

	@Override
	public List<Page> getPages() {
		return pages;
	}

	@Override
	public void setRowCount(int rowCount) {
		this.m_row = rowCount;

	}

	@Override
	public void setColumnCount(int columnCount) {
		this.m_column = columnCount;

	}

	@Override
	public Object getItemAt(int pageIndex, int index) {
		// Unlike getItem, this has no range guard, so an invalid page or item index throws.
		return getPage(pageIndex).getItems().get(index);
	}
}
