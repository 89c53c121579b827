package com.galmerio.externalpanellib.send;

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
 * foreground dispatch; the send entry screens extend it for that.
 */
public class SelectDestinationListActivity extends SelfCleaningFragmentActivity implements ListView.OnItemClickListener, DeviceAddressBookTask.TaskCallback {
	public static final String TAG = "SelectDest";

	public static final String OPTION_RESULT = "OPTION_RESULT";
	public static final String OPTION_SELECTED = "OPTION_SELECTED";

	/**
	 * Request codes of the screens this one opens. Each equals the option number it returns.
	 */
	private static final int DEVICE_ADDRESS_BOOK_REQUEST = 1;
	private static final int MOBILE_ADDRESS_BOOK_REQUEST = 2;
	private static final int NEW_EMAIL_REQUEST = 3;
	private static final int FOLDER_REQUEST = 4;

	private ThumbnailedListAdapter mListAdapter;

	private NfcAdapter adapter = null;
	private PendingIntent pendingIntent = null;
	private IntentFilter[] intentFiltersArray = null;
	private String[][] techListsArray = null;
	private static final String TAG2 = "NfcPresenter";
	private static final String ACTION_TAG_LEFT_FIELD = "android.nfc.action.TAG_LOST";

	private Activity mActivity = this;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The theme has to be set before super.onCreate and setContentView, or it does not apply
		// to this window.
		if(Globals.handheld){
			setTheme(R.style.MainThemeLightWithActionBar);
		}

		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.options_listview);

		if (Build.VERSION.SDK_INT < 26) {
			if (Globals.handheld) {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		}
		Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar_home);
		Toolbar toolbar_bottom = (Toolbar) this.findViewById(R.id.toolbar_bottom);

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

		//Read Text and icons from resources, as flat triples of (id, text, thumbnail).
		TypedArray a = this.getResources().obtainTypedArray(R.array.sendSelectDestinationOptions);
		ThumbnailedListItem[] destinationOptions = new ThumbnailedListItem[a.length() / 3];
		for (int i = 0; i < destinationOptions.length; i++) {
			destinationOptions[i] = new ThumbnailedListItem();
			destinationOptions[i].setId(a.getResourceId((i * 3) + 0, -1));
			destinationOptions[i].setText(a.getResourceId((i * 3) + 1, -1));
			destinationOptions[i].setThumbnail(a.getResourceId((i * 3) + 2, -1));
		}
		a.recycle();

		mListAdapter = new ThumbnailedListAdapter(this, destinationOptions, false, -1, R.color.colorAccent);

		ListView list = (ListView) findViewById(android.R.id.list);
		list.setAdapter(mListAdapter);
		list.setOnItemClickListener(this);

		// This is null on devices without NFC, and enableForegroundDispatch then does nothing.
		adapter = NfcAdapter.getDefaultAdapter(mActivity);
		if (adapter == null) {
			Log.e(TAG2, "NfcAdapter is null!" );
		}

		pendingIntent = PendingIntent.getActivity(
				mActivity, 0, new Intent(mActivity, mActivity.getClass())
						.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

		IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
		IntentFilter discovery = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
		IntentFilter techDiscovery = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
		IntentFilter tagLost = new IntentFilter(ACTION_TAG_LEFT_FIELD);
		try {
			ndef.addDataType("*/*");
		} catch (IntentFilter.MalformedMimeTypeException e) {
		}
		intentFiltersArray = new IntentFilter[] {
				ndef, discovery, techDiscovery, tagLost
		};
	}

	/**
	 * Only this screen's own request codes are handled; a cancelled pick leaves it open.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK || data == null)
		{
			return;
		}
		Intent returnIntent = new Intent();
		if (requestCode == DEVICE_ADDRESS_BOOK_REQUEST)
		{
			// The address book returns either the e-mail pair lists or the SMB folders.
			if (data.hasExtra(DeviceAddressBookActivity.SMB)) {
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
			returnIntent.putExtra(OPTION_SELECTED, 4);
		}
		else
		{
			return;
		}
		setResult(Activity.RESULT_OK, returnIntent);
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == android.R.id.home)
		{
			setResult(Activity.RESULT_CANCELED, null);
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void returnEmails(ArrayList<String> emails)
	{
		Intent returnIntent = new Intent();
		returnIntent.putExtra(OPTION_SELECTED, 2);
		returnIntent.putStringArrayListExtra(OPTION_RESULT, emails);
		setResult(Activity.RESULT_OK, returnIntent);
		finish();
	}

	private void addFromMobileAddressBook(Intent data)
	{
		Cursor emails = null;
		try
		{
			Uri uri = data.getData();
			// The last path segment of the picked contact URI is the contact id.
			String id = uri.getLastPathSegment();
			emails = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
					ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[] { id }, null);

			ArrayList<Map<String, String>> emailsList = new ArrayList<>();
			while (emails.moveToNext()) {
				String emailAddress = emails.getString(emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
				int emailType = emails.getInt(emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE));
				Map<String, String> item = new HashMap<>(2);
				item.put("EMAIL", emailAddress);
				item.put("TYPE", (String) ContactsContract.CommonDataKinds.Email.getTypeLabel(this.getResources(), emailType, ""));
				emailsList.add(item);
			}

			// Several addresses open a chooser and a single one is returned at once. With none, a
			// toast is shown and the activity stays open.
			if (emailsList.size() > 1) {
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
			if (emails != null)
			{
				emails.close();
			}
		}
	}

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

	@Override
	public void onCancelled() {
		Toast.makeText(this, R.string.cancel, Toast.LENGTH_SHORT).show();
	}

	private void returnOption(int option) {
		Intent returnIntent = new Intent();
		returnIntent.putExtra(OPTION_SELECTED, option);
		setResult(Activity.RESULT_OK, returnIntent);
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		mListAdapter.setSelectedOptionId((int) id);

		if (id == R.id.sendDestFromDeviceAddrBook)
		{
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
			startActivityForResult(new Intent(this, NewEmailActivity.class), NEW_EMAIL_REQUEST);
		}
		else if (id == R.id.sendDestFolder)
		{
			startActivityForResult(new Intent(this, SmbActivity.class), FOLDER_REQUEST);
		}
		else if (id == R.id.sendDestEvernote)
		{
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
			Log.e("INVALID OPTION", "Invalid Send Destinations option.");
		}

		view.setSelected(true);
	}

	public void showMobileAddressBook() {
		startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), MOBILE_ADDRESS_BOOK_REQUEST);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResult);
		if (requestCode == 1) {
			boolean permissionGranted = true;
			for (int i = 0; i < permissions.length; i++) {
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
		// Dispatch is re-enabled on every resume so that tag intents reach this activity while it
		// is in front.
		enableForegroundDispatch();
	}

	void enableForegroundDispatch() {
		if (adapter == null) {
			return;
		}
		adapter.enableForegroundDispatch(mActivity, pendingIntent, intentFiltersArray,
				techListsArray);
	}
}
