/*
 * Builds and edits the list of destinations for a box send job. A destination can be an e-mail
 * address (typed in, picked from the device contacts, or taken from the printer address book), an
 * SMB folder (typed in, browsed, or taken from the printer address book), or a cloud folder. The
 * list in boxSendSettings is the master copy. m_dstList is rebuilt from it after each change and
 * shown through DestinationListAdapter, and the four-digit counter and the start button are
 * refreshed at the same time. Before an add, canCombineType compares the last known destination
 * type with the new one, and the list is cleared when e-mail and folder kinds would mix. Picker
 * results return through onActivityResult, while SMB browsing runs SmbBrowseFolderTask and keeps
 * two parallel stacks of path segments and folder lists.
 */
package com.galmerio.externalpanellib;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerio.customui.QuickPopupWindow;
import com.galmerio.externalpanellib.adapters.BrowseFolderListAdapter;
import com.galmerio.externalpanellib.dropbox.DropboxMainFragmentActivity;
import com.galmerio.externalpanellib.evernote.EvernoteMainFragmentActivity;
import com.galmerio.externalpanellib.onedrive.OneDriveMainFragmentActivity;
import com.galmerio.externalpanellib.send.DeviceAddressBookTask;
import com.galmerio.externalpanellib.send.SelectDestinationListActivity;
import com.galmerio.externalpanellib.send.SendDestinationEmailsDialog;
import com.galmerio.externalpanellib.send.SendToFolderTask;
import com.galmerio.externalpanellib.send.SmbBrowseFolderTask;
import com.galmerio.externalpanellib.util.CheckInternetAccessTask;
import com.galmerio.externalpanellib.util.ConnectionUtility;
import com.galmerio.externalpanellib.util.PermissionsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Stack;

/**
 * Besides the fragment work, the class receives callbacks from several helpers: observer
 * notifications, the printer address book task, checkbox changes in the contact lists, SMB folder
 * listing results and folder selection in the browse list.
 */
public class BoxSendDestinationFragment extends BoxSendBaseFragment
		implements Observer, DeviceAddressBookTask.TaskCallback, ContactListAdapter.ContactSelectedListener,
		SmbBrowseFolderTask.SmbBrowseFolderListener, BrowseFolderListAdapter.OnFolderSelectedListener
{
	public static final String TAG = "BoxSendDestinations";
	/**
	 * Holds the SMB entry dialog while it is shown. Cancel, back and a successful OK set it back
	 * to null.
	 */
	protected AlertDialog smbDialog = null;
	/**
	 * Holds the printer address book dialog while it is shown. Done, Cancel and back each set it
	 * back to null.
	 */
	protected AlertDialog prnAddrDialog = null;
	private TextView m_numDestination;
	private ListView m_dstListView;
	/**
	 * Working copy of boxSendSettings' destination list that the adapter displays. It is cleared
	 * and refilled by resetDestinationAdapterList followed by initDestinationAdapterList.
	 */
	private List<Destination> m_dstList = new ArrayList<Destination>();
	private DestinationListAdapter m_dstListAdapter;
	private View root;
	private ImageView m_addDestination;
	/**
	 * Position saved by a long press, so that the Yes button of the delete dialog knows which row
	 * to remove.
	 */
	private int m_deleteFileIndex = -1;
	/**
	 * Blocks a second folder tap while a listing is still running. onGetFoldersComplete and
	 * onConnectionFailed clear it.
	 */
	private boolean isClicked;
	/**
	 * Path segments of the SMB browse. The bottom entry is the text of the path field when
	 * browsing started, and each tapped folder is pushed on top. Joined bottom to top, the
	 * segments give the current remote path.
	 */
	private Stack<String> folderPathStack;
	/**
	 * Folder lists already shown, one per browse level, kept in step with folderPathStack so going
	 * back can show the previous list again.
	 */
	private Stack<ArrayList<String>> folderStack;
	/**
	 * Remote path sent with the latest listing request.
	 */
	private String rootPath;
	private AlertDialog browseFolderDialog;
	private BrowseFolderListAdapter browseFolderListAdapter;
	private ProgressDialog progressDialog;
	private QuickPopupWindow selectDestinationPopup;
	private static final int ADD_FROM_MOBILE_REQUEST_CODE = 101;
	/**
	 * Filtered copies shown in the printer address book dialog. Their selected flags hold the
	 * user's ticks.
	 */
	List<Contact> m_addrBookListSmb;
	List<Contact> m_addrBookListEmail;
	ListView smbContactListView;
	ListView emailContactListView;
	ContactListAdapter smbAdapter;
	ContactListAdapter adapter;

	private EditText m_hostNameEditText;
	private EditText m_userNameEditText;
	private EditText m_passwordEditText;
	private EditText m_pathEditText;
	private EditText m_domainEditText;

	private Button m_testConnectionButton;
	private Button m_browseFolderBtn;

	/**
	 * Starting values that the no-argument showSMBDialog passes to the SMB entry fields.
	 */
	private CharSequence m_hostName;
	private CharSequence m_userName;
	private CharSequence m_password;
	private CharSequence m_path;
	private CharSequence m_domain;
	/**
	 * The last ticked SMB contact in list order, set as a side effect of getSelectedSmbCount. The
	 * dialog's test connection button uses it.
	 */
	Contact smbSelectedContactTestConnect= null;
	Button btnConnectionTest;
	/**
	 * Kind of contact the user ticked first in the printer address book dialog. While it is EMAIL
	 * or SMB, ticks on the other kind are undone. It returns to NONE when nothing is ticked.
	 */
	Contact.ContactType currentContactType = Contact.ContactType.NONE;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		((SelfCleaningFragmentActivity) getActivity()).addWifiStateObserver(this);
		root = inflater.inflate(R.layout.send_destination, container, false);
		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		m_addDestination = (ImageView) view.findViewById(R.id.destAddIcon);
		m_addDestination.setContentDescription(getString(R.string.add_destination));
		// Handhelds pick a destination kind in a separate activity whose result comes back in
		// onActivityResult. Larger screens use the popup built in addDestinationListener.
		if (Globals.handheld)
		{
			m_addDestination.setOnClickListener(addDestinationListenerForPhone);
		} else
		{
			TextView subTitle = (TextView) view.findViewById(R.id.subTitle);
			subTitle.setText(getActivity().getString(R.string.box_send));

			m_addDestination.setOnClickListener(addDestinationListener);
		}
		m_numDestination = (TextView) view.findViewById(R.id.destinationNum);
		//if we're in the middle of destinations and we're getting back to this tab
		//we should inflate these values
		if (boxSendSettings.getDestinationNameList() != null && !boxSendSettings.getDestinationNameList().isEmpty())
		{
			//force start state
			updateStartButtonState();
			// %04d pads the count to four digits, so 7 destinations show as "0007".
			m_numDestination.setText(String.format("%04d", boxSendSettings.getDestinationNameList().size()));
		} else
		{
			updateStartButtonState();
			m_numDestination.setText(String.format("%04d", 0));
		}
		m_numDestination.setContentDescription(getString(R.string.destinations) + " " + boxSendSettings.getDestinationNameList().size());
		m_dstListView = (ListView) view.findViewById(R.id.destinationsListView);
		// m_dstList is cleared before it is refilled, so returning to this tab does not duplicate
		// rows. The adapter is bound to the list before the list is filled.
		resetDestinationAdapterList();
		initDestinationListView();
		int count = initDestinationAdapterList();
		// The count only overwrites the counter when there is at least one destination. An empty
		// list keeps the "0000" set above.
		if (count > 0)
		{
			m_numDestination.setText(String.format("%04d", count));
		}

		if (!Globals.handheld)
		{
			// On larger screens the reset button is in the fragment layout. On handhelds it sits
			// in the action bar's custom view and may be missing, hence the null check.
			m_reset = (Button) view.findViewById(R.id.reset);
			m_reset.setOnClickListener(resetListener);
		} else
		{
			m_reset = ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.reset);
			if (m_reset != null)
				m_reset.setOnClickListener(resetListener);
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// The add button is disabled while the current printer is a dummy.
		if (Globals.currentPrinter.isDummy())
		{
			m_addDestination.setEnabled(false);
		} else
		{
			m_addDestination.setEnabled(true);
		}
		updateDestinationsList();
		if (m_start != null)
		{
			// This runs after updateDestinationsList, which may have enabled the start button. A
			// real printer without custom box support disables it again and shows a toast.
			if (!Globals.currentPrinter.isDummy() && !Globals.currentPrinter.getCustomBoxSupport())
			{
				m_start.setEnabled(false);
				Toast.makeText(getActivity(), getString(R.string.device_not_supported), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onActivityResult(final int requestCode, int resultCode, Intent data)
	{
		// Any result other than RESULT_OK is ignored, which also covers a cancelled picker that
		// returns no data.
		if (resultCode != Activity.RESULT_OK) return;
		// SEND_DESTINATION_REQUEST_CODE is the one addDestinationListenerForPhone uses.
		if (requestCode == KyoExternalPanel.SEND_DESTINATION_REQUEST_CODE)
		{
			// A missing option gives -1, which falls to the default branch and adds nothing.
			int selectedOption = data.getIntExtra("OPTION_SELECTED", -1);
			switch (selectedOption)
			{
				// e-mails from the address book
				case 1:
					ArrayList<String> outNames = data.getStringArrayListExtra("NAMES");
					ArrayList<String> outEmails = data.getStringArrayListExtra("EMAILS");
					// Names and e-mails are parallel lists. Index i of each describes the same
					// contact.
					if (outNames != null && outEmails != null && outNames.size()>0 && outEmails.size() > 0)
					{
						// The list is cleared first if the existing destinations cannot be mixed
						// with address book e-mails.
						if (!canCombineType(getLastDestinationType(),selectedOption))
						{
							resetDestinationList();
						}
						for (int i=0, size=outNames.size(); i<size; i++) {
							addAddressBookDestination(outNames.get(i), outEmails.get(i));
						}
					}
					break;
				// e-mails from the mobile device
				case 2:
					// The clear happens before the addresses are read, so the list is emptied even
					// when no addresses come back.
					if (!canCombineType(getLastDestinationType(),selectedOption))
					{
						resetDestinationList();
					}
					ArrayList<String> emails = data.getStringArrayListExtra("OPTION_RESULT");
					if(emails != null)
					{
						for(int i = 0; i < emails.size(); i++)
						{
							addEmailDestination(emails.get(i), selectedOption);
						}
					}
					break;
				// new e-mail
				case 3:
					String email = data.getStringExtra("OPTION_RESULT");
					// addEmailDestination runs its own combine check against type 3 and validates
					// the address before adding it.
					if (email != null && addEmailDestination(email, selectedOption))
					{
						if (!canCombineType(getLastDestinationType(),selectedOption))
						{
							resetDestinationList();
						}
					}
					break;
				// new SMB folder
				case 4:
					if (!canCombineType(getLastDestinationType(),selectedOption))
					{
						resetDestinationList();
					}
					String hostName = data.getStringExtra("HOSTNAME");
					String path = data.getStringExtra("PATH");
					String userName = data.getStringExtra("USERNAME");
					String password = data.getStringExtra("PASSWORD");
					// Duplicates are matched on host, path and user name, ignoring case. A match
					// adds nothing and shows a toast.
					if (isExistingFolder(hostName, path, userName))
					{
						Toast.makeText(getActivity(), getString(R.string.error_folder_exist), Toast.LENGTH_SHORT).show();
					} else
					{
						boxSendSettings.set_lastKnownDestinationType(selectedOption);
						Destination destination = new Destination();
						destination.setSmbHost(hostName);
						destination.setSmbPath(path);
						destination.setSmbUsername(userName);
						destination.setSmbPassword(password);
						// Display name is host and path joined by one backslash, so host "srv"
						// with path "scans" becomes "srv\scans".
						destination.setName(hostName + "\\" + path);
						destination.setType(4);
						boxSendSettings.getDestinationNameList().add(destination);
						updateDestinationsList();
					}
					break;
				// Evernote
				case 5:
					// Reachability is checked asynchronously. The combine check, the type update
					// and the picker launch all happen in the callback, and only when the check
					// succeeds.
					CheckInternetAccessTask checkEvernoteInternet = new CheckInternetAccessTask(getActivity(),
							new CheckInternetAccessTask.CheckInternetAccessTaskListener()
							{
								@Override
								public void onPostExecute(boolean isAccessible)
								{
									if (isAccessible)
									{
										if (!canCombineType(getLastDestinationType(),selectedOption))
										{
											resetDestinationList();
										}
										boxSendSettings.set_lastKnownDestinationType(selectedOption);
										Intent saveIntent = new Intent(getActivity(), EvernoteMainFragmentActivity.class);
										saveIntent.putExtra("selectSaveNotebook", true);
										// Started through the activity's startActivityForResult,
										// so the chosen notebook is delivered to the host
										// activity's onActivityResult, not to this method.
										getActivity().startActivityForResult(saveIntent, KyoExternalPanel.SEND_DESTINATION_EVERNOTE_SELECT_NOTEBOOK);
									} else
									{
										Toast.makeText(getActivity(), getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
									}
								}
							});
					checkEvernoteInternet.execute();
					break;
				// Dropbox
				case 6:
					CheckInternetAccessTask checkDropboxInternet = new CheckInternetAccessTask(getActivity(),
							new CheckInternetAccessTask.CheckInternetAccessTaskListener()
							{
								@Override
								public void onPostExecute(boolean isAccessible)
								{
									if (isAccessible)
									{
										if (!canCombineType(getLastDestinationType(),selectedOption))
										{
											resetDestinationList();
										}
										boxSendSettings.set_lastKnownDestinationType(6);
										Intent saveIntent = new Intent(getActivity(), DropboxMainFragmentActivity.class);
										saveIntent.putExtra("getFiles", false);
										saveIntent.putExtra("saveFile", false);
										saveIntent.putExtra("selectSaveFolder", true);
										// As with Evernote, the selected folder comes back to the
										// host activity, not to this fragment.
										getActivity().startActivityForResult(saveIntent, KyoExternalPanel.SEND_DESTINATION_DROPBOX_SELECT_FOLDER);
									} else
									{
										Toast.makeText(getActivity(), getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
									}
								}
							});
					checkDropboxInternet.execute();
					break;
				// OneDrive
				case 10:
					CheckInternetAccessTask checkInternet = new CheckInternetAccessTask(getActivity(),
							new CheckInternetAccessTask.CheckInternetAccessTaskListener()
							{
								@Override
								public void onPostExecute(boolean isAccessible)
								{
									if (isAccessible)
									{
										if (!canCombineType(getLastDestinationType(),selectedOption))
										{
											resetDestinationList();
										}
										boxSendSettings.set_lastKnownDestinationType(10);
										Intent saveIntent = new Intent(getActivity(), OneDriveMainFragmentActivity.class);
										saveIntent.putExtra("getFiles", false);
										saveIntent.putExtra("saveFile", false);
										saveIntent.putExtra("selectSaveFolder", true);
										// The OneDrive folder choice also returns to the host
										// activity's onActivityResult.
										getActivity().startActivityForResult(saveIntent, KyoExternalPanel.SEND_DESTINATION_ONEDRIVE_SELECT_FOLDER);
									} else
									{
										Toast.makeText(getActivity(), getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
									}
								}
							});
					checkInternet.execute();
					break;
				// SMB folders from the printer address book
				case 11:
					if (!canCombineType(getLastDestinationType(), selectedOption))
					{
						resetDestinationList();
					}
					// The chosen SMB contacts arrive as a parcelable list. Each non-null one goes
					// through the duplicate check in addAddressBookDestination.
					List<Contact> selectedSmbFolders = data.getParcelableArrayListExtra("SMB");
					if (selectedSmbFolders != null && !selectedSmbFolders.isEmpty())
					{
						for (Contact contact : selectedSmbFolders)
						{
							if (contact!=null) {
								addAddressBookDestination(contact);
							}
						}
					}
				break;
				default:
					break;
			}
		} else if (requestCode == ADD_FROM_MOBILE_REQUEST_CODE)
		{
			Cursor cursor = null;
			try {
				// The contact picker returns a contact URI. Its last path segment is the contact
				// id used to look up that contact's e-mail rows.
				Uri uri = data.getData();
				Log.e("destFromMobileAddrBook", "Got a contact result: " + uri.toString());

				String contactId = uri.getLastPathSegment();
				// Queries every e-mail row of the picked contact. The id is passed as a selection
				// argument, not pasted into the selection text.
				cursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
						null, ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[] { contactId },
						null);

				ArrayList<Map<String, String>> emailsData = new ArrayList<Map<String, String>>();
				// Each row is turned into an address plus a readable type label, and the maps are
				// kept for the choice dialog.
				while (cursor.moveToNext())
				{
					String email = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
					int type = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE));
					String label = (String) ContactsContract.CommonDataKinds.Email.getTypeLabel(getResources(),
							type, "");
					Map<String, String> emailData = new HashMap<String, String>(2);
					emailData.put("EMAIL", email);
					emailData.put("TYPE", label);
					emailsData.add(emailData);
					Log.d("TAG", label + " email: " + email);
				}

				// Several addresses open a checkbox dialog and only the checked ones are added. A
				// single address is added directly, and none shows a toast.
				if (emailsData.size() > 1)
				{
					final SendDestinationEmailsDialog dialog = new SendDestinationEmailsDialog(getActivity(), emailsData,
							new String[] { "EMAIL", "TYPE" });
					dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialogInterface, int i)
						{
							ArrayList<String> emails = dialog.getCheckedItems();
							for (int index = 0; index < emails.size(); index++)
							{
								addEmailDestination(emails.get(index), 2);
							}
						}
					});
					dialog.create().show();
				} else if (emailsData.size() == 1)
				{
					addEmailDestination(emailsData.get(0).get("EMAIL"), 2);
				} else
				{
					Toast.makeText(getActivity(), R.string.no_email_for_selected_contact, Toast.LENGTH_LONG).show();
				}
			} catch (Exception e)
			{
				Log.e("destFromMobileAddrBook", "Failed to get email data", e);
			} finally
			{
				if (cursor != null)
				{
					cursor.close();
				}
			}
		}
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		((SelfCleaningFragmentActivity) getActivity()).deleteWifiStateObserver(this);
	}

	@Override
	public void showPrinterAddressBookDialog(List<Contact> savedAddrBookList)
	{
		// Contacts are sorted by name, ignoring case, before they are split into lists. An empty
		// result shows an error toast and no dialog.
		if (savedAddrBookList.size() > 0)
		{
			Collections.sort(savedAddrBookList, new Comparator<Contact>()
			{
				public int compare(Contact c1, Contact c2)
				{
					return c1.getName().compareToIgnoreCase(c2.getName());
				}
			});
		}
		else
		{
			Toast.makeText(getActivity(), R.string.error_getting_contacts, Toast.LENGTH_LONG).show();
			return;
		}

		ScrollView view;
		// The same layout also offers fax contacts. Here that list is hidden when present, and the
		// SMB section is shown.
		view = (ScrollView) getActivity().getLayoutInflater().inflate(R.layout.send_device_address_book_view, null);
		// only e-mail and SMB contacts are offered here
		ListView faxListView = (ListView) view.findViewById(R.id.faxListView);
		if (faxListView != null)
			faxListView.setVisibility(View.GONE);
		LinearLayout smbLayout = (LinearLayout) view.findViewById(R.id.smbContactsLayout);
		smbLayout.setVisibility(View.VISIBLE);
		// Each opening starts with no kind chosen. The test button stays disabled until
		// onContactSelected finds exactly one SMB contact ticked.
		currentContactType = Contact.ContactType.NONE;
		btnConnectionTest = view.findViewById(R.id.test_connection);
		btnConnectionTest.setEnabled(false);
		btnConnectionTest.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Builds a type 11 destination from the ticked SMB contact and runs
				// SendToFolderTask on it, so the settings can be tried before they are added.
				if(smbSelectedContactTestConnect != null)
				{
					Destination destination = new Destination();
					destination.setSmbHost(smbSelectedContactTestConnect.getSmbHost());
					destination.setSmbPath(smbSelectedContactTestConnect.getSmbPath());
					destination.setSmbUsername(smbSelectedContactTestConnect.getSmbUserName());
					destination.setSmbPassword(smbSelectedContactTestConnect.getSmbPassword());
					destination.setDomain(smbSelectedContactTestConnect.getSmbDomain());
					destination.setName(smbSelectedContactTestConnect.getSmbHost() + "\\" + smbSelectedContactTestConnect.getSmbPath());
					destination.setType(11);
					SendToFolderTask task = new SendToFolderTask(getActivity(), destination, true);
					task.execute();
				}
			}
		});

		emailContactListView = (ListView) view.findViewById(R.id.emailListView);
		adapter = new ContactListAdapter(getActivity(), Contact.ContactType.EMAIL);
		adapter.setLayout(R.layout.contacts_list_item);
		m_addrBookListEmail = new ArrayList<Contact>();

		// getEmailContacts returns new Contact objects, so the ticks made in this dialog go onto
		// these copies, not onto the task's list.
		m_addrBookListEmail = getEmailContacts(savedAddrBookList);
		adapter.setItems(m_addrBookListEmail);
		emailContactListView.setAdapter(adapter);
		// refresh
		adapter.notifyDataSetChanged();
		adapter.setContactSelectedListener(this);
		// The list heights are set to fit all rows, because both lists sit inside one ScrollView.
		setListViewHeightBasedOnItems(emailContactListView);

		smbContactListView = (ListView) view.findViewById(R.id.smbContactsListView);
		smbAdapter = new ContactListAdapter(getActivity(), Contact.ContactType.SMB);
		smbAdapter.setLayout(R.layout.contacts_list_item);
		m_addrBookListSmb = new ArrayList<Contact>();

		// getSmbContacts keeps only contacts with a host, path, user name and password, and splits
		// a dotted host name into host and domain.
		m_addrBookListSmb = getSmbContacts(savedAddrBookList);
		smbAdapter.setItems(m_addrBookListSmb);
		smbContactListView.setAdapter(smbAdapter);
		// refresh
		smbAdapter.notifyDataSetChanged();
		smbAdapter.setContactSelectedListener(this);
		setListViewHeightBasedOnItems(smbContactListView);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getActivity().getResources().getString(R.string.dest_device_addrbook_list))
				.setView(view)
				.setPositiveButton(getActivity().getResources().getString(R.string.done), new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// Only the kind named by currentContactType is added. SMB folders are
						// tested first, then e-mail pairs. With NONE, Done adds nothing.
						Pair<ArrayList<String>, ArrayList<String>> outPair = getNameEmailPair();
						List<Contact> outSelectedSmbFolders = getSelectedSmbFolders();
						if (outSelectedSmbFolders != null && !outSelectedSmbFolders.isEmpty() && currentContactType.equals(Contact.ContactType.SMB))
						{
							for (Contact contact : outSelectedSmbFolders)
							{
								if (contact!=null) {
									addAddressBookDestination(contact);
								}
							}
						}
						else if (outPair != null && outPair.first!= null&& !outPair.first.isEmpty() && currentContactType.equals(Contact.ContactType.EMAIL))
						{
							ArrayList<String> names = outPair.first;
							ArrayList<String> emails = outPair.second;
							for (int i=0, size=names.size(); i<size; i++) {
								addAddressBookDestination(names.get(i), emails.get(i));
							}
						}
						prnAddrDialog = null;
					}
				})
				.setNegativeButton(getActivity().getResources().getString(R.string.cancel), new
						DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						prnAddrDialog = null;
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener()
				{
					@Override
					public void onCancel(DialogInterface dialog)
					{
						prnAddrDialog = null;
					}
				})
				.create();
		prnAddrDialog = builder.show();
	}
	/**
	 * Returns null when there are no e-mail contacts. Otherwise it returns a pair of equally long
	 * lists holding the ticked names and addresses in list order, which may be empty.
	 */
	private Pair<ArrayList<String>, ArrayList<String>> getNameEmailPair()
	{
		ArrayList<String> outNames = new ArrayList<String>();
		ArrayList<String> outEmails = new ArrayList<String>();

		if (m_addrBookListEmail != null && !m_addrBookListEmail.isEmpty())
		{
			for(Contact addrListItem : m_addrBookListEmail)
			{
				if(addrListItem.isSelected())
				{
					outNames.add(addrListItem.getName());
					outEmails.add(addrListItem.getEmail());
				}
			}
			return new Pair<ArrayList<String>, ArrayList<String>>(outNames, outEmails);
		}

		return null;
	}

	/**
	 * Returns null when the SMB list was never built. Otherwise it returns the ticked contacts in
	 * list order, possibly none.
	 */
	private List<Contact> getSelectedSmbFolders()
	{
		List<Contact> outSelectedFolders = null;
		if (m_addrBookListSmb != null)
		{
			outSelectedFolders = new ArrayList<Contact>();
			for(Contact addrListItem : m_addrBookListSmb)
			{
				if(addrListItem.isSelected())
				{
					outSelectedFolders.add(addrListItem);
				}
			}
		}
		return outSelectedFolders;
	}

	/**
	 * Measurement is posted so that it runs after layout, when the list width is known. The return
	 * value only says whether an adapter was present, not whether the resize has happened yet.
	 */
	public boolean setListViewHeightBasedOnItems(final ListView listView)
	{
		final ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter != null)
		{
			listView.post(new Runnable()
			{
				@Override
				public void run()
				{
					int totalItemsHeight = 0;
					// Items are measured against the content width. AT_MOST lets a row be narrower
					// than the list.
					final int listPadding = listView.getPaddingLeft() + listView.getPaddingRight();
					final int listWidth = listView.getWidth() - listPadding;
					final int measureSpec = View.MeasureSpec.makeMeasureSpec(listWidth, View.MeasureSpec.AT_MOST);

					View view = null;
					for (int itemPos = 0; itemPos < listAdapter.getCount(); itemPos++)
					{
						// The previous row view is passed back as convertView, so the adapter can
						// reuse one view for measuring every row.
						view = listAdapter.getView(itemPos, view, listView);
						view.measure(measureSpec, ViewGroup.LayoutParams.WRAP_CONTENT);

						totalItemsHeight += view.getMeasuredHeight();
					}

					ViewGroup.LayoutParams params = listView.getLayoutParams();
					// Row heights plus one divider between each pair of rows. For example, three
					// rows of 40 px with 2 px dividers give 120 + 2 * 2 = 124 px.
					params.height = totalItemsHeight +
							(listView.getDividerHeight() * (listAdapter.getCount() - 1));

					listView.setLayoutParams(params);
					listView.requestLayout();
				}

			});

			return true;
		} else
		{
			return false;
		}
	}

	@Override
	public void onContactSelected(List<Contact> contacts, Contact.ContactType contactType, CheckBox checkBox,
			int position)
	{
		// This first count also updates smbSelectedContactTestConnect to the currently ticked SMB
		// contact, if any.
		int smbSelectedCount = getSelectedSmbCount(m_addrBookListSmb);

		Log.e("ContactListAdapter", "Previous ContactType: " + currentContactType + " Pressed Contact Type: " + currentContactType + " SmbSelectedCount: " + smbSelectedCount);
		// SMB ticks are accepted only while no kind is chosen or SMB is already chosen. Ticking
		// sets the kind, and clearing the last tick resets it to NONE.
		if(contacts != null && contactType.equals(Contact.ContactType.SMB))
		{
			if(currentContactType.equals(Contact.ContactType.SMB) || currentContactType.equals(Contact.ContactType.NONE))
			{
				if(checkBox.isChecked())
				{
					currentContactType = Contact.ContactType.SMB;
					m_addrBookListSmb.get(position).setSelected(true);
					smbSelectedCount = getSelectedSmbCount(m_addrBookListSmb);
					Log.e("ContactListAdapter", "Previous ContactType: " + currentContactType + " Pressed Contact Type: " + currentContactType + " SmbSelectedCount: " + smbSelectedCount);
				}
				else
				{
					m_addrBookListSmb.get(position).setSelected(false);
					smbSelectedCount = getSelectedSmbCount(m_addrBookListSmb);
					Log.e("ContactListAdapter", "Previous ContactType: " + currentContactType + " Pressed Contact Type: " + currentContactType + " SmbSelectedCount: " + smbSelectedCount);
					if(smbSelectedCount == 0)
						currentContactType = Contact.ContactType.NONE;
				}

				// The connection test needs exactly one SMB folder ticked. With two ticks, for
				// example, the button is disabled.
				if(smbSelectedCount == 1)
					btnConnectionTest.setEnabled(true);
				else
					btnConnectionTest.setEnabled(false);
			}
			else
			{
				// E-mail is the chosen kind, so this SMB tick is undone both on the checkbox and
				// in the contact.
				Log.e("ContactListAdapter", "ContactType: " + currentContactType + " Pressed Contact Type: " + contactType + " SmbSelectedCount: " + smbSelectedCount);
				checkBox.setChecked(false);
				m_addrBookListSmb.get(position).setSelected(false);
			}
		}
		else if(contacts != null && contactType.equals(Contact.ContactType.EMAIL))
		{
			Log.e("ContactListAdapter", "ContactType: " + currentContactType + " Pressed Contact Type: " + contactType + " SmbSelectedCount: " + smbSelectedCount);
			// Same rule for e-mail: accepted while the kind is NONE or EMAIL, and otherwise the
			// tick is reverted.
			if(currentContactType.equals(Contact.ContactType.EMAIL) || currentContactType.equals(Contact.ContactType.NONE))
			{
				// The pair is built from the selection as it stands before this click, and rebuilt after an untick.
				Pair<ArrayList<String>, ArrayList<String>> outPair = getNameEmailPair();
				if(checkBox.isChecked())
				{
					currentContactType = Contact.ContactType.EMAIL;
					m_addrBookListEmail.get(position).setSelected(true);
				}
				else
				{
					m_addrBookListEmail.get(position).setSelected(false);
					outPair = getNameEmailPair();
					// Unticking the last e-mail, so that the pair is null or has no names, returns
					// the kind to NONE.
					if(outPair == null || (outPair!=null && outPair.first!=null && outPair.first.isEmpty()))
						currentContactType = Contact.ContactType.NONE;
				}
			}
			else
			{
				checkBox.setChecked(false);
				m_addrBookListEmail.get(position).setSelected(false);
			}
		}
	}

	/**
	 * Counts the selected contacts and, as a side effect, stores the last selected one for the
	 * connection test. The list must not be null.
	 */
	private int getSelectedSmbCount(List<Contact> contacts)
	{
		int count = 0;
		for(Contact contact : contacts)
		{
			if(contact.isSelected())
			{
				// keeps the last selected contact for the connection test
				smbSelectedContactTestConnect = contact;
				count++;
			}
		}
		return count;
	}

	/**
	 * Keeps contacts whose address is non-empty and matches the e-mail pattern, copying only name,
	 * address and selection. A null input gives a null result.
	 */
	public List<Contact> getEmailContacts(List<Contact> contactList)
	{
		List<Contact> outEmailList = null;
		if (contactList != null)
		{
			outEmailList = new ArrayList<Contact>();
			for(Contact contact : contactList)
			{
				if (contact.getEmail() != null && !contact.getEmail().isEmpty() && isEmailValid(contact.getEmail())) {
					Contact c = new Contact();
					c.setSelected(contact.isSelected());
					c.setEmail(contact.getEmail());
					c.setName(contact.getName());
					outEmailList.add(c);
				}
			}
		}

		return outEmailList;
	}

	/**
	 * Keeps contacts whose host, path, user name and password are all non-null and non-empty. A
	 * null input gives a null result.
	 */
	public List<Contact> getSmbContacts(List<Contact> contactList)
	{
		List<Contact> outSMBList = null;

		if (contactList != null)
		{
			outSMBList = new ArrayList<Contact>();
			for(Contact contact : contactList)
			{
				if (contact.getSmbHost()!= null && contact.getSmbPath()!= null && contact.getSmbUserName()!= null && contact.getSmbPassword() != null)
				{
					if(!contact.getSmbHost().isEmpty() && !contact.getSmbPath().isEmpty() && !contact.getSmbUserName().isEmpty() && !contact.getSmbPassword().isEmpty())
					{
						String smbHost = contact.getSmbHost();
						if(smbHost.contains(".") && !ConnectionUtility.isIpv4Address(smbHost))
						{
							contact.setSmbHost(smbHost.substring(0, smbHost.indexOf(".")));
							contact.setSmbDomain(smbHost.substring(smbHost.indexOf(".") + 1));
						}
						Contact c = new Contact();
						c.setSelected(contact.isSelected());
						c.setName(contact.getName());
						c.setSmbHost(contact.getSmbHost());
						c.setSmbPassword(contact.getSmbPassword() == null ? "" : contact.getSmbPassword());
						c.setSmbUserName(contact.getSmbUserName() == null ? "" : contact.getSmbUserName());
						c.setSmbPath(contact.getSmbPath());
						// A missing domain is stored as an empty string.
						c.setSmbDomain(contact.getSmbDomain()==null? "" : contact.getSmbDomain());
						outSMBList.add(c);
					}
				}
			}
		}

		return outSMBList;
	}

	@Override
	public void onCancelled()
	{
		// Shows a short toast when the address book task reports that it was cancelled.
		Toast.makeText(getActivity(), R.string.cancel, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void update(Observable observable, Object data)
	{
		// Notifications from the observed object only re-evaluate the start button, and only once
		// the start button exists.
		if (m_start != null)
		{
			updateStartButtonState();
		}
	}

	/**
	 * Start is enabled only when the destination list is non-empty, Common.mWifiAvailable is true
	 * and the current printer is not a dummy. A null or empty list disables it, and a missing
	 * button is a no-op.
	 */
	private void updateStartButtonState()
	{
		boolean state = true;
		if (m_start == null)
		{
			return;
		}
		if (boxSendSettings.getDestinationNameList() == null)
		{
			m_start.setEnabled(false);
		}else if (boxSendSettings.getDestinationNameList().isEmpty())
		{
			m_start.setEnabled(false);
		} else
		{
			if (Common.mWifiAvailable && !Globals.currentPrinter.isDummy())
			{
				state = true;
			}
			else
			{
				state = false;
			}

			m_start.setEnabled(state);
		}
	}

	@Override
	public void resetSettings()
	{
		super.resetSettings();
	}

	// Select destination listeners
	private AdapterView.OnItemLongClickListener dstLongClickListener = new AdapterView.OnItemLongClickListener()
	{
		public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id)
		{

			// An empty list still consumes the long press but opens no dialog.
			if (m_dstList == null || m_dstList.isEmpty())
			{
				return true;
			}

			m_deleteFileIndex = position;
			AlertDialog deleteDialog = new AlertDialog.Builder(getActivity())
					.setTitle(getResources().getString(R.string.delete) + "?")
					.setCancelable(true)
					.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							if (m_dstList == null || m_dstList.isEmpty())
							{
								return;
							}

							// The same Destination object is removed from both lists. Removal uses
							// the list's object matching, not the saved position.
							Destination destination = m_dstList.get(m_deleteFileIndex);
							//remove file from global list
							boxSendSettings.getDestinationNameList().remove(destination);
							//remove file from our file viewer
							if (!m_dstList.isEmpty() && m_dstListAdapter != null)
							{
								m_dstList.remove(destination);
								updateDestinationListView();
							}

							// Removing the last destination disables the start button.
							// updateDestinationsList would return early on an empty list and not
							// refresh it.
							if (m_dstList.size() == 0)
							{
								updateStartButtonState();
							}
						}
					}).setNegativeButton(getResources().getString(R.string.no), null).create();
			deleteDialog.show();

			return true;
		}
	};

	private View.OnClickListener addDestinationListenerForPhone = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// The chooser activity returns the chosen option and its data to onActivityResult
			// under SEND_DESTINATION_REQUEST_CODE.
			Intent intent = new Intent(getActivity(), SelectDestinationListActivity.class);
			intent.putExtra("isBoxSend", true);
			intent.putExtra("isFromWorkflow", ((SelfCleaningFragmentActivity) getActivity()).isFromWorkflow());

			startActivityForResult(intent, KyoExternalPanel.SEND_DESTINATION_REQUEST_CODE);

		}
	};

	// Handlers
	private View.OnClickListener resetListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// After the base class reset, m_dstList is rebuilt from whatever the settings list
			// then holds, and the counter and start button follow it.
			resetSettings();
			resetDestinationAdapterList();
			initDestinationAdapterList();
			updateDestinationListView();
			//make sure start button state is update
			updateStartButtonState();
		}
	};

	private View.OnClickListener addDestinationListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// A new popup is built on each tap, and the option buttons are looked up inside its
			// content view.
			selectDestinationPopup = new QuickPopupWindow(getActivity(),
					R.layout.opt_destination_popup, getActivity(), 8, getDeviceTypeColor());
			selectDestinationPopup.show(v, QuickPopupWindow.Side.LEFT);

			RelativeLayout optionsForPopup = (RelativeLayout) selectDestinationPopup.getPopupWindow().getContentView().findViewById(R.id.popup_destination_options);

			m_PrinterAddrBook = (ImageButton) optionsForPopup.findViewById(R.id.dest_printerAddrBook);
			m_MobileAddrBook = (ImageButton) optionsForPopup.findViewById(R.id.dest_mobileAddrBook);
			m_Email = (ImageButton) optionsForPopup.findViewById(R.id.dest_email);
			m_Folder = (ImageButton) optionsForPopup.findViewById(R.id.dest_folder);
			m_Evernote = (ImageButton) optionsForPopup.findViewById(R.id.dest_evernote);
			m_Dropbox = (ImageButton) optionsForPopup.findViewById(R.id.dest_dropbox);
			m_OneDrive = (ImageButton) optionsForPopup.findViewById(R.id.dest_onedrive);
			m_OneDrive.setContentDescription(getString(R.string.onedrive_talkback));

			// While the device is on a Wi-Fi Direct connection, the Evernote and Dropbox icons are
			// disabled.
			if(ConnectionUtility.isConnectedToWifiDirect(getActivity()))
			{
				disableIcon(m_Evernote);
				disableIcon(m_Dropbox);
			}
			else
			{
				enableIcon(m_Evernote);
				enableIcon(m_Dropbox);
			}

			m_PrinterAddrBook.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Each option first checks that the printer supports custom box sending. If
					// not, it shows a toast asking for a firmware upgrade.
					if (Globals.currentPrinter.getCustomBoxSupport())
					{
						// The type recorded depends on the kind chosen the last time the dialog
						// was used. With NONE, the last known type stays as it was.
						if(currentContactType.equals(Contact.ContactType.SMB))
						{
							if (!canCombineType(getLastDestinationType(),11))
							{
								resetDestinationList();
							}
							boxSendSettings.set_lastKnownDestinationType(11);
						}
						else if(currentContactType.equals(Contact.ContactType.EMAIL))
						{
							if (!canCombineType(getLastDestinationType(),1))
							{
								resetDestinationList();
							}
							boxSendSettings.set_lastKnownDestinationType(1);
						}
						selectDestinationPopup.getPopupWindow().dismiss();
						// This fragment is passed as the task's callback, so the fetched contacts
						// arrive in showPrinterAddressBookDialog.
						new DeviceAddressBookTask(getActivity(), BoxSendDestinationFragment.this).execute();
					}
					else
					{
						Toast.makeText(getActivity(), getActivity().getString(R.string.device_not_supported_upgrade_firmware), Toast.LENGTH_LONG).show();
					}
				}
			});

			m_MobileAddrBook.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (Globals.currentPrinter.getCustomBoxSupport())
					{
						// The contact picker opens only after READ_CONTACTS is granted. The value
						// 2 is the request code passed with the request.
						PermissionsUtil.requestPermission(getActivity(),
								new String[]{Manifest.permission.READ_CONTACTS}, 2,
								new PermissionsUtil.PermissionFunction(){
									@Override
									public void allowedFunction(){
										showMobileDeviceContacts();
										selectDestinationPopup.getPopupWindow().dismiss();
									}
								});
					}
					else
					{
						Toast.makeText(getActivity(), getActivity().getString(R.string.device_not_supported_upgrade_firmware), Toast.LENGTH_LONG).show();
					}
				}
			});

			m_Email.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (Globals.currentPrinter.getCustomBoxSupport())
					{
						// Only the type is recorded here. The combine check runs in
						// addEmailDestination when an address is confirmed.
						boxSendSettings.set_lastKnownDestinationType(3);
						selectDestinationPopup.getPopupWindow().dismiss();
						showEmailDialog();
					}
					else
					{
						Toast.makeText(getActivity(), getActivity().getString(R.string.device_not_supported_upgrade_firmware), Toast.LENGTH_LONG).show();
					}
				}
			});

			m_Folder.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (Globals.currentPrinter.getCustomBoxSupport())
					{
						// The combine check and the type update happen before the entry dialog
						// opens, so cancelling the dialog still leaves a cleared list and type 4.
						if (!canCombineType(getLastDestinationType(),4))
						{
							resetDestinationList();
						}
						boxSendSettings.set_lastKnownDestinationType(4);
						showSMBDialog();
						selectDestinationPopup.getPopupWindow().dismiss();
					}
					else
					{
						Toast.makeText(getActivity(), getActivity().getString(R.string.device_not_supported_upgrade_firmware), Toast.LENGTH_LONG).show();
					}
				}
			});

			m_Evernote.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The list may be cleared and the type set to 5 even when the printer support
					// check that follows fails.
					if (!canCombineType(getLastDestinationType(),5))
					{
						resetDestinationList();
					}
					boxSendSettings.set_lastKnownDestinationType(5);
					if (Globals.currentPrinter.getCustomBoxSupport())
					{
						Intent saveIntent = new Intent(getActivity(), EvernoteMainFragmentActivity.class);
						saveIntent.putExtra("selectSaveNotebook", true);
						getActivity().startActivityForResult(saveIntent, KyoExternalPanel.SEND_DESTINATION_EVERNOTE_SELECT_NOTEBOOK);
						selectDestinationPopup.getPopupWindow().dismiss();
					}
					else
					{
						Toast.makeText(getActivity(), getActivity().getString(R.string.device_not_supported_upgrade_firmware), Toast.LENGTH_LONG).show();
					}
				}
			});

			m_Dropbox.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (!canCombineType(getLastDestinationType(),6))
					{
						resetDestinationList();
					}

					boxSendSettings.set_lastKnownDestinationType(6);

					if (Globals.currentPrinter.getCustomBoxSupport())
					{
						Intent saveIntent = new Intent(getActivity(), DropboxMainFragmentActivity.class);
						saveIntent.putExtra("getFiles", false);
						saveIntent.putExtra("saveFile", false);
						saveIntent.putExtra("selectSaveFolder", true);
						getActivity().startActivityForResult(saveIntent, KyoExternalPanel.SEND_DESTINATION_DROPBOX_SELECT_FOLDER);
						selectDestinationPopup.getPopupWindow().dismiss();
					}
					else
					{
						Toast.makeText(getActivity(), getActivity().getString(R.string.device_not_supported_upgrade_firmware), Toast.LENGTH_LONG).show();
					}
				}
			});

			m_OneDrive.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The combine check runs immediately, but type 10 is recorded only after the
					// reachability check succeeds. The popup closes without waiting for that
					// check.
					if (!canCombineType(getLastDestinationType(),10))
					{
						resetDestinationList();
					}
					if (Globals.currentPrinter.getCustomBoxSupport())
					{
						CheckInternetAccessTask checkInternet = new CheckInternetAccessTask(getActivity(),
								new CheckInternetAccessTask.CheckInternetAccessTaskListener()
								{
									@Override
									public void onPostExecute(boolean isAccessible)
									{
										if (isAccessible)
										{

											boxSendSettings.set_lastKnownDestinationType(10);

											Intent saveIntent = new Intent(getActivity(), OneDriveMainFragmentActivity.class);
											saveIntent.putExtra("getFiles", false);
											saveIntent.putExtra("saveFile", false);
											saveIntent.putExtra("selectSaveFolder", true);
											getActivity().startActivityForResult(saveIntent, KyoExternalPanel.SEND_DESTINATION_ONEDRIVE_SELECT_FOLDER);
										} else
										{
											Toast.makeText(getActivity(), getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
										}
									}
								});
						checkInternet.execute();
						selectDestinationPopup.getPopupWindow().dismiss();
					}
					else
					{
						Toast.makeText(getActivity(), getActivity().getString(R.string.device_not_supported_upgrade_firmware), Toast.LENGTH_LONG).show();
					}
				}
			});
		}
	};

	// Asks for a new e-mail address and adds it as a destination
	void showEmailDialog()
	{
		// A single text field gets e-mail input type and a Done action label. Tapping the field
		// clears any text in it.
		AlertDialog.Builder emailDialogBuilder = new AlertDialog.Builder(getActivity());
		emailDialogBuilder.setTitle(getActivity().getResources().getString(R.string.new_email));
		final EditText input = new EditText(getActivity());
		input.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		input.setHint(getActivity().getResources().getString(R.string.email_address));
		input.setImeActionLabel(getActivity().getString(R.string.email_address), EditorInfo.IME_ACTION_DONE);
		input.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				input.setText("");
			}
		});
		emailDialogBuilder.setPositiveButton(getActivity().getResources().getString(R.string.done), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				String value = input.getText().toString();
				// Empty input shows the invalid-address toast. Other text is checked by
				// addEmailDestination, which also handles duplicates.
				if (!value.isEmpty())
				{
					// Manual addresses also require the printer to report that it can scan.
					if (Globals.currentPrinter.canScan())
					{
						if (addEmailDestination(value, 3))
						{
							input.setText("");
						}
					}
					else
					{
						Toast.makeText(getActivity(), getActivity().getString(R.string.device_not_supported_upgrade_firmware), Toast.LENGTH_LONG).show();
					}
				} else
				{
					Toast.makeText(getActivity(), getActivity().getString(R.string.invalid_email), Toast.LENGTH_LONG).show();
				}
			}
		});
		emailDialogBuilder.setNegativeButton(getActivity().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// nop
			}
		});
		emailDialogBuilder.setView(input);
		emailDialogBuilder.show();
	}

	private boolean addAddressBookDestination(String outName, String outEmail)
	{
		// An address already present as a destination name, ignoring case, is skipped. This covers
		// addresses added from any e-mail source.
		for (Destination destination : boxSendSettings.getDestinationNameList())
		{
			if (destination.getName().equalsIgnoreCase(outEmail))
			{
				return false; //already in the destination list
			}
		}
		getLastDestinationType();
		// Clears the list before adding if type 1 cannot join the current destinations.
		if (!canCombineType(getLastDestinationType(), 1))
		{
			resetDestinationList();
		}
		Destination destination = new Destination();
		// The address doubles as the display name, which is what the duplicate checks compare
		// against.
		destination.setName(outEmail);
		destination.setAddrBookEmail(outEmail);
		destination.setAddrBookName(outName);
		destination.setType(1);
		boxSendSettings.getDestinationNameList().add(destination);

		boxSendSettings.set_lastKnownDestinationType(1);

		updateDestinationsList();
		return false;
	}

	private boolean addAddressBookDestination(Contact contact)
	{
		String hostName = contact.getSmbHost();
		String path = contact.getSmbPath();
		String userName = contact.getSmbUserName();
		String password = contact.getSmbPassword();
		// Duplicate folders are rejected with a toast. Otherwise the list is cleared when needed
		// and the folder is added as type 11 with the contact's domain.
		if (isExistingFolder(hostName, path, userName))
		{
			Toast.makeText(getActivity(), getString(R.string.error_folder_exist), Toast.LENGTH_SHORT).show();
			return false;
		} else
		{
			//clear the list if this type can't be combined with the current one
			if (!canCombineType(getLastDestinationType(),11))
			{
				resetDestinationList();
			}
			boxSendSettings.set_lastKnownDestinationType(11);

			Destination destination = new Destination();
			destination.setSmbHost(hostName);
			destination.setSmbPath(path);
			destination.setSmbUsername(userName);
			destination.setSmbPassword(password);
			destination.setDomain(contact.getSmbDomain());
			destination.setName(hostName + "\\" + path);
			destination.setType(11);
			boxSendSettings.getDestinationNameList().add(destination);
			updateDestinationsList();
		}
		return false;
	}

	public void showMobileDeviceContacts()
	{
		if (!canCombineType(getLastDestinationType(), 2))
		{
			resetDestinationList();
		}

		// Opens the system contact picker. The chosen contact returns to onActivityResult under
		// ADD_FROM_MOBILE_REQUEST_CODE.
		Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
		startActivityForResult(intent, ADD_FROM_MOBILE_REQUEST_CODE);
		// Type 2 is recorded as soon as the picker starts, before the user picks anyone.
		boxSendSettings.set_lastKnownDestinationType(2);
		if (selectDestinationPopup != null && selectDestinationPopup.getPopupWindow() != null)
			selectDestinationPopup.getPopupWindow().dismiss();
	}

	private boolean addEmailDestination(String email, int option)
	{
		// Returns false only for an invalid address. Both an existing and a newly added address
		// return true, and an invalid one also shows a toast.
		if (!isEmailValid(email))
		{
			Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.invalid_email), Toast.LENGTH_SHORT).show();
			Log.d(TAG, "Invalid Email");
		} else
		{
			boolean exists = false;
			for (Destination destination : boxSendSettings.getDestinationNameList())
			{
				if (destination.getName().equalsIgnoreCase(email))
				{
					exists = true;
					break;
				}
			}
			if (exists)
			{
				return true; //already in the destination list
			} else
			{
				// The combine check always uses type 3, whatever option is passed. Last type 1
				// with option 2, for example, gives canCombineType(1, 3) true, so nothing is
				// cleared.
				if (!canCombineType(getLastDestinationType(),3))
				{
					resetDestinationList();
				}
				// The new destination keeps the caller's option as its type and has no extra
				// value.
				addDestination(email, null, option);
				updateDestinationsList();
				return true;
			}
		}
		return false;
	}

	private void addDestination(String name, String extra, int type)
	{
		// Only appends to the settings list. Callers must call updateDestinationsList to refresh
		// the view and the start button.
		Destination destination = new Destination();
		destination.setName(name);
		destination.setExtra(extra);
		destination.setType(type);
		boxSendSettings.getDestinationNameList().add(destination);
	}

	//checks the address against Android's e-mail pattern
	private boolean isEmailValid(CharSequence email)
	{
		// Uses the platform's built-in e-mail pattern and requires the whole text to match.
		return Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	private int initDestinationAdapterList()
	{
		// Returns 0 without touching m_dstList when the settings list is null or empty.
		if (boxSendSettings.getDestinationNameList() == null || boxSendSettings.getDestinationNameList().isEmpty())
		{
			return 0;
		}
		//if we have previous information let's add it
		for (Destination file : boxSendSettings.getDestinationNameList())
		{
			// Appends without clearing, so callers clear m_dstList first to avoid duplicate rows.
			// The size returned includes anything already present.
			m_dstList.add(file);
		}
		return m_dstList.size();
	}

	private void resetDestinationList()
	{
		//make sure a type is set
		if (boxSendSettings.getDestinationNameList() != null && !boxSendSettings.getDestinationNameList().isEmpty())
		{
			// Clearing also resets the last known type to 3, then refreshes the rows, the counter
			// and the start button. An empty list is left untouched.
			boxSendSettings.getDestinationNameList().clear();
			boxSendSettings.set_lastKnownDestinationType(3);
			resetDestinationAdapterList();
			updateDestinationListView();
			updateStartButtonState();
		}
	}

	private void resetDestinationAdapterList()
	{
		// Empties the displayed copy only. The settings list is not changed.
		if (m_dstList != null && m_dstList.size() != 0)
			m_dstList.clear();
	}

	private void updateDestinationsList()
	{
		Log.d(TAG, "==> updateDestinationsList()");
		//we might have deleted all files, we might have re-entered this activity
		if (boxSendSettings.getDestinationNameList() == null || boxSendSettings.getDestinationNameList().isEmpty())
		{
			Log.e(TAG, "No destinations found...");
			return;
		}
		// Rebuilds m_dstList from the settings list, then refreshes the start button and the list
		// view.
		resetDestinationAdapterList();
		initDestinationAdapterList();
		updateStartButtonState();
		//handle adapter
		updateDestinationListView();
	}

	private void initDestinationListView()
	{
		// The adapter is given m_dstList itself, so later changes to that list show after
		// notifyDataSetChanged.
		m_dstListAdapter = new DestinationListAdapter(getActivity());
		m_dstListAdapter.setLayout(R.layout.destination_list);
		m_dstListAdapter.setDestinations(m_dstList);

		m_dstListAdapter.notifyDataSetChanged();
		m_dstListView.setOnItemLongClickListener(dstLongClickListener);
		m_dstListView.setAdapter(m_dstListAdapter);
	}

	private void updateDestinationListView()
	{
		// The visible counter and its spoken description both follow m_dstList's size, for example
		// "0003" and a description ending in " 3".
		m_numDestination.setText(String.format("%04d", m_dstList.size()));
		m_numDestination.setContentDescription(getString(R.string.destinations) + " " + m_dstList.size());
		m_dstListAdapter.setDestinations(m_dstList);
		m_dstListAdapter.notifyDataSetChanged();
		m_dstListView.setAdapter(m_dstListAdapter);
	}

	private void showSMBDialog()
	{
		// Opens the SMB dialog with the stored starting values.
		showSMBDialog(m_hostName, m_path, m_userName, m_password, m_domain);
	}

	private void showSMBDialog(CharSequence hostName, CharSequence path, CharSequence userName, CharSequence password, CharSequence domain)
	{
		ScrollView view = (ScrollView) getActivity().getLayoutInflater().inflate(R.layout.smb, null);
		// The field and button references are replaced each time the dialog opens, so the browse,
		// test and OK handlers read the dialog currently on screen.
		m_hostNameEditText = ((ClearableEditText) view.findViewById(R.id.hostname)).getEditText();
		m_pathEditText = ((ClearableEditText) view.findViewById(R.id.path)).getEditText();
		m_userNameEditText = ((ClearableEditText) view.findViewById(R.id.username)).getEditText();
		m_passwordEditText = ((ClearableEditText) view.findViewById(R.id.password)).getEditText();
		m_domainEditText = ((ClearableEditText) view.findViewById(R.id.domain)).getEditText();
		m_testConnectionButton = view.findViewById(R.id.test_connection);
		m_browseFolderBtn = view.findViewById(R.id.smb_browse_folder);

		m_hostNameEditText.setText(hostName);
		m_pathEditText.setText(path);
		m_userNameEditText.setText(userName);
		m_passwordEditText.setText(password);
		m_domainEditText.setText(m_domain);

		TextWatcher fieldValidatorTextWatcher = new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				// Browsing needs at least a host name and a user name.
				m_browseFolderBtn.setEnabled((m_hostNameEditText.getText().toString().length() > 0)
						&& (m_userNameEditText.getText().toString().length() > 0));
			}
		};

		// Browse starts disabled even with prefilled fields, until a watched field changes.
		m_browseFolderBtn.setEnabled(false);

		m_browseFolderBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Each browse starts fresh stacks. The path field text becomes the bottom segment,
				// and a null folder lists that path itself.
				folderPathStack = new Stack<>();
				folderStack = new Stack<>();
				folderPathStack.push(m_pathEditText.getText().toString());
				getFoldersInPath(null);
			}
		});

		m_hostNameEditText.addTextChangedListener(fieldValidatorTextWatcher);
		m_userNameEditText.addTextChangedListener(fieldValidatorTextWatcher);

		InputFilter[] userNameFilterArray = new InputFilter[1];
		// Input filters limit what each field accepts. The path field uses the same filter as the
		// host name.
		userNameFilterArray[0] = InputFilters.usernamePolicyFilter;
		m_userNameEditText.setFilters(userNameFilterArray);

		InputFilter[] serverNameFilterArray = new InputFilter[1];
		serverNameFilterArray[0] = InputFilters.serverNameFilter;
		m_hostNameEditText.setFilters(serverNameFilterArray);

		InputFilter[] passwordFilterArray = new InputFilter[1];
		passwordFilterArray[0] = InputFilters.passwordPolicyFilter;
		m_passwordEditText.setFilters(passwordFilterArray);

		InputFilter[] pathFilterArray = new InputFilter[1];
		pathFilterArray[0] = InputFilters.serverNameFilter;
		m_pathEditText.setFilters(pathFilterArray);

		m_testConnectionButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Builds a type 4 destination from the current field values and runs
				// SendToFolderTask on it, so the folder can be tried before it is added.
				Destination destination = new Destination();
				destination.setSmbHost(m_hostNameEditText.getText().toString());
				destination.setSmbPath(m_pathEditText.getText().toString());
				destination.setSmbUsername(m_userNameEditText.getText().toString());
				destination.setSmbPassword(m_passwordEditText.getText().toString());
				destination.setDomain(m_domainEditText.getText().toString());
				destination.setName(m_hostNameEditText.getText().toString() + "\\" + m_pathEditText.getText().toString());
				destination.setType(4);
				SendToFolderTask task = new SendToFolderTask(getActivity(), destination, true);
				task.execute();
			}
		});

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getActivity().getResources().getString(R.string.folder_path))
				.setView(view)
				.setPositiveButton(getActivity().getResources().getString(R.string.ok), new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// OK adds the folder only when no SMB destination already has the same
						// host, path and user. No combine check is needed, because the Folder
						// option ran it before this dialog opened.
						if (isExistingFolder(m_hostNameEditText.getText().toString(), m_pathEditText.getText().toString(), m_userNameEditText.getText().toString()))
						{
							Toast.makeText(getActivity(), getString(R.string.error_folder_exist), Toast.LENGTH_SHORT).show();
						} else
						{
							Destination destination = new Destination();
							destination.setSmbHost(m_hostNameEditText.getText().toString());
							destination.setSmbPath(m_pathEditText.getText().toString());
							destination.setSmbUsername(m_userNameEditText.getText().toString());
							destination.setSmbPassword(m_passwordEditText.getText().toString());
							destination.setDomain(m_domainEditText.getText().toString());
							destination.setName(m_hostNameEditText.getText().toString() + "\\" + m_pathEditText.getText().toString());
							destination.setType(4);

							boxSendSettings.getDestinationNameList().add(destination);

							updateDestinationsList();
							smbDialog = null;
						}
					}
				})
				.setNegativeButton(getActivity().getResources().getString(R.string.cancel), new
						DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						smbDialog = null;
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener()
				{
					@Override
					public void onCancel(DialogInterface dialog)
					{
						smbDialog = null;
					}
				})
				.create();
		smbDialog = builder.show();
	}

	void showBrowsePathDialog(ArrayList<String> folders)
	{
		RelativeLayout view = (RelativeLayout) getActivity().getLayoutInflater().inflate(R.layout.browse_folder_main, null);

		TextView currentFolderTxt = (TextView) view.findViewById(R.id.currentFolderTxt);
		TextView prevFolderTxt = (TextView) view.findViewById(R.id.prevFolderTxt);
		TextView breadcrumbsTxt = (TextView) view.findViewById(R.id.breadcrumbsTxt);

		// At the first level only the starting path is on the stack. A path with backslashes shows
		// its last segment plus breadcrumbs, so "share\docs\scans" shows "scans" and "share > docs
		// > scans". A plain name is shown as the current folder.
		if (folderPathStack.size() == 1)
		{
			String path = folderPathStack.peek();
			if (path.contains("\\"))
			{
				String escapedPath = path.replace("\\", "\\\\");
				String temp[] = escapedPath.split("\\\\");
				int x = temp.length;
				prevFolderTxt.setVisibility(View.VISIBLE);
				breadcrumbsTxt.setVisibility(View.VISIBLE);
				currentFolderTxt.setVisibility(View.GONE);
				prevFolderTxt.setText(temp[x - 1]);
				breadcrumbsTxt.setText(path.replace("\\", " > "));
			} else
			{
				prevFolderTxt.setVisibility(View.GONE);
				breadcrumbsTxt.setVisibility(View.GONE);
				currentFolderTxt.setVisibility(View.VISIBLE);
				currentFolderTxt.setText(path);
			}
		} else
		{
			// At deeper levels the last tapped folder is shown, with breadcrumbs built from the
			// whole path stack.
			prevFolderTxt.setVisibility(View.VISIBLE);
			prevFolderTxt.setText(folderPathStack.peek());
			breadcrumbsTxt.setVisibility(View.VISIBLE);
			breadcrumbsTxt.setText(getBreadcrumbs());
			currentFolderTxt.setVisibility(View.GONE);
		}

		RelativeLayout backLayout = (RelativeLayout) view.findViewById(R.id.backLayout);
		backLayout.setEnabled(true);
		backLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				goToPreviousFolder();
			}
		});

		Button addPathButton = (Button) view.findViewById(R.id.smbAddPathBtn);
		Button cancelButton = (Button) view.findViewById(R.id.smbCancelBtn);
		// The layout's own add and cancel buttons are hidden, and the dialog's buttons do that
		// work instead.
		addPathButton.setVisibility(View.GONE);
		cancelButton.setVisibility(View.GONE);

		ListView folderListView = (ListView) view.findViewById(R.id.browseFolderListView);

		browseFolderListAdapter = new BrowseFolderListAdapter(folders, getActivity());

		browseFolderListAdapter.setFolderSelectedListener(this);

		folderListView.setAdapter(browseFolderListAdapter);

		folderListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// rootPath is built from the stack plus the tapped folder before the folder is
				// pushed, so the folder appears once in the request. isClicked ignores further
				// taps until the listing returns.
				if (!isClicked)
				{
					isClicked = true;
					getFoldersInPath(folders.get(position));
					folderPathStack.push(folders.get(position));
				}
			}
		});

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(null)
				.setView(view)
				.setPositiveButton(getActivity().getResources().getString(R.string.add_path), new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// Full path plus the highlighted folder. A stack of "share" and "docs"
						// with "scans" selected writes "share\docs\scans" into the path field.
						String fullPath = getFullPathFromStack() + "\\" + getCurrentlySelectedFolder();
						browseFolderDialog.dismiss();
						m_pathEditText.setText(fullPath);
					}
				})
				.setNegativeButton(getActivity().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						browseFolderDialog = null;
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener()
				{
					@Override
					public void onCancel(DialogInterface dialog)
					{
						browseFolderDialog = null;
					}
				})
				.setOnKeyListener(new DialogInterface.OnKeyListener()
				{
					@Override
					public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent)
					{
						// Back steps up one folder level instead of closing the dialog. Both key
						// down and key up are consumed, and the level changes on key up.
						if (i == KeyEvent.KEYCODE_BACK)
						{
							if (keyEvent.getAction() == KeyEvent.ACTION_UP)
								goToPreviousFolder();
							return true;
						}
						return false;
					}
				})
				.create();
		browseFolderDialog = builder.show();
		// Add path stays disabled until onFolderSelected reports that a folder is highlighted.
		browseFolderDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
	}

	private void goToPreviousFolder()
	{
		// Closes the current level and removes its path segment and folder list. The level
		// underneath is shown if one exists. At the first level both stacks empty and browsing
		// ends.
		getCurrentBrowseDialog().dismiss();
		if (!folderPathStack.isEmpty())
			folderPathStack.pop();
		if (!folderStack.isEmpty())
		{
			folderStack.pop();
			if (!folderStack.isEmpty())
				showBrowsePathDialog(folderStack.peek());
		}
	}

	private void getFoldersInPath(String folder)
	{
		// Credentials and host are read from the SMB dialog fields when the request is made.
		String username = m_userNameEditText.getText().toString();
		String password = m_passwordEditText.getText().toString();
		String domainName = m_domainEditText.getText().toString();
		rootPath = m_pathEditText.getText().toString();

		// With a folder given, the request path is the joined stack plus that folder. Otherwise it
		// is the raw path field text.
		if (folder != null)
		{
			rootPath = getFullPathFromStack() + "\\" + folder;
		}
		String hostName = m_hostNameEditText.getText().toString();

		SmbBrowseFolderTask smbBrowseFolderTask = new SmbBrowseFolderTask(username, password, domainName, rootPath, hostName, this);
		smbBrowseFolderTask.execute();
	}

	private String getBreadcrumbs()
	{
		// Turns the joined path into a readable trail, so "share\docs" becomes "share > docs".
		String breadcrumbs = getFullPathFromStack();

		return breadcrumbs.replace("\\", " > ");
	}

	private String getCurrentlySelectedFolder()
	{
		// Returns an empty string when no browse list has been shown yet.
		String folder = "";
		if (browseFolderListAdapter != null)
			folder = (String) browseFolderListAdapter.getItem(browseFolderListAdapter.getSelectedPosition());

		return folder;
	}

	private String getFullPathFromStack()
	{
		String fullPath = "";
		if (folderPathStack != null)
		{
			// A clone is popped so folderPathStack stays as it is. Pops run from the top and
			// prepend each segment. Bottom "share", then "docs", then top "scans" gives "scans",
			// then "docs\scans", then "share\docs\scans". A null stack gives null.
			Stack<String> tempStack = (Stack<String>) folderPathStack.clone();

			while (!tempStack.isEmpty())
			{
				if (fullPath.contentEquals(""))
				{
					fullPath = tempStack.pop();
				} else
				{
					fullPath = tempStack.pop() + "\\" + fullPath;
				}
			}
		} else return null;

		return fullPath;
	}

	@Override
	public void onGetFolderStarted()
	{
		// A non-cancelable progress dialog covers the listing until one of the completion
		// callbacks dismisses it.
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage(getString(R.string.getting_folders));
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	@Override
	public void onGetFoldersComplete(ArrayList<String> folders)
	{
		isClicked = false;
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();

		// A non-empty result is pushed as a new level, and the current browse dialog is replaced
		// by one showing it.
		if (folders != null && folders.size() > 0)
		{
			folderStack.push(folders);

			if (browseFolderDialog != null && browseFolderDialog.isShowing())
				browseFolderDialog.dismiss();

			showBrowsePathDialog(folders);

		} else if (folders == null)
		{
			// A failed listing (null) or an empty one pops the segment pushed for this request,
			// keeping the path stack one-to-one with the shown lists.
			folderPathStack.pop();
			Toast.makeText(getActivity(), getString(R.string.cannot_access_folder), Toast.LENGTH_SHORT).show();
		} else if (folders != null && folders.size() == 0)
		{
			folderPathStack.pop();
			Toast.makeText(getActivity(), getString(R.string.folder_empty), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onConnectionFailed()
	{
		// Also clears the tap guard and pops the segment pushed for this request, so the stacks
		// stay aligned.
		isClicked = false;
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		folderPathStack.pop();

		Toast.makeText(getActivity(), getString(R.string.smb_test_failed), Toast.LENGTH_SHORT).show();
	}

	public AlertDialog getCurrentBrowseDialog()
	{
		return this.browseFolderDialog;
	}

	@Override
	public void onFolderSelected(boolean isFolderSelected)
	{
		// The Add path button is enabled only while the list reports a selected folder.
		browseFolderDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(isFolderSelected);
	}

	private boolean isExistingFolder(String hostName, String path, String userName)
	{
		// A missing printer or missing settings counts as no duplicate.
		if (Globals.currentPrinter == null)
			return false;
		if (boxSendSettings == null)
			return false;
		//if there is such a record, return true
		for (Destination destination : boxSendSettings.getDestinationNameList())
		{
			// Only SMB folder destinations (types 4 and 11) are compared, on host, path and user
			// name, ignoring case.
			if ((destination.getType() == 4 ||
					destination.getType() == 11) &&
					destination.getSmbHost().equalsIgnoreCase(hostName) &&
					destination.getSmbPath().equalsIgnoreCase(path) &&
					destination.getSmbUsername().equalsIgnoreCase(userName))
				return true;
		}
		return false;
	}

	private boolean isDestinationEmail()
	{
		// True when the last known destination type is one of the e-mail kinds 1, 2 or 3.
		return (boxSendSettings.get_lastKnownDestinationType() == 3) ||
				(boxSendSettings.get_lastKnownDestinationType() == 2) ||
				(boxSendSettings.get_lastKnownDestinationType() == 1);
	}

	// Types 1-3 are e-mail destinations; 4, 5, 6, 10 and 11 are folder and cloud destinations.
	private boolean canCombineType(int lastDestinationType, int newDestinationType)
	{
		// Equal types always combine. Types combine only within the same group. For example, (1,
		// 2) and (4, 10) are true, while (3, 4) is false. An unknown last type combines only with
		// itself, so callers then clear the list.
		if (lastDestinationType == newDestinationType)
			return true;

		switch (lastDestinationType)
		{
			case 3:
			{
				if (newDestinationType == 2 ||
						newDestinationType == 1)
					return true;
				else
					return false;
			}

			case 2:
			{
				if (newDestinationType == 3 ||
						newDestinationType == 1)
					return true;
				else
					return false;
			}

			case 1:
			{
				if (newDestinationType == 3 ||
						newDestinationType == 2)
					return true;
				else
					return false;
			}

			case 4:
			{
				if (newDestinationType == 5 ||
						newDestinationType == 6 ||
						newDestinationType == 10 ||
						newDestinationType == 11)
					return true;
				else
					return false;
			}

			case 5:
			{
				if (newDestinationType == 6 ||
						newDestinationType == 4 ||
						newDestinationType == 11 ||
						newDestinationType == 10)
					return true;
				else
					return false;
			}

			case 6:
			{
				if (newDestinationType == 5 ||
						newDestinationType == 4 ||
						newDestinationType == 11 ||
						newDestinationType == 10)
					return true;
				else
					return false;
			}
			case 10:
			{
				if (newDestinationType == 6 ||
						newDestinationType == 4 ||
						newDestinationType == 11 ||
						newDestinationType == 5)
					return true;
				else
					return false;
			}

			case 11:
			{
				if (newDestinationType == 5 ||
						newDestinationType == 6 ||
						newDestinationType == 10 ||
						newDestinationType == 4)
					return true;
				else
					return false;
			}

			default:
				break;
		}
		return false;
	}
}
