/*
 * Describes one grid tile by a numeric id, a display name and an index label, and can be
 * serialized along with Page. equals compares all three fields, and Page.removeItem(Item) relies
 * on that to find an entry. The receiver's name and index label must be non-null, or equals
 * throws. getDrawableFromLabel turns a tile name into the icon resource that the adapter shows.
 */
package ca.lanteria.mobile.pageddragdropgrid;

import android.app.Activity;
import android.content.res.TypedArray;

import com.galmerio.externalpanel.R;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.Workflow;

import java.io.Serializable;

public class Item implements Serializable {

	private static final long serialVersionUID = 794655744045024325L;
	private long id;
	private String name;
	private String index_label;
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Item(long id, String name, String index_label) {
		this.id = id;
		this.name = name;
		this.index_label = index_label;
	}

	public String getIndexLabel() {
		return index_label;
	}
	@Override
	public boolean equals(Object that) {
		boolean result = false;
		if ((that == null) || !(that instanceof Item))
			result = false;
		else {
			Item p = (Item) that;
			if (this.getId() == p.getId() && this.getName().equals(p.getName()) && this.getIndexLabel().equals(p.getIndexLabel()))
				result = true;
			else
				result = false;
		}
		return result;
	}

	public static int getDrawableFromLabel(Activity mainMenuActivity, String label) {
		String[] mainMenuOptions = mainMenuActivity.getResources().getStringArray(R.array.mainMenuOptions);

		TypedArray imgs = mainMenuActivity.getResources().obtainTypedArray(R.array.mainMenuIcons);

		// An exact, case-sensitive match against the first eight mainMenuOptions entries picks the
		// icon at the same position in mainMenuIcons. For example, a label equal to entry 3
		// returns the resource id in slot 3 of mainMenuIcons, or 0 if that slot holds none.
		if (label.equals(mainMenuOptions[0]))
			return imgs.getResourceId(0,0);
		else if (label.equals(mainMenuOptions[1]))
			return imgs.getResourceId(1,0);
		else if (label.equals(mainMenuOptions[2]))
			return imgs.getResourceId(2,0);
		else if (label.equals(mainMenuOptions[3]))
			return imgs.getResourceId(3,0);
		else if (label.equals(mainMenuOptions[4]))
			return imgs.getResourceId(4,0);
		else if (label.equals(mainMenuOptions[5]))
			return imgs.getResourceId(5,0);
		else if (label.equals(mainMenuOptions[6]))
			return imgs.getResourceId(6,0);
		else if (label.equals(mainMenuOptions[7]))
			return imgs.getResourceId(7,0);
		else {
			// Otherwise the first recent workflow whose name matches, ignoring case, supplies the
			// icon for its type. With no match at all, the method returns 1.
			for (Workflow wf : Globals.recentWorkflows) {
				if (wf.getName().equalsIgnoreCase(label)) {
					return Workflow.getIconByType(wf.getType());
				}
			}
		}
		imgs.recycle();
		return 1;
	}
}
