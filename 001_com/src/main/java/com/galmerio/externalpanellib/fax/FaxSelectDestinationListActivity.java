/*
 * Lists the fax destination options and returns the chosen fax numbers to the caller as an
 * activity result. onCreate builds the list from a resource array and prepares NFC foreground
 * dispatch, which onResume turns on each time. Tapping a row starts one of two paths. The printer
 * address book path runs DeviceAddressBookTask, which calls back into
 * showPrinterAddressBookDialog, which in turn launches DeviceAddressBookActivity. The phone
 * contacts path asks for READ_CONTACTS and then opens the system contact picker. Both pickers
 * report back through onActivityResult, which calls the matching add method to set the result and
 * finish; the same R.id values serve as list item ids and as request codes.
 */
package com.galmerio.externalpanellib.fax;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.galmerio.externalpanellib.Contact;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.SelfCleaningFragmentActivity;
import com.galmerio.externalpanellib.adapters.ThumbnailedListAdapter;
import com.galmerio.externalpanellib.models.ThumbnailedListItem;
import com.galmerio.externalpanellib.send.DeviceAddressBookActivity;
import com.galmerio.externalpanellib.send.DeviceAddressBookTask;
import com.galmerio.externalpanellib.util.PermissionsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for its own list and as the DeviceAddressBookTask callback, so
 * showPrinterAddressBookDialog and onCancelled are reached from that task.
 */
public class FaxSelectDestinationListActivity extends SelfCleaningFragmentActivity implements ListView.OnItemClickListener, DeviceAddressBookTask.TaskCallback  {
	public static final String TAG = "FaxSelectDest";

	/**
	 * OPTION_SELECTED carries a numeric code for the path taken (8 for the printer book, 9 for
	 * phone contacts); OPTION_RESULT carries the chosen numbers only on the phone contacts path.
	 */
	public static final String OPTION_RESULT = "OPTION_RESULT";
	public static final String OPTION_SELECTED = "OPTION_SELECTED";

	protected ThumbnailedListAdapter mListAdapter;

	/**
	 * The NFC fields are filled in onCreate and read by enableForegroundDispatch; techListsArray
	 * is never assigned, so dispatch gets null tech lists.
	 */
	private NfcAdapter adapter = null;
	private PendingIntent pendingIntent = null;
	private IntentFilter[] intentFiltersArray = null;
	private String[][] techListsArray = null;
	private static final String TAG2 = "NfcPresenter";
	/**
	 * Used as a fourth intent filter action next to the three NfcAdapter discovery actions.
	 */
	private static final String ACTION_TAG_LEFT_FIELD = "android.nfc.action.TAG_LOST";

	/**
	 * Captured at construction and used as the Context for the NFC adapter, pending intent and
	 * dispatch calls.
	 */
	private Activity mActivity = this;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		// The theme has to be set before super.onCreate and setContentView, or the inflated views
		// would not pick it up.
		if(Globals.handheld){
			setTheme(R.style.MainThemeLightWithActionBar);

		}

		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.options_listview);

		// The orientation is only locked below API 26; on newer versions the activity follows the
		// device.
		if (Build.VERSION.SDK_INT < 26) {
			if (Globals.handheld) {
				// Force portrait mode for handhelds.
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else {
				// Force landscape mode for tablets.
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		}
		Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar_home);
		Toolbar toolbar_bottom = (Toolbar) this.findViewById(R.id.toolbar_bottom);

		// The toolbar is wired only when the layout contains one, and in that case toolbar_bottom
		// is assumed to exist as well.
		if (toolbar != null) {
			setSupportActionBar(toolbar);
			toolbar.setContentInsetsAbsolute(0, 0);
			toolbar.setNavigationIcon(R.drawable.arrow_left);

			toolbar.setNavigationOnClickListener(view -> {
				finish();
			});

			toolbar_bottom.setVisibility(View.GONE);
		}

		getSupportActionBar().setTitle(R.string.select_destination);

		//Read Text and icons from resources.
		TypedArray a = this.getResources().obtainTypedArray(getDestinationOptions());
		// Each option takes three consecutive array entries: an id, a text resource and a
		// thumbnail resource. For example, 6 entries give 2 options. Integer division drops any
		// trailing one or two entries that do not form a full triple.
		ThumbnailedListItem[] destinationOptions = new ThumbnailedListItem[a.length() / 3];
		for (int i = 0; i < destinationOptions.length; i++) {
			destinationOptions[i] = new ThumbnailedListItem();
			// This id becomes the row id that onItemClick compares against
			// R.id.faxDestFromDeviceAddrBook and R.id.faxDestFromMobileAddrBook.
			destinationOptions[i].setId(a.getResourceId((i * 3) + 0, -1));
			destinationOptions[i].setText(a.getResourceId((i * 3) + 1, -1));
			destinationOptions[i].setThumbnail(a.getResourceId((i * 3) + 2, -1));
		}

		//We're finished with the array.
		a.recycle();

		//Display the options list on screen.
		mListAdapter = new ThumbnailedListAdapter(this, destinationOptions, false, -1, R.color.colorAccent);

		ListView list = (ListView) findViewById(android.R.id.list);
		list.setAdapter(mListAdapter);
		list.setOnItemClickListener(this);

		// getDefaultAdapter returns null on devices without NFC; the null is only logged here, and
		// enableForegroundDispatch then skips registration.
		adapter = NfcAdapter.getDefaultAdapter(mActivity);

        if (adapter == null) {
            Log.e(TAG2, "NfcAdapter is null!" );
        }

        // The pending intent relaunches this same class with FLAG_ACTIVITY_SINGLE_TOP, so an
        // instance already on top receives the tag intent instead of a new one being stacked.
        pendingIntent = PendingIntent.getActivity(
        mActivity, 0, new Intent(mActivity, mActivity.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter discovery = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter techDiscovery = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter tagLost = new IntentFilter(ACTION_TAG_LEFT_FIELD);

        try {
            // The wildcard MIME type lets the NDEF filter match messages of any type; the checked
            // exception cannot arise for this pattern, so the catch is empty.
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
        }
        intentFiltersArray = new IntentFilter[] {
                ndef, discovery, techDiscovery, tagLost
        };

	}

	/**
	 * The options array onCreate lists; the send-side screen lists its own.
	 */
	protected int getDestinationOptions()
	{
		// Subclasses can override this to supply a different resource array, which must keep the
		// same id/text/thumbnail triple layout.
		return R.array.faxSelectDestinationOptions;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed picker results fall through, and the user stays on this list to
		// choose again.
		if (resultCode == Activity.RESULT_OK)
		{
			// The request codes are the same resource ids used as row ids, so each result is
			// routed back to the option that started it.
			if (requestCode == R.id.faxDestFromMobileAddrBook)
			{
				addFromMobileAddressBook(data);
			}
			else if (requestCode == R.id.faxDestFromDeviceAddrBook)
			{
				Log.e(TAG, "onActivityResult");
				addFromDeviceAddressBook(data);
			}
			else
			{
				//What else could it be?
				this.setResult(Activity.RESULT_CANCELED, null);
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		if (id == android.R.id.home)
		{
			setResult(Activity.RESULT_CANCELED, null);
			finish();

			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Passes the NAMES and FAX lists from DeviceAddressBookActivity through unchanged and ends
	 * this screen with RESULT_OK.
	 */
	private void addFromDeviceAddressBook(Intent data)
	{
		Intent returnIntent = new Intent();
		// Option code reported back for the device address book.
		returnIntent.putExtra(OPTION_SELECTED, 8);
		returnIntent.putStringArrayListExtra("NAMES", data.getStringArrayListExtra("NAMES"));
		returnIntent.putStringArrayListExtra("FAX", data.getStringArrayListExtra("FAX"));


		setResult(Activity.RESULT_OK, returnIntent);
		finish();
	}

	/**
	 * Looks up every phone row for the picked contact, then branches on the count. With more than
	 * one number, the user picks from a dialog; with exactly one, it is returned directly; with
	 * none, a toast is shown and the screen stays open.
	 */
	private void addFromMobileAddressBook(Intent data)
	{

		Cursor phones = null;
		try
		{
			Uri uri = data.getData();
			Log.e("destFromMobileAddrBook", "Got a contact result: " + uri.toString());

			// The picked contact URI ends in the contact id, which becomes the CONTACT_ID
			// selection argument.
			String id = uri.getLastPathSegment();
			phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
					ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[] { id }, null);


			ArrayList<Map<String, String>> phonesList = new ArrayList<>();
			while (phones.moveToNext()) {
				String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
				int phoneType = phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
				// An empty custom label is passed, so a custom-typed number gets an empty type
				// string.
				String phoneTypeStr = (String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(this.getResources(),
						phoneType, "");
				Map<String, String> item = new HashMap<>(2);
				item.put("PHONE", phoneNumber);
				item.put("TYPE", phoneTypeStr);
				phonesList.add(item);
				Log.d("TAG", phoneTypeStr + " email: " + phoneNumber);
			}

			// In the multi-number case the result is set only from the OK button; cancelling the
			// dialog leaves this activity open with no result set.
			if (phonesList.size() > 1) {
				FaxSelectNumbersDialog builder = new FaxSelectNumbersDialog(this, phonesList, new String[] { "PHONE", "TYPE" });

				builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent returnIntent = new Intent();
						// Option code reported back for the mobile address book.
						returnIntent.putExtra(OPTION_SELECTED, 9);
						// The list holds the checked numbers in list order, not the order in which
						// they were tapped.
						ArrayList<String> tmp = builder.getCheckedItems();
						returnIntent.putExtra(OPTION_RESULT, tmp);


						setResult(Activity.RESULT_OK, returnIntent);
						finish();
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			} else if (phonesList.size() == 1) {
				Intent returnIntent = new Intent();
				returnIntent.putExtra(OPTION_SELECTED, 9);
				ArrayList<String> tmp = new ArrayList(1);
				tmp.add(phonesList.get(0).get("PHONE"));
				returnIntent.putExtra(OPTION_RESULT, tmp);

				setResult(Activity.RESULT_OK, returnIntent);
				finish();
			}else {
				Toast.makeText(this, "No phone / FAX Number.", Toast.LENGTH_LONG).show();
			}

		}
		catch (Exception e)
		{
			Log.e("destFromMobileAddrBook", "Failed to get phone data", e);
		}
		finally
		{
			if (phones != null)
			{
				phones.close();
			}
		}
	}

	@Override
	public void showPrinterAddressBookDialog(List<Contact> contacts) {
		Log.e(TAG, "showPrinterAddressBookDialog");
		// With a non-empty list, the contacts are passed as a parcelable list, and the result
		// returns under the faxDestFromDeviceAddrBook request code.
		if (contacts.size() > 0) {
			//Show an activity for them to send with.
			Intent getDeviceAddressBookIntent = new Intent(this, DeviceAddressBookActivity.class);
			getDeviceAddressBookIntent.putExtra("isFax", true);

			Bundle args = new Bundle();
			args.putParcelableArrayList("CONTACTS", new ArrayList<Contact>(contacts));
			getDeviceAddressBookIntent.putExtras(args);
			this.startActivityForResult(getDeviceAddressBookIntent, R.id.faxDestFromDeviceAddrBook);

		} else {
			// No contacts on the printer. Tell the user.
			Toast.makeText(this, R.string.error_getting_contacts, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onCancelled() {
		// User cancelled, just warn them.
		Toast.makeText(this, R.string.cancel, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The option is highlighted in the adapter before the action starts, whichever branch is
		// taken.
		mListAdapter.setSelectedOptionId((int) id);


		if (id == R.id.faxDestFromDeviceAddrBook)
		{
			Log.e(TAG, "onItemClick");
			// The task runs asynchronously and ends by calling showPrinterAddressBookDialog or
			// onCancelled on this activity.
			new DeviceAddressBookTask(this, this, true).execute();
		}
		else if (id == R.id.faxDestFromMobileAddrBook)
		{
			// Request code 1 matches the check in onRequestPermissionsResult, which also opens the
			// address book after a successful prompt.
			PermissionsUtil.requestPermission(this, new String[] { Manifest.permission.READ_CONTACTS }, 1, new PermissionsUtil.PermissionFunction() {
				@Override
				public void allowedFunction() {
					showMobileAddressBook();
				}
			});
		}
		else
		{
			Log.e("INVALID OPTION", "Invalid Send Destinations option.");
		}

		view.setSelected(true);
	}

	public void showMobileAddressBook() {
		// Counts all phone rows on the device, not those of a single contact. The picker opens
		// only if at least one number exists.
		Cursor phones = managedQuery(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
		if (phones.getCount() > 0)
		{
			Intent getContactsIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
			startActivityForResult(getContactsIntent, R.id.faxDestFromMobileAddrBook);
		}
		else
		{
			//No contacts on the phone. Tell the user.
			Toast.makeText(this, R.string.error_getting_contacts, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResult);

		boolean permissionGranted = grantResult.length > 0;

		// Any single denial counts as refused. An empty result array leaves permissionGranted
		// false.
		if (requestCode == 1) {
			// First find out if permissions were granted
			for (int i = 0; i < grantResult.length; i++) {
				if (grantResult[i] == PackageManager.PERMISSION_DENIED) {
					permissionGranted = false;
					break;
				}
			}

			if (permissionGranted) {
				showMobileAddressBook();
			} else {
				Toast.makeText(this, getString(R.string.allow_contacts), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registration is repeated on every resume so tag intents keep coming to this activity
		// while it is in the foreground.
		enableForegroundDispatch();
	}

	/**
	 * Returns without effect when the device has no NFC adapter.
	 */
	void enableForegroundDispatch() {
		if (adapter == null) {
			return;
		}
		adapter.enableForegroundDispatch(mActivity, pendingIntent, intentFiltersArray,
				techListsArray);
	}
}
