/*
 * Backs a list of Contacts with checkbox rows, showing each contact's name and a second line
 * chosen by the ContactType given at construction, EMAIL by default. getView fills a new or reused
 * row from the layout given to setLayout. A checkbox click stores the new state in the Contact
 * itself, then notifies the ContactSelectedListener and afterwards the plain click listener. In
 * EMAIL mode, rows whose address is present but not valid report themselves as disabled.
 */
package com.galmerio.externalpanellib;

import android.content.Context;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galmerio.externalpanellib.Contact.ContactType;

import java.util.List;

public class ContactListAdapter extends BaseAdapter {

	private ContactType contactType = ContactType.EMAIL;
	private LayoutInflater inflater;
	private boolean[] selection;
	private List<Contact> contacts;
	/**
	 * Layout resource inflated for new rows; setLayout must be called before the list asks for its
	 * first view.
	 */
	private int layout;
	Context mContext = null;
	
	public ContactListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		mContext = context;
	}
	
	public ContactListAdapter(Context context, ContactType ct) {
		inflater = LayoutInflater.from(context);
		mContext = context;
		contactType = ct;
	}
	
	public List<Contact> getContacts() {
		return contacts;
	}

	public void setItems(List<Contact> path) {
		this.contacts = path;
	}
	
	public void setLayout(int _layout){
		layout = _layout;
	}

	
	/**
	 * Replaces the same list as setItems. The adapter keeps the caller's list reference, so
	 * checkbox changes write into the caller's Contact objects.
	 */
	public void setContacts(List<Contact> addressBook) {
		this.contacts = addressBook;
	}
	
	View.OnClickListener detailListener;
	
	public void setDetailListener(View.OnClickListener detailListener) {
		this.detailListener = detailListener;
	}
	private ContactSelectedListener contactSelectedListener;
	
	public void setContactSelectedListener(ContactSelectedListener contactSelectedListener) {
		this.contactSelectedListener = contactSelectedListener;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows until contacts are set.
		if (contacts == null || contacts.size() == 0) {
			return 0;
		}
		return contacts.size();
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Called after a row's checkbox changes, with the whole list, the adapter's type, the clicked
	 * checkbox and its row index.
	 */
	public interface ContactSelectedListener {
		public void onContactSelected(List<Contact> contacts, ContactType contactType, CheckBox checkBox, int position);
	}

	@Override
	public Object getItem(int position) {
		if (contacts == null || contacts.size() == 0) {
			return null;
		}
		return contacts.get(position);
	}
	
	@Override
	public boolean isEnabled(int position) {
		// A row is disabled only when its address is present but empty or rejected by
		// Patterns.EMAIL_ADDRESS. For example "bob" disables the row, while a null address leaves
		// it enabled.
		if (contactType.equals(ContactType.EMAIL))
		{
			String emailAddr = contacts.get(position).getEmail();
			if (emailAddr != null && (emailAddr.isEmpty() || !isEmailValid(emailAddr)))
			{
				return false;
			}
		}
			
		return true;	
	}

	
	/**
	 * Make a view to hold each row.
	 * 
	 * @see android.widget.ListAdapter#getView(int, android.view.View,
	 *      android.view.ViewGroup)
	 */

	public View getView(int position, View convertView, ViewGroup parent) {

		// Reuses a recycled row when the list supplies one, so every view state below must be set
		// again for each position.
		if (convertView == null) { // if not exist, get view from layout id
			convertView = inflater.inflate(layout, null);
		}
		
		TextView nameText = (TextView) convertView.findViewById(R.id.listContactName);
		TextView emailText = (TextView) convertView.findViewById(R.id.listContactEmail);
		
		CheckBox mCheckBox = (CheckBox) convertView.findViewById(R.id.listItemCheckBox);

		if (contacts == null || contacts.size() == 0) {
			return convertView;
		}
		final Contact contact = contacts.get(position);
		convertView.setTag(contact);
		
	    
		if (contacts == null || contacts.size() == 0) {
			return convertView;
		}
		
		convertView.setEnabled(true);
		nameText.setEnabled(true);
		emailText.setEnabled(true);
		mCheckBox.setEnabled(true);
		mCheckBox.setChecked(contact.isSelected());
			
		nameText.setTextColor(mContext.getResources().getColor(R.color.TextColorBlack));
		emailText.setTextColor(mContext.getResources().getColor(R.color.TextColorBlack));
		
		
		emailText.setVisibility(TextView.VISIBLE);

		nameText.setText(contact.getName());
		if (contactType.equals(ContactType.EMAIL)) {
			emailText.setText(contact.getEmail());
		} else if (contactType.equals(ContactType.SMB)) {
			// SMB rows join host and path with a backslash, e.g. host "srv" and path "scans" give
			// "srv\scans".
			emailText.setText(contact.getSmbHost() + "\\" + contact.getSmbPath());
		} else if (contactType.equals(ContactType.FAX)) {
			String faxNumber = contact.getFaxNumber();
			String faxSubAddress = contact.getFaxSubAddress();
			Log.e("ContactListAdapter", "Fax number: " + faxNumber + " Subaddress: " + faxSubAddress);
			// Fax rows show "555 (12)" for number 555 and subaddress 12, or just the number when
			// no subaddress is set.
			if (faxSubAddress == null) {
				emailText.setText(faxNumber);
			} else {
				emailText.setText(faxNumber + " (" + faxSubAddress + ")");
			}
		}
		// The row index is stored on the checkbox because the same view gets reused for other
		// positions; the listener reads the index back at click time.
		mCheckBox.setTag(position);
		mCheckBox.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				CheckBox mCheckBox = (CheckBox) v;
				int position = (Integer) mCheckBox.getTag();
                Contact contact = contacts.get(position);
                if (contact != null) {
                	Log.d("ContactListAdapter", "name = " + contact.getName() + " checked = " + mCheckBox.isChecked());
                	// Saving the state in the Contact lets getView restore the checkbox when the
                	// row scrolls back into view.
                	contact.setSelected(mCheckBox.isChecked());
                	contacts.get(position).setSelected(mCheckBox.isChecked());
                	if (contactSelectedListener != null) {
                		contactSelectedListener.onContactSelected(contacts, contactType, mCheckBox, position);
                	}
                }
                if (clickListener != null) {
                	clickListener.onClick(v);
                }
			}
		});

						
		return convertView;

	}

	private View.OnClickListener clickListener;
	
	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	private boolean isEmailValid(CharSequence email) {
		return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	View.OnClickListener checkBoxListener;
	
}
