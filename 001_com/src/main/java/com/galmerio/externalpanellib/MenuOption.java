/*
 * Serializable holder pairing an Item with a selected flag, which ManageFeatureListAdapter reads
 * and toggles, and an existing flag. Serializing it requires the held Item to be serializable too.
 */
package com.galmerio.externalpanellib;

import ca.lanteria.mobile.pageddragdropgrid.Item;

import java.io.Serializable;

public class MenuOption implements Serializable{
	
	private boolean bSelected;
	private boolean bExisting;
	
	private static final long serialVersionUID = 7668723796760109485L;
	public boolean isSelected() {
		return bSelected;
	}
	public void setSelected(boolean bSelected) {
		this.bSelected = bSelected;
	}
	public Item getItem() {
		return item;
	}
	public void setItem(Item item) {
		this.item = item;
	}
	private Item item;

	public boolean isExisting() {
		return bExisting;
	}
	public void setExisting(boolean bExisting) {
		this.bExisting = bExisting;
	}
}
