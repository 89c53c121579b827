/*
 * Shows a contact picker over a list passed in the launching intent and returns the chosen entries
 * as the activity result. onCreate sorts the contacts by name, then builds either an email list
 * and an SMB folder list or, when the isFax extra is set, a fax list; each list holds filtered
 * copies shown through a ContactListAdapter. Checkbox clicks on email and SMB rows come back
 * through onContactSelected, which tracks currentContactType so a selection holds only one of
 * those two kinds, and which enables the connection test only when exactly one folder is checked.
 * Done packs the checked entries into the result intent by kind, while Cancel and the home arrow
 * return RESULT_CANCELED. NFC foreground dispatch is prepared in onCreate and switched on in
 * onResume.
 */
package com.galmerio.externalpanellib.send;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.Pair;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.galmerio.externalpanellib.Contact;
import com.galmerio.externalpanellib.Contact.ContactType;
import com.galmerio.externalpanellib.ContactListAdapter;
import com.galmerio.externalpanellib.Destination;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.SelfCleaningFragmentActivity;
import com.galmerio.externalpanellib.util.ConnectionUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Serves as the click listener for the footer buttons and as the selection listener registered on
 * the email and SMB adapters.
 */
public class DeviceAddressBookActivity extends SelfCleaningFragmentActivity
    implements View.OnClickListener, ContactListAdapter.ContactSelectedListener {

    private static final String TAG = "NfcPresenter";
    /**
     * Key of the input extra holding the parcelable Contact list; the four keys below name extras
     * of the result intent.
     */
    public static final String CONTACTS = "CONTACTS";
    public static final String NAMES = "NAMES";
    public static final String EMAILS="EMAILS";
    public static final String SMB = "SMB";
    public static final String FAX = "FAX";

    /**
     * Full sorted input list; the three lists below are built from it as new Contact objects, so
     * checkbox state set on them is not written back to these entries.
     */
    private List<Contact> m_addrBookList;
    private List<Contact> m_addrBookListEmail;
    private List<Contact> m_addrBookListFax;
    private List<Contact> m_addrBookListSmb;

    private Button btnCancel;
    private Button btnDone;
    private ListView emailContactListView;
    private ListView smbContactListView;
    private ListView faxContactListView;
    private ContactListAdapter adapter;
    private ContactListAdapter faxAdapter;
    private ContactListAdapter smbAdapter;
    private Button btnConnectionTest;
    /**
     * Set by getSelectedSmbCount to the last checked folder; the test button reads it, and is
     * enabled only while exactly one folder is checked.
     */
    private Contact smbSelectedContactTestConnect;
    /**
     * Which kind of list the current selection belongs to, or NONE when nothing is checked; only
     * changed in email/SMB mode.
     */
    ContactType currentContactType = ContactType.NONE;
    private boolean isFax = false;
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView so the inflated
        // views pick it up.
        if (Globals.handheld)
        {
            setTheme(R.style.MainThemeLightWithActionBar);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_device_address_book);

        // The requested orientation is locked only on releases below Android O; from O on it is
        // left as declared elsewhere.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
        {
            if (Globals.handheld)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            else
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Without extras isFax keeps its default of false, giving the email/SMB mode.
        if (getIntent() != null && getIntent().getExtras() != null) {
            isFax = getIntent().getExtras().getBoolean("isFax");
        }

        // CONTACTS is expected to hold a parcelable list of Contact.
        m_addrBookList = getIntent().getExtras().getParcelableArrayList(CONTACTS);
        
        // Case-insensitive sort by name; each filtered list below keeps this order because the
        // filters walk the list front to back. Every contact needs a non-null name here.
        Collections.sort(m_addrBookList, new Comparator<Contact>() {
            public int compare(Contact lhs, Contact rhs) {
                return lhs.getName().compareToIgnoreCase(rhs.getName());
            }
        });
        // Email/SMB mode shows both of those lists and hides the fax list.
        if (isFax==false) {
            LinearLayout smbContactsLayout = findViewById(R.id.smbContactsLayout);
            smbContactsLayout.setVisibility(View.VISIBLE);
            ListView faxListView = findViewById(R.id.faxListView);
            if (faxListView != null) {
                faxListView.setVisibility(View.GONE);
            }
            currentContactType = ContactType.NONE;
            btnConnectionTest = findViewById(R.id.test_connection);
            // Stays disabled until onContactSelected sees exactly one checked folder.
            btnConnectionTest.setEnabled(false);
            btnConnectionTest.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Copies the one checked folder into a Destination whose name joins host and
                    // path with a backslash, so host "srv" and path "scans" give "srv\scans".
                    if (smbSelectedContactTestConnect != null) {
                        Destination smbDest = new Destination();
                        smbDest.setSmbHost(smbSelectedContactTestConnect.getSmbHost());
                        smbDest.setSmbPath(smbSelectedContactTestConnect.getSmbPath());
                        smbDest.setSmbUsername(smbSelectedContactTestConnect.getSmbUserName());
                        smbDest.setSmbPassword(smbSelectedContactTestConnect.getSmbPassword());
                        smbDest.setDomain("");
                        smbDest.setName(smbSelectedContactTestConnect.getSmbHost() + "\\" + smbSelectedContactTestConnect.getSmbPath());
                        smbDest.setType(11);
                        new SendToFolderTask(DeviceAddressBookActivity.this, smbDest, true).execute();
                    }
                }
            });
            emailContactListView = (ListView) findViewById(R.id.emailListView);
            adapter = new ContactListAdapter(this, ContactType.EMAIL);
            adapter.setLayout(R.layout.contacts_list_item);
            // The adapter is given the filtered copies, so rows and m_addrBookListEmail share
            // positions; onContactSelected and getNameEmailPair rely on that.
            m_addrBookListEmail = getEmailContacts(m_addrBookList);
            adapter.setItems(m_addrBookListEmail);
            emailContactListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setContactSelectedListener(this);
            // The list height is sized after layout so every row is visible; the SMB list below is
            // handled the same way.
            setListViewHeightBasedOnItems(emailContactListView);

            smbContactListView = (ListView) findViewById(R.id.smbContactsListView);
            smbAdapter = new ContactListAdapter(this, ContactType.SMB);

            smbAdapter.setLayout(R.layout.contacts_list_item);

            m_addrBookListSmb = getSmbContacts(m_addrBookList);
            smbAdapter.setItems(m_addrBookListSmb);
            smbContactListView.setAdapter(smbAdapter);
            smbAdapter.notifyDataSetChanged();
            smbAdapter.setContactSelectedListener(this);
            setListViewHeightBasedOnItems(smbContactListView);
        }
            
        else{
            // Fax mode shows only this list; getNameFaxPair later reads the selection flags held
            // in m_addrBookListFax.
            faxContactListView = (ListView) findViewById(R.id.faxListView);
            faxAdapter = new ContactListAdapter(this, ContactType.FAX);
            faxAdapter.setLayout(R.layout.contacts_list_item);
            m_addrBookListFax = getFaxContacts(m_addrBookList);
            faxAdapter.setItems(m_addrBookListFax);
            faxContactListView.setAdapter(faxAdapter);
            faxAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnItems(faxContactListView);
            
        }
        
        btnCancel = (Button) findViewById(R.id.footerBarCancel);
        btnDone = (Button) findViewById(R.id.footerBarDone);

        btnCancel.setOnClickListener(this);
        btnDone.setOnClickListener(this);

        Toolbar toolbarHome = (Toolbar) findViewById(R.id.toolbar_home);
        Toolbar toolbarBottom = (Toolbar) findViewById(R.id.toolbar_bottom);
        // The top toolbar exists only in some layouts; when it is there it becomes the action bar
        // and the bottom toolbar is hidden.
        if( toolbarHome != null )
        {
            setSupportActionBar(toolbarHome);

            // remove the content insets
            toolbarHome.setContentInsetsAbsolute(0,0);

            toolbarHome.setNavigationIcon(R.drawable.arrow_left);
            // Finishing here without setResult leaves the default result, RESULT_CANCELED.
            toolbarHome.setNavigationOnClickListener(v -> {
                finish();
            });

            toolbarBottom.setVisibility(View.GONE);
        }

        // NFC set up
        nadapter = NfcAdapter.getDefaultAdapter(this.mActivity);
        // A device without NFC yields a null adapter; enableForegroundDispatch then returns
        // without doing anything.
        if (nadapter == null)
        {
            Log.e(TAG, "NfcAdapter is null!");
        }
        // Relaunches this same activity with SINGLE_TOP so a scanned tag is delivered to the
        // running instance instead of starting a new one.
        pendingIntent = PendingIntent.getActivity(
                this.mActivity,
                0,
                new Intent(this.mActivity, this.mActivity.getClass()).addFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP),
                0);
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter tag = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter tech = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter left = new IntentFilter(ACTION_TAG_LEFT_FIELD);
        try
        {
            // The wildcard type lets the NDEF filter match any MIME type; if it is rejected the
            // filter is kept without a data type.
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException ignored)
        {
        }
        // techListsArray stays null, so dispatch is not narrowed by tag technology.
        intentFiltersArray = new IntentFilter[]{ndef, tag, tech, left};

    }

    /**
     * Makes a ListView tall enough to show all its rows by measuring each one. The work is posted
     * to the view because its width is only known after layout. Returns true if the resize was
     * scheduled, false if the list has no adapter. Example: three rows of 60px with a 1px divider
     * give 180 + 2 = 182px.
     */
    public boolean setListViewHeightBasedOnItems(ListView listView) {

        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter != null) {
            final ListAdapter adapter = listAdapter;
            listView.post(new Runnable() {
                @Override
                public void run() {

                    int numberOfItems = adapter.getCount();

                    // Get total height of all items.
                    int totalItemsHeight = 0;

                    // Rows are measured at most as wide as the list's inner width, so their text
                    // wraps as it will on screen.
                    int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth() - listView.getPaddingLeft() - listView.getPaddingRight(), View.MeasureSpec.AT_MOST);

                    View item = null;
                    for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                        // Passing the previous row back as the convert view lets the adapter reuse
                        // a single view for all measurements.
                        item = adapter.getView(itemPos, item, listView);

                        item.measure(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                        totalItemsHeight += item.getMeasuredHeight();
                    }

                    // Get total height of all item dividers.
                    int totalDividersHeight = listView.getDividerHeight() * (numberOfItems - 1);

                    // Set list height.
                    ViewGroup.LayoutParams params = listView.getLayoutParams();
                    params.height = totalItemsHeight + totalDividersHeight;
                    listView.setLayoutParams(params);
                    listView.requestLayout();
                }
            });
            return true;

        } else {
            return false;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        switch (id)
        {
            // The home button returns RESULT_CANCELED with an empty intent.
            case android.R.id.home:
            {
                Intent result = new Intent();
                setResult(Activity.RESULT_CANCELED, result);
                finish();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View view) 
    {
        int id = view.getId();
        // Cancel returns RESULT_CANCELED; Done builds the result from whichever kind is currently
        // selected.
        if (id == R.id.footerBarCancel) {
    		 Intent cancelIntent = new Intent();
			 setResult(Activity.RESULT_CANCELED, cancelIntent);
             finish();
        } else if (id == R.id.footerBarDone) {
			 Intent doneDataIntent = new Intent();
				if (!isFax) {
					// Only the kind named by currentContactType is returned; when it is NONE the
					// intent carries no extras but is still returned with RESULT_OK below.
					if (currentContactType.equals(ContactType.EMAIL)) {
						Pair<ArrayList<String>, ArrayList<String>> doneDataPair = getNameEmailPair();
						if (doneDataPair != null) {
							doneDataIntent.putStringArrayListExtra(NAMES, doneDataPair.first);
							doneDataIntent.putStringArrayListExtra(EMAILS, doneDataPair.second);
							setResult(Activity.RESULT_OK, doneDataIntent);
						}
					} else if (currentContactType.equals(ContactType.SMB)) {
						List<Contact> smbDataList = getSelectedSmbFolders();
						if (smbDataList != null) {
							// The cast holds because getSelectedSmbFolders builds an ArrayList.
							doneDataIntent.putParcelableArrayListExtra(SMB, (ArrayList<? extends Parcelable>) smbDataList);
						}
					}
				} else {
					Pair<ArrayList<String>, ArrayList<String>> doneData = getNameFaxPair();
					if (doneData != null) {
						doneDataIntent.putStringArrayListExtra(NAMES, doneData.first);
						doneDataIntent.putStringArrayListExtra(FAX, doneData.second);
					}
				}
			 
				setResult(Activity.RESULT_OK, doneDataIntent);
				finish();
        }
    }

    /**
     * Returns two parallel lists where index i of each belongs to the same checked contact; they
     * are empty when nothing is checked, and null is returned only when the email list is null or
     * empty.
     */
    private Pair<ArrayList<String>, ArrayList<String>> getNameEmailPair() {
		ArrayList<String> namesList = new ArrayList();
		ArrayList<String> emails = new ArrayList();
		if (m_addrBookListEmail != null && !m_addrBookListEmail.isEmpty()) {
			for (Contact contact : m_addrBookListEmail) {
				if (contact.isSelected()) {
					namesList.add(contact.getName());
					emails.add(contact.getEmail());

				}
			}
			return new Pair<ArrayList<String>, ArrayList<String>>(namesList, emails);
		} else {
			return null;
		}

	}

	/**
	 * Builds parallel name and fax lists from the checked fax contacts, or returns null when the
	 * fax list is null or empty.
	 */
	private Pair<ArrayList<String>, ArrayList<String>> getNameFaxPair() {
		ArrayList<String> namesList = new ArrayList();
		ArrayList<String> faxnumbers = new ArrayList();
		if (m_addrBookListFax != null && (m_addrBookListFax == null || !m_addrBookListFax.isEmpty())) {
			for (Contact contact : m_addrBookListFax) {
				if (contact.isSelected()) {
					namesList.add(contact.getName());

					String faxNumber = contact.getFaxNumber();
					String subAddress = contact.getFaxSubAddress();
					
					if (subAddress != null) {
						// A sub-address is appended in parentheses, so number "100" with
						// sub-address "7" becomes "100 (7)".
						faxNumber = faxNumber + " (" + subAddress + ")";
						faxnumbers.add(faxNumber);
					} else {
						faxnumbers.add(contact.getFaxNumber());

					}
				}
			}
			return new Pair<ArrayList<String>, ArrayList<String>>(namesList, faxnumbers);
		} else {
			
			return null;
		}
		

	}

	/**
	 * Returns the checked SMB copies, carrying the host/domain split done in getSmbContacts; null
	 * only when the SMB list was never built.
	 */
	private List<Contact> getSelectedSmbFolders() {
		List<Contact> selectedSmbList = null;
		if (m_addrBookListSmb != null) {
			selectedSmbList = new ArrayList<>();
			for (Contact contact : m_addrBookListSmb) {
				if (contact.isSelected()) {
					selectedSmbList.add(contact);

				}

			}

		}
		return selectedSmbList;
	}

    @Override
    protected void onResume()
    {
        super.onResume();
        //NFC handling code Start
        this.enableForegroundDispatch();
        //NFC handling code End
    }

    /**
     * Sends tag intents matching intentFiltersArray to this activity while it is in the
     * foreground.
     */
    void enableForegroundDispatch(){
        if (nadapter == null) return;
        nadapter.enableForegroundDispatch(this.mActivity, pendingIntent, intentFiltersArray, techListsArray);
    }

    /**
     * Field initializers run when the activity is constructed, before onCreate fills nadapter,
     * pendingIntent and intentFiltersArray.
     */
    private Activity mActivity = this;
    private NfcAdapter nadapter = null;


    private PendingIntent pendingIntent = null;
    private IntentFilter[] intentFiltersArray = null;
    private String[][] techListsArray = null;


    private static final String ACTION_TAG_LEFT_FIELD = "android.nfc.action.TAG_LOST";

    /**
     * Keeps contacts whose email is non-empty and matches Patterns.EMAIL_ADDRESS, copying only
     * selection flag, email and name; returns null for null input.
     */
    public List<Contact> getEmailContacts(List<Contact> sourceContacts){
        List<Contact> emailContacts = null;

        if (sourceContacts != null) {
            emailContacts = new ArrayList<>();

            for (Contact contact : sourceContacts) {

                if (contact.getEmail() != null && !contact.getEmail().isEmpty() && isEmailValid(contact.getEmail())) {

                    Contact temp = new Contact();
                    temp.setSelected(contact.isSelected());
                    temp.setEmail(contact.getEmail());

                    temp.setName(contact.getName());

                    emailContacts.add(temp);
                }
            }
        }

        return emailContacts;
    }

    /**
     * Keeps contacts whose host, path, user name and password are all non-null and non-empty,
     * copying them with a domain; returns null for null input.
     */
    public List<Contact> getSmbContacts(List<Contact> sourceContacts){
        List<Contact> smbContacts = null;

        if (sourceContacts != null) {
            smbContacts = new ArrayList<>();

            for (Contact contact : sourceContacts) {

                if (contact.getSmbHost() != null && contact.getSmbPath()!=null && contact.getSmbUserName()!=null && contact.getSmbPassword()!=null && !contact.getSmbHost().isEmpty() && !contact.getSmbPath().isEmpty() && !contact.getSmbUserName().isEmpty() && !contact.getSmbPassword().isEmpty()) {


                    String smbHost = contact.getSmbHost();
                    if (smbHost.contains(".") && !ConnectionUtility.isIpv4Address(smbHost)) {
                        int dotIndex = smbHost.indexOf(".");
                        String host = smbHost.substring(0, dotIndex);
                        String domain = smbHost.substring(dotIndex + 1);
                        contact.setSmbHost(host);
                        contact.setSmbDomain(domain);
                    }

                    Contact temp = new Contact();
                    temp.setSelected(contact.isSelected());

                    temp.setName(contact.getName());
                    temp.setSmbHost(contact.getSmbHost());
                    temp.setSmbPassword(contact.getSmbPassword() == null ? "" : contact.getSmbPassword());
                    temp.setSmbUserName(contact.getSmbUserName() == null ? "" : contact.getSmbUserName());
                    temp.setSmbPath(contact.getSmbPath());
                    // A contact without a domain gets an empty string.
                    temp.setSmbDomain(contact.getSmbDomain() != null ? contact.getSmbDomain() : "");
                    smbContacts.add(temp);
                }
            }
        }

        return smbContacts;
    }

    /**
     * Keeps contacts with a non-empty fax number, copying selection flag, name, number and
     * sub-address, which may be null; returns null for null input.
     */
    public List<Contact> getFaxContacts(List<Contact> sourceContacts)
	{

        List<Contact> faxContacts = null;

		if (sourceContacts != null) {

			faxContacts = new ArrayList<>();

            for (Contact contact : sourceContacts)
			{
                if (contact.getFaxNumber() != null && !contact.getFaxNumber().isEmpty())
				{
                    Contact temp = new Contact();
                    temp.setSelected(contact.isSelected());
                    temp.setName(contact.getName());
					temp.setFaxNumber(contact.getFaxNumber());
					temp.setFaxSubAddress(contact.getFaxSubAddress());
                    faxContacts.add(temp);

                }
            }
        }
        return faxContacts;
    }

    private boolean isEmailValid(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }


	/**
	 * Called by the email and SMB adapters with the clicked checkbox and row position, which
	 * indexes m_addrBookListSmb or m_addrBookListEmail. A click on one kind while the other kind
	 * has a selection is undone by unchecking the box and clearing the flag; for example, with an
	 * email checked, checking a folder leaves that folder unchecked.
	 */
	@Override
	public void onContactSelected(List<Contact> addrBookList2, ContactType contactType, CheckBox target, int position) {
		
		// Counting first also refreshes smbSelectedContactTestConnect before any change from this
		// click.
		int smbSelectedCount = getSelectedSmbCount(m_addrBookListSmb);
		Log.e(ContactListAdapter.class.getSimpleName(), "Previous ContactType: " + currentContactType + " Pressed Contact Type: " + currentContactType + " SmbSelectedCount: " + smbSelectedCount);
		
		if (addrBookList2 != null && contactType.equals(ContactType.SMB)) {
			
			if (currentContactType.equals(ContactType.SMB) || currentContactType.equals(ContactType.NONE)) {
				if(target.isChecked()){
					currentContactType = ContactType.SMB;
					m_addrBookListSmb.get(position).setSelected(true);
					smbSelectedCount = getSelectedSmbCount(m_addrBookListSmb);

					Log.e(ContactListAdapter.class.getSimpleName(), "Previous ContactType: " + currentContactType + " Pressed Contact Type: " + currentContactType + " SmbSelectedCount: " + smbSelectedCount);
				}else if(!target.isChecked()){
					m_addrBookListSmb.get(position).setSelected(false);
					smbSelectedCount = getSelectedSmbCount(m_addrBookListSmb);
					Log.e(ContactListAdapter.class.getSimpleName(), "Previous ContactType: " + currentContactType + " Pressed Contact Type: " + currentContactType + " SmbSelectedCount: " + smbSelectedCount);
					// Unchecking the last folder frees the selection so email rows can be picked
					// again.
					if(smbSelectedCount==0){
						currentContactType = ContactType.NONE;
					}
				}
				// Exactly one checked folder enables the test; checking a second makes the count 2
				// and disables it again.
				if(smbSelectedCount==1){
					btnConnectionTest.setEnabled(true);
				}else{
					btnConnectionTest.setEnabled(false);	
				}
			} else {
				Log.e(ContactListAdapter.class.getSimpleName(), "ContactType: " + currentContactType + " Pressed Contact Type: " + contactType + " SmbSelectedCount: " + smbSelectedCount);
				target.setChecked(false);
				m_addrBookListSmb.get(position).setSelected(false);

			}
			
        } else if (addrBookList2 != null &&  contactType.equals(ContactType.EMAIL)) {
			
			Log.e(ContactListAdapter.class.getSimpleName(), "ContactType: " + currentContactType + " Pressed Contact Type: " + contactType + " SmbSelectedCount: " + smbSelectedCount);
            if (currentContactType.equals(ContactType.EMAIL) || currentContactType.equals(ContactType.NONE)) {
				
                // Built from the selection as it stands before this click's change, and rebuilt
                // below once an uncheck has been applied.
                Pair<ArrayList<String>, ArrayList<String>> nameEmailList =getNameEmailPair();
				if(target.isChecked()){
					currentContactType = ContactType.EMAIL;
					m_addrBookListEmail.get(position).setSelected(true);

                }else{
					m_addrBookListEmail.get(position).setSelected(false);
					nameEmailList = getNameEmailPair();
                    // When no email remains checked the selection kind returns to NONE.
                    if(nameEmailList ==null ||(nameEmailList != null && nameEmailList.first !=null && nameEmailList.first.isEmpty())){
						currentContactType = ContactType.NONE;
                    }
                }
            } else {
				target.setChecked(false);
				m_addrBookListEmail.get(position).setSelected(false);
			}
            
		}
		
	}

    /**
     * Counts checked folders in m_addrBookListSmb and, as a side effect, stores the last checked
     * one in smbSelectedContactTestConnect; with none checked the previous value is kept.
     */
    private int getSelectedSmbCount(List<Contact> m_addrBookListSmb2) {
        int smbSelectedCount = 0;
        for (Contact contact : m_addrBookListSmb) {

			if (contact.isSelected()) {
				smbSelectedCount++;
				smbSelectedContactTestConnect = contact;
			}
        }
        return smbSelectedCount;
    }

}
