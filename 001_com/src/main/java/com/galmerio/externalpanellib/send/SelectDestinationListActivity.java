/*
 * Every option ends in one of two ways: it returns a result at once, or it opens another screen
 * under a request code that onActivityResult turns into the returned extras. The phone contacts
 * path asks for READ_CONTACTS, opens the system picker and queries the picked contact's e-mail
 * rows before returning. The printer address book path runs DeviceAddressBookTask, and
 * showPrinterAddressBookDialog takes the printer's contacts on to the address book screen. Each
 * successful path sets RESULT_OK and finishes; cancelled picks, a contact without addresses and
 * failed lookups leave the screen open.
 */
package com.galmerio.externalpanellib.send;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.galmerio.externalpanellib.Contact;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.fax.FaxSelectDestinationListActivity;
import com.galmerio.externalpanellib.util.PermissionsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the user pick where send destinations come from on a handheld, and returns them to the
 * destination screen through OPTION_SELECTED, numbered as the destination types: 1 device address
 * book e-mails (NAMES and EMAILS lists), 11 device address book folders (SMB list), 2 phone contact
 * e-mails (OPTION_RESULT list), 3 a typed e-mail (OPTION_RESULT string), 4 a typed folder (HOSTNAME,
 * PATH, USERNAME, PASSWORD, DOMAIN_NAME), and 5, 6 and 10 for Evernote, Dropbox and OneDrive, which
 * the destination screen then browses. While resumed, it also takes NFC tag intents through
 * foreground dispatch; the send entry screens extend it for that. It is the fax screen listing the
 * send options: the screen, its back arrow, the contacts permission and NFC are the fax screen's.
 */
public class SelectDestinationListActivity extends FaxSelectDestinationListActivity {
	public static final String TAG = "SelectDest";

	/**
	 * Request codes of the screens this one opens. Each equals the option number it returns.
	 */
	private static final int DEVICE_ADDRESS_BOOK_REQUEST = 1;
	private static final int MOBILE_ADDRESS_BOOK_REQUEST = 2;
	private static final int NEW_EMAIL_REQUEST = 3;
	private static final int FOLDER_REQUEST = 4;

	@Override
	protected int getDestinationOptions()
	{
		// The send options the inherited list shows in place of the fax ones; onItemClick tells
		// them apart by their R.id values.
		return R.array.sendSelectDestinationOptions;
	}

	/**
	 * Only this screen's own request codes are handled; a cancelled pick leaves it open. The fax
	 * screen's handling, called first, knows none of them and only marks the result cancelled; every
	 * result this screen returns is set after it.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Null data counts like a cancel, so the screen stays open for another choice.
		if (resultCode != Activity.RESULT_OK || data == null)
		{
			return;
		}
		Intent returnIntent = new Intent();
		if (requestCode == DEVICE_ADDRESS_BOOK_REQUEST)
		{
			// The address book returns either the e-mail pair lists or the SMB folders.
			if (data.hasExtra(DeviceAddressBookActivity.SMB)) {
				// Folders win when both are present: the e-mail lists are then not passed on.
				returnIntent.putExtra(OPTION_SELECTED, 11);
				returnIntent.putParcelableArrayListExtra("SMB", data.getParcelableArrayListExtra(DeviceAddressBookActivity.SMB));
			} else {
				returnIntent.putExtra(OPTION_SELECTED, 1);
				returnIntent.putStringArrayListExtra("NAMES", data.getStringArrayListExtra(DeviceAddressBookActivity.NAMES));
				returnIntent.putStringArrayListExtra("EMAILS", data.getStringArrayListExtra(DeviceAddressBookActivity.EMAILS));
			}
		}
		else if (requestCode == MOBILE_ADDRESS_BOOK_REQUEST)
		{
			// This path returns on its own only once an address is known, so it must skip the
			// shared setResult and finish below.
			addFromMobileAddressBook(data);
			return;
		}
		else if (requestCode == NEW_EMAIL_REQUEST)
		{
			returnIntent.putExtra(OPTION_SELECTED, 3);
			returnIntent.putExtra(OPTION_RESULT, data.getStringExtra(NewEmailActivity.EMAIL_ADDRESS));
		}
		else if (requestCode == FOLDER_REQUEST)
		{
			// Host, path, user name, password and domain pass through under the same keys.
			returnIntent.putExtras(data);
			// OPTION_SELECTED is put after putExtras, so a same-named extra in data cannot replace
			// 4.
			returnIntent.putExtra(OPTION_SELECTED, 4);
		}
		else
		{
			// An unknown request code returns without a result, leaving the screen open.
			return;
		}
		setResult(Activity.RESULT_OK, returnIntent);
		finish();
	}

	/**
	 * Ends the screen as option 2 with the given addresses; used both for a single address and by
	 * the chooser's OK button.
	 */
	private void returnEmails(ArrayList<String> emails)
	{
		Intent returnIntent = new Intent();
		returnIntent.putExtra(OPTION_SELECTED, 2);
		returnIntent.putStringArrayListExtra(OPTION_RESULT, emails);
		setResult(Activity.RESULT_OK, returnIntent);
		finish();
	}

	/**
	 * Collects every e-mail row of the picked contact as an EMAIL and TYPE map, then returns it,
	 * offers a choice or reports that there is none.
	 */
	private void addFromMobileAddressBook(Intent data)
	{
		Cursor emails = null;
		try
		{
			Uri uri = data.getData();
			// The last path segment of the picked contact URI is the contact id.
			String id = uri.getLastPathSegment();
			// The ? placeholder binds the id as a value; all columns are fetched, and only DATA
			// and TYPE are read.
			emails = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
					ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[] { id }, null);

			ArrayList<Map<String, String>> emailsList = new ArrayList<>();
			while (emails.moveToNext()) {
				String emailAddress = emails.getString(emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
				int emailType = emails.getInt(emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE));
				Map<String, String> item = new HashMap<>(2);
				item.put("EMAIL", emailAddress);
				// TYPE holds the localized label of the address type, shown beside each address in
				// the chooser.
				item.put("TYPE", (String) ContactsContract.CommonDataKinds.Email.getTypeLabel(this.getResources(), emailType, ""));
				emailsList.add(item);
			}

			// Several addresses open a chooser and a single one is returned at once. With none, a
			// toast is shown and the activity stays open.
			if (emailsList.size() > 1) {
				// The builder is final so the click listener can read its checked items once OK is
				// pressed.
				final SendDestinationEmailsDialog builder = new SendDestinationEmailsDialog(this, emailsList, new String[] { "EMAIL", "TYPE" });
				builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						returnEmails(builder.getCheckedItems());
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			} else if (emailsList.size() == 1) {
				ArrayList<String> tmp = new ArrayList<String>(1);
				tmp.add(emailsList.get(0).get("EMAIL"));
				returnEmails(tmp);
			} else {
				Toast.makeText(this, R.string.no_email_for_selected_contact, Toast.LENGTH_LONG).show();
			}
		}
		catch (Exception e)
		{
			Log.e(TAG, "Failed to get e-mail data", e);
		}
		finally
		{
			// The cursor is closed on every path, including after the dialog is shown.
			if (emails != null)
			{
				emails.close();
			}
		}
	}

	/**
	 * Called with the printer's contacts. A copy goes to the device address book screen, whose
	 * answer comes back as request code 1; an empty list shows an error toast instead.
	 */
	@Override
	public void showPrinterAddressBookDialog(List<Contact> contacts) {
		if (contacts.size() > 0) {
			Intent getDeviceAddressBookIntent = new Intent(this, DeviceAddressBookActivity.class);
			Bundle args = new Bundle();
			args.putParcelableArrayList(DeviceAddressBookActivity.CONTACTS, new ArrayList<Contact>(contacts));
			getDeviceAddressBookIntent.putExtras(args);
			this.startActivityForResult(getDeviceAddressBookIntent, DEVICE_ADDRESS_BOOK_REQUEST);
		} else {
			Toast.makeText(this, R.string.error_getting_contacts, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Returns only the option number, with no further extras.
	 */
	private void returnOption(int option) {
		Intent returnIntent = new Intent();
		returnIntent.putExtra(OPTION_SELECTED, option);
		setResult(Activity.RESULT_OK, returnIntent);
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Marks the tapped row first, so its radio button follows the tap even when another screen
		// opens next.
		mListAdapter.setSelectedOptionId((int) id);

		if (id == R.id.sendDestFromDeviceAddrBook)
		{
			// The printer's address book is fetched only when canScan is true; otherwise a toast
			// is shown and nothing else happens.
			if (Globals.currentPrinter.canScan()) {
				new DeviceAddressBookTask(this, this).execute();
			} else {
				Toast.makeText(this, R.string.device_not_supported_upgrade_firmware, Toast.LENGTH_LONG).show();
			}
		}
		else if (id == R.id.sendDestFromMobileAddrBook)
		{
			// Request code 1 must match the check in onRequestPermissionsResult.
			PermissionsUtil.requestPermission(this, new String[] { Manifest.permission.READ_CONTACTS }, 1, new PermissionsUtil.PermissionFunction() {
				@Override
				public void allowedFunction() {
					showMobileAddressBook();
				}
			});
		}
		else if (id == R.id.sendDestNewEmail)
		{
			// The new e-mail and folder screens answer through onActivityResult under codes 3 and
			// 4.
			startActivityForResult(new Intent(this, NewEmailActivity.class), NEW_EMAIL_REQUEST);
		}
		else if (id == R.id.sendDestFolder)
		{
			startActivityForResult(new Intent(this, SmbActivity.class), FOLDER_REQUEST);
		}
		else if (id == R.id.sendDestEvernote)
		{
			// Options 5, 6 and 10 end the screen at once.
			returnOption(5);
		}
		else if (id == R.id.sendDestDropbox)
		{
			returnOption(6);
		}
		else if (id == R.id.sendDestOneDrive)
		{
			returnOption(10);
		}
		else
		{
			// An unknown id is only logged, and the screen stays open.
			Log.e("INVALID OPTION", "Invalid Send Destinations option.");
		}

		view.setSelected(true);
	}

	@Override
	public void showMobileAddressBook() {
		startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), MOBILE_ADDRESS_BOOK_REQUEST);
	}

	/**
	 * The send entry screens override this with their own NFC adapter and call it when resumed.
	 * This screen's own dispatch is enabled by the fax screen's onResume.
	 */
	void enableForegroundDispatch() {
	}
}
