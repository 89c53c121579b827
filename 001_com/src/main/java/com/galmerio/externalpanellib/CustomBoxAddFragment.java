/*
 * Runs an Android form that creates a custom box on the current printer through a
 * CustomBoxController. When the view is created, the widgets are bound, their listeners are set
 * and default toggles applied. InitControllerTask then builds the controller off the UI thread,
 * logging in when the device requires it. It sends the box number and usage limits back through
 * progress updates to setValues, and hands the controller to initController. The Done button
 * checks the inputs against those limits, builds a CustomBox and runs AddFolderTask, which adds
 * the box, refreshes the printer's box list and reports the result code to
 * onAddFolderTaskPostExecute. The limit fields, login flags and controller are shared between the
 * tasks and the listeners, so validation relies on InitControllerTask having published its values
 * first.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.galmerio.externalpanellib.adapters.TwoLineSimpleListItemAdapter;
import com.galmerio.externalpanellib.custombox.CustomBoxController;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import jp.co.tellatro.hypasw.box.KMBOX_AUTHENTICATION_TYPE;

public class CustomBoxAddFragment extends SelfCleaningFragment {

	public static String TAG = "CustomAddBoxFragment";

	/**
	 * Keys sent as the first element of publishProgress; the second element carries the matching
	 * value.
	 */
	private static enum PROGRESS_RESULT {
		BOX_NUM,
		BOX_NUM_RANGE_MAX,
		LOCAL_USER_NAME,
		USAGE_RESTRICTION_RANGE_MAX,
		CANCELLED,
		CUSTOM_BOXES
	}

	private TextView mBackButton;
	private TextView mNextButton;
	private EditText mBoxName;
	private EditText mBoxNumber;
	private TextView mBoxNumberRange;
	private CompoundButton mBoxNumberAuto;
	private Spinner mBoxOwnerType;
	private View mBoxOwnerLocalContainer;
	private EditText mBoxOwnerLocalUsername;
	private Button mBoxOwnerLocalUserList;
	/**
	 * Kept so the list's item click can close the dialog that holds it.
	 */
	private AlertDialog mUserListDialog;
	/**
	 * Owner name sent with the new box; setOwner fills it for local users, and the Done button
	 * fills it for network users.
	 */
	private String mOwner;
	private View mBoxOwnerNetworkContainer;
	private EditText mBoxOwnerNetworkUsername;
	private EditText mBoxOwnerNetworkDomain;
	private CompoundButton mBoxPermission;
	private View mBoxPermissionPasswordContainer;
	private EditText mBoxPermissionPassword;
	private EditText mBoxPermissionPasswordConfirm;
	private EditText mBoxUsageRestriction;
	private TextView mBoxUsageRestrictionRange;
	private CompoundButton mBoxAutoFileDeletion;
	private View mBoxAutoFileDeletionContainer;
	private Spinner mBoxAutoFileDeletionPeriod;
	private CompoundButton mBoxOverwriteSetting;
	private CompoundButton mBoxDeleteAfterPrint;

	private TextView mTitle;

	/**
	 * Null until InitControllerTask finishes and initController accepts a non-null result.
	 */
	private CustomBoxController controller;
	private String mFolderName = "";

	/**
	 * Copied from the "userLoginSwitch" preference in InitControllerTask.onPreExecute, before the
	 * background login reads it.
	 */
	private boolean isUserLoginEnabled = false;
	/**
	 * Set when the device needs no login; the no-owner case of the owner spinner then forces the
	 * permission box to this value.
	 */
	private boolean isNoOwnerPermitted = false;

	/**
	 * These limits stay 0 until setValues receives them, so any box number typed before then fails
	 * the 1..maxBoxNumber check.
	 */
	private int minUsageRestrictionMB = 0;
	private int maxUsageRestrictionMB = 0;
	private int maxBoxNumber = 0;

	// Box number typed by the user, restored when auto numbering is switched off
	private int defaultBoxNumber = 0;

	private View root;

	/**
	 * Validates the form in order (name, box number, network owner, password match, usage limit),
	 * stopping with a toast at the first failure, then builds the CustomBox and starts
	 * AddFolderTask.
	 */
	View.OnClickListener nextListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			mFolderName = mBoxName.getText().toString();
			// The trim check rejects names made only of spaces; the stored name is trimmed as
			// well.
			if (mFolderName.length() > 0 && mFolderName.trim().length() > 0) {
				int boxNum = 0;
				if (mBoxNumber.getText().toString().isEmpty() && !mBoxNumberAuto.isChecked()) {
					Toast.makeText(getActivity(), getString(R.string.box_add_error), Toast.LENGTH_SHORT).show();
					return;
				}
				// With Auto on, 0 is sent as the box number instead of a typed value.
				if (mBoxNumberAuto.isChecked()) {
					boxNum = 0;
				} else {
					try {
						boxNum = Integer.parseInt(mBoxNumber.getText().toString());
						// The range check is done here as well as by the input filter, because
						// parseInt also accepts text the filter may let through, such as an
						// empty-looking "0".
						if (boxNum < 1 || boxNum > maxBoxNumber) {
							throw new Exception();
						}
					} catch (final Exception e) {
						Toast.makeText(getActivity(), getString(R.string.box_add_error), Toast.LENGTH_SHORT).show();
						return;
					}
				}
				// Spinner position 2 is the network-user owner type, matching the switch below; it
				// needs a non-empty user name.
				if (mBoxOwnerType.getSelectedItemPosition() == 2) {
					mOwner = mBoxOwnerNetworkUsername.getText().toString();
					if (!(mOwner.length() > 0)) {
						Toast.makeText(getActivity(), getResources().getString(R.string.box_add_error), Toast.LENGTH_SHORT).show();
						return;
					}
				}
				if (mBoxPermission.isChecked() && !mBoxPermissionPassword.getText().toString().equals(mBoxPermissionPasswordConfirm.getText().toString())) {
					Toast.makeText(getActivity(), getResources().getString(R.string.password_confirm_invalid), Toast.LENGTH_SHORT).show();
					return;
				}
				float usageRestriction = 0;
				try {
					usageRestriction = Float.parseFloat(mBoxUsageRestriction.getText().toString());
					// The typed value is in MB and must lie inside the range set by setValues;
					// text that does not parse falls to the catch and shows the same message.
					if (usageRestriction < minUsageRestrictionMB || usageRestriction > maxUsageRestrictionMB) {
						Toast.makeText(getActivity(), getResources().getString(R.string.box_add_invalid_usage_restriction), Toast.LENGTH_SHORT).show();
						return;
					}
				} catch (final Exception e) {
					Toast.makeText(getActivity(), getResources().getString(R.string.box_add_invalid_usage_restriction), Toast.LENGTH_SHORT).show();
					return;
				}
				CustomBox addBox = new CustomBox();
				addBox.setName(mBoxName.getText().toString().trim());
				addBox.setNumber(boxNum);
				// Positions map as 0 no owner, 1 local user, 2 network user; anything else is
				// treated as no owner.
				switch (mBoxOwnerType.getSelectedItemPosition()) {
				case 1:
					addBox.setOwnerType(CustomBox.OWNER_TYPE.LOCAL_USER);
					break;
				case 2:
					addBox.setOwnerType(CustomBox.OWNER_TYPE.NETWORK_USER);
					mOwner = mBoxOwnerNetworkUsername.getText().toString();
					addBox.setOwnerDomain(mBoxOwnerNetworkDomain.getText().toString());
					break;
				default:
					addBox.setOwnerType(CustomBox.OWNER_TYPE.NO_OWNER);
					break;
				}
				addBox.setOwner(mOwner);

				if (mBoxPermission.isChecked()) {
					addBox.setPermitted(true);
					addBox.setPassword(mBoxPermissionPassword.getText().toString());
				} else {
					addBox.setPermitted(false);
					addBox.setPassword("");
				}

				// Converts MB to the quota unit used by getUserBoxMaxQuota, the reverse of the
				// division in setValues; for example 200 MB becomes 204800.
				addBox.setMaxQuota((int)(usageRestriction * 1024));

				if (mBoxAutoFileDeletion.isChecked()) {
					addBox.setAutoDeleted(true);
					// Spinner index is zero-based while days start at 1, so index 6 sends a 7-day
					// period.
					addBox.setStoragePeriod(mBoxAutoFileDeletionPeriod.getSelectedItemPosition() + 1);
				} else {
					addBox.setAutoDeleted(false);
				}
				addBox.setOverwrittenSetting(mBoxOverwriteSetting.isChecked());
				addBox.setDeletedAfterPrint(mBoxDeleteAfterPrint.isChecked());
				hideSoftKeyboard();
				// The form stays open while the task runs; its outcome is handled in
				// onAddFolderTaskPostExecute.
				new AddFolderTask(getActivity(), controller, addBox).execute();
			} else {
				Toast.makeText(getActivity(), getResources().getString(R.string.box_add_name_blank), Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * Pops this fragment and then finishes the whole activity, closing any controller session
	 * through exitCustomBoxAdd.
	 */
	View.OnClickListener backListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			getActivity().getSupportFragmentManager().popBackStack();
			hideSoftKeyboard();
			exitCustomBoxAdd(controller);
		}
	};

	/**
	 * Reapplies the toggle labels from string resources; the null checks let it run before the
	 * view has been bound.
	 */
	public void refreshLocale() {
		if (mBoxNumberAuto != null) {
			mBoxNumberAuto.setText(R.string.auto);
		}
		if (mBoxPermission != null) {
			mBoxPermission.setText(R.string.permission);
		}
		if (mBoxAutoFileDeletion != null) {
			mBoxAutoFileDeletion.setText(R.string.auto_file_deletion);
		}
		if (mBoxOverwriteSetting != null) {
			mBoxOverwriteSetting.setText(R.string.overwrite_setting);
		}
		if (mBoxDeleteAfterPrint != null) {
			mBoxDeleteAfterPrint.setText(R.string.delete_after_print2);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The inflated view is kept in root, which onViewCreated uses for every lookup.
		root = inflater.inflate(R.layout.box_add, container, false);
		return root;
	}

	@Override
	public void onViewCreated(View v, Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);

		mBackButton = (TextView)root.findViewById(R.id.backButton);
		mBackButton.setOnClickListener(backListener);
		mNextButton = (TextView)root.findViewById(R.id.nextButton);
		mNextButton.setOnClickListener(nextListener);
		mNextButton.setText(getString(R.string.done));

		mTitle = (TextView)root.findViewById(R.id.title);
		mTitle.setText(getString(R.string.add_box));

		mBoxName = (EditText)root.findViewById(R.id.nameEdit);
		mBoxName.setFilters(new InputFilter[]{ InputFilters.customBoxNameFilter });

		mBoxNumber = (EditText)root.findViewById(R.id.boxNumEdit);
		mBoxNumberRange = (TextView)root.findViewById(R.id.boxNumRange);
		mBoxNumberAuto = (CompoundButton)root.findViewById(R.id.boxAutoBoxNumber);
		mBoxOwnerType = (Spinner)root.findViewById(R.id.boxOwnerType);
		mBoxOwnerLocalContainer = root.findViewById(R.id.boxOwnerLocalContainer);
		mBoxOwnerLocalUsername = (EditText)root.findViewById(R.id.boxOwnerLocalUsername);
		mBoxOwnerLocalUserList = (Button)root.findViewById(R.id.boxOwnerLocalUserList);
		mBoxOwnerNetworkContainer = root.findViewById(R.id.boxOwnerNetworkContainer);
		mBoxOwnerNetworkUsername = (EditText)root.findViewById(R.id.boxOwnerNetworkdUsernameEdit);
		mBoxOwnerNetworkDomain = (EditText)root.findViewById(R.id.boxOwnerNetworkDomainEdit);
		mBoxPermission = (CompoundButton)root.findViewById(R.id.boxPermission);
		mBoxPermissionPasswordContainer = root.findViewById(R.id.boxPermissionSharedPasswordContainer);
		mBoxPermissionPassword = (EditText)root.findViewById(R.id.boxPermissionSharedPassword);
		mBoxPermissionPasswordConfirm = (EditText)root.findViewById(R.id.boxPermissionSharedPasswordConfirm);
		mBoxUsageRestriction = (EditText)root.findViewById(R.id.boxUsageRestriction);
		mBoxUsageRestrictionRange = (TextView)root.findViewById(R.id.boxUsageRestrictionRange);
		mBoxAutoFileDeletion = (CompoundButton)root.findViewById(R.id.boxAutoFileDeletion);
		mBoxAutoFileDeletionContainer = root.findViewById(R.id.boxAutoFileDeletionStoragePeriodContainer);
		mBoxAutoFileDeletionPeriod = (Spinner)root.findViewById(R.id.boxAutoFileDeletionStoragePeriod);
		mBoxOverwriteSetting = (CompoundButton)root.findViewById(R.id.boxOverwriteSetting);
		mBoxDeleteAfterPrint = (CompoundButton)root.findViewById(R.id.boxDeleteAfterPrint);

        // Range hints stay hidden until setValues has limits to show.
        mBoxNumberRange.setVisibility(View.GONE);
        mBoxUsageRestrictionRange.setVisibility(View.GONE);

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.customBoxOwnerType, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mBoxOwnerType.setAdapter(adapter);
		mBoxOwnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Shows the input container for the chosen owner type; the two user cases prefill
				// the logged-in user only when its authentication mode matches the choice.
				switch (position) {
				case 1:
					if (isUserLoginEnabled && Globals.bLocalAuthentication) {
						setOwner(Globals.userName);
					}
					mBoxOwnerLocalContainer.setVisibility(View.VISIBLE);
					mBoxOwnerNetworkContainer.setVisibility(View.GONE);
					mBoxPermission.setEnabled(true);
					break;
				case 2:
					if (isUserLoginEnabled && !Globals.bLocalAuthentication) {
						mBoxOwnerNetworkUsername.setText(Globals.userName);
					}
					mBoxOwnerLocalContainer.setVisibility(View.GONE);
					mBoxOwnerNetworkContainer.setVisibility(View.VISIBLE);
					mBoxPermission.setEnabled(true);
					break;
				// No owner: the permission box is forced to isNoOwnerPermitted and locked, and any
				// typed password is cleared.
				default:
					mBoxOwnerLocalContainer.setVisibility(View.GONE);
					mBoxOwnerNetworkContainer.setVisibility(View.GONE);
					mBoxPermission.setChecked(isNoOwnerPermitted);
					mBoxPermission.setEnabled(false);
					mBoxPermissionPassword.setText("");
					mBoxPermissionPasswordConfirm.setText("");
					break;
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				mBoxOwnerLocalContainer.setVisibility(View.GONE);
				mBoxOwnerNetworkContainer.setVisibility(View.GONE);
				mBoxPermission.setEnabled(false);
				mBoxPermissionPassword.setText("");
				mBoxPermissionPasswordConfirm.setText("");
			}
		});

		// Storage periods run from 1 to 31 days, so index i holds i + 1.
		final List<Integer> daysList = new ArrayList<Integer>();
		for (int i = 1; i <= 31; i++) {
			daysList.add(i);
		}
		final ArrayAdapter<Integer> dayAdapter = new ArrayAdapter<Integer>(getActivity(), android.R.layout.simple_spinner_item, daysList);
		dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mBoxAutoFileDeletionPeriod.setAdapter(dayAdapter);
		mBoxAutoFileDeletionPeriod.setSelection(6); // set default value to 7 

		// Saves the typed number when Auto is switched on and restores it when switched off; for
		// example, "12" is saved as 12 and comes back, while non-numeric text saves 0 and the
		// field stays empty.
		mBoxNumberAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				if (isChecked) {
					try {
						defaultBoxNumber = Integer.parseInt(mBoxNumber.getText().toString());
					} catch (final Exception e) {
						defaultBoxNumber = 0;
					}
					mBoxNumber.setText("");
					mBoxNumber.setEnabled(false);
					mBoxNumber.setFocusable(false);
					mBoxNumber.setFocusableInTouchMode(false);
				} else {
					if (defaultBoxNumber > 0) {
						mBoxNumber.setText(defaultBoxNumber + "");
					} else {
						mBoxNumber.setText("");
					}
					mBoxNumber.setEnabled(true);
					// setFocusableInTouchMode(true) also makes the view focusable again, undoing
					// both calls made when Auto was checked.
					mBoxNumber.setFocusableInTouchMode(true);
					mBoxNumber.requestFocus();
				}
			}
		});
		mBoxPermission.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				if (isChecked) {
					mBoxPermissionPasswordContainer.setVisibility(View.VISIBLE);
				} else {
					mBoxPermissionPasswordContainer.setVisibility(View.GONE);
				}
			}
		});
		mBoxAutoFileDeletion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				if (isChecked) {
					mBoxAutoFileDeletionContainer.setVisibility(View.VISIBLE);
				} else {
					mBoxAutoFileDeletionContainer.setVisibility(View.GONE);
				}
			}
		});
		// Loads the user list in the background behind a cancelable progress dialog; if the dialog
		// is cancelled, the list is dropped instead of shown.
		mBoxOwnerLocalUserList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AsyncTask<Void, Void, TreeMap<String, String>>() {
					private ProgressDialog progress;
					private boolean isCancelled = false;
					@Override
					protected void onPreExecute() {
						progress = ProgressDialog.show(getActivity(), null, getString(R.string.loading), true, true, new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								isCancelled = true;
							}
						});
					}
					@Override
					protected TreeMap<String, String> doInBackground(Void... params) {
						return controller.getUserList();
					}
					@Override
					protected void onPostExecute(TreeMap<String, String> userList) {
						progress.dismiss();
						if (!isCancelled) {
							displayUserListDialog(userList);
						}
					}
				}.execute();
			}
		});
		// Runs after the listeners are set, so checking Auto here also disables the box number
		// field through its listener.
		initialization();
		// The controller is built for the IP address of the current printer.
		new InitControllerTask(Globals.currentPrinter.getIP(), getActivity()).execute();
	}

	private void initialization() {
		mBoxOverwriteSetting.setChecked(true);
		mBoxNumberAuto.setChecked(true);
	}

	/**
	 * Shows the user map in a dialog, with each value as the first line of a pair and its key as
	 * the second; a null map shows nothing.
	 */
	void displayUserListDialog(TreeMap<String, String> userList) {
		if (userList == null) {
			return;
		}

		ArrayList<Pair<String, String>> items = new ArrayList<Pair<String, String>>();
		for (String key : userList.keySet()) {
			items.add(new Pair<String, String>(userList.get(key), key));
		}

		TwoLineSimpleListItemAdapter adapter = new TwoLineSimpleListItemAdapter(getActivity(), items);

		final ListView userListView = new ListView(getActivity());
		userListView.setAdapter(adapter);
		userListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			    // The clicked item's string form goes to setOwner, which looks it up as a key of
			    // the user list.
			    setOwner(parent.getItemAtPosition(position).toString());
				mUserListDialog.dismiss();
			}
		});

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.user_list);
		builder.setView(userListView);
		mUserListDialog = builder.create();
		mUserListDialog.show();
	}

	/**
	 * Does nothing until a controller exists; otherwise it stores the owner and shows the list's
	 * name for that key, followed by the key in angle brackets, or clears the field when the owner
	 * is null.
	 */
	void setOwner(String userName) {
		if (controller != null) {
			mOwner = userName;
			TreeMap<String, String> userList = controller.getUserList();
			String localUserName = (userList == null || mOwner == null) ? null : userList.get(mOwner);
			if (mOwner == null) {
				mBoxOwnerLocalUsername.setText("");
			} else {
				mBoxOwnerLocalUsername.setText(localUserName + "<" + mOwner + ">");
			}
		}
	}

	/**
	 * Applies one value published by InitControllerTask on the UI thread; keys without a case here
	 * have no effect.
	 */
	void setValues(PROGRESS_RESULT result, Object object) {
		switch (result) {
		case CANCELLED:
			hideSoftKeyboard();
			exitCustomBoxAdd(controller);
			break;
		case BOX_NUM_RANGE_MAX:
			// Stored for the Done button's range check and also enforced by an input filter; the
			// range text always starts at "0001".
			final int maxNum = (int)object;
			maxBoxNumber = maxNum;
			final String maxNumStr = Integer.toString(maxNum);
			mBoxNumberRange.setText(String.format(getString(R.string.box_number_range), "0001", maxNumStr));
			mBoxNumber.setFilters(new InputFilter[]{ InputFilters.getMinMaxInputFilter(1, maxNum) });
			mBoxNumberRange.setVisibility(View.VISIBLE);
			break;
		case USAGE_RESTRICTION_RANGE_MAX:
			final int userBoxMax = (int)object;
			// Integer division turns the device value into MB, for example 409600 becomes 400; a
			// result of 0 or less falls back to 200.
			long mMaxQuota = userBoxMax / 1024;
			if (mMaxQuota <= 0) {
				mMaxQuota = 200;
			} else if (mMaxQuota < 1) {
				mMaxQuota = 1;
			}
			final int minUsageRestrictionMB = 1;
			final int maxUsageRestrictionMB = (int) mMaxQuota;
			// The default is 200 MB unless the maximum is lower; for example, a maximum of 100
			// gives a default of 100.
			int defaultVal = 200;
			if (defaultVal > maxUsageRestrictionMB) {
				defaultVal = maxUsageRestrictionMB;
			}
			mBoxUsageRestriction.setText(defaultVal + "");

			// The locals shadow the fields, so the limits reach nextListener only through these
			// assignments.
			this.minUsageRestrictionMB = minUsageRestrictionMB;
			this.maxUsageRestrictionMB = maxUsageRestrictionMB;

			mBoxUsageRestrictionRange.setText(String.format(getString(R.string.box_usage_restriction_range),
															minUsageRestrictionMB + "",
															NumberFormat.getNumberInstance(Locale.US).format(maxUsageRestrictionMB) + ""));
			mBoxUsageRestriction.setFilters(new InputFilter[]{ InputFilters.getMinMaxInputFilter(minUsageRestrictionMB, maxUsageRestrictionMB) });
			mBoxUsageRestrictionRange.setVisibility(View.VISIBLE);
			break;
		}
	}

	/**
	 * A null controller means setup or login failed, so the form closes; otherwise the owner
	 * controls are adjusted to what the device allows.
	 */
	void initController(CustomBoxController controller) {
		if (controller == null) {
			Toast.makeText(getActivity(), getString(R.string.scan_err_login), Toast.LENGTH_SHORT).show();
			exitCustomBoxAdd(controller);
			return;
		} else {
			this.controller = controller;
		}

		// Without device login, only a no-owner box can be made, and the permission box is locked
		// on.
		if (!controller.isLogInRequired()) {
			mBoxOwnerType.setSelection(0);
			mBoxOwnerType.setEnabled(false);
			isNoOwnerPermitted = true;
			mBoxPermission.setChecked(true);
			mBoxPermission.setEnabled(false);
		}

		// With app login on and the owner choice still open, the owner type matching the login
		// mode is preselected.
		if (isUserLoginEnabled && mBoxOwnerType.isEnabled()) {
			if (Globals.bLocalAuthentication) {
				mBoxOwnerType.setSelection(1);
			} else {
				mBoxOwnerType.setSelection(2);
				mBoxOwnerNetworkUsername.setText(Globals.userName);
			}
		}
	}

	/**
	 * Errors are printed and ignored, for example when no view has focus and getCurrentFocus
	 * returns null.
	 */
	void hideSoftKeyboard() {
		try {
			InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Code 0 closes the session and returns RESULT_OK with the code as the "result" extra; 2005
	 * means the number is taken; other codes show a general error and keep the form open for
	 * another try.
	 */
	void onAddFolderTaskPostExecute(int result, CustomBox box) {
		if (result == 0) {
			Toast.makeText(getActivity(), getResources().getString(R.string.box_add_ok), Toast.LENGTH_SHORT).show();
			controller.exitBox();
			Intent intent = new Intent();
			intent.putExtra("result", result);
			getActivity().setResult(Activity.RESULT_OK, intent);
			getActivity().finish();
		} else if (result == 2005) {
			Toast.makeText(getActivity(), getString(R.string.box_add_number_exists), Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(getActivity(), getResources().getString(R.string.box_add_error), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The refreshed box list is stored on the current printer unless it is a dummy.
	 */
	void onAddFolderTaskProgressUpdate(PROGRESS_RESULT result, Object object) {
		if (result == PROGRESS_RESULT.CUSTOM_BOXES) {
			final ArrayList<CustomBox> customBoxes = (ArrayList<CustomBox>)object;
			if (!Globals.currentPrinter.isDummy()) {
				Globals.currentPrinter.setCustomBoxes(customBoxes);
			}
		}
	}

	/**
	 * Closes the controller session if one exists, then finishes the activity; the null check
	 * covers calls made after the fragment has lost its activity.
	 */
	void exitCustomBoxAdd(CustomBoxController controller) {
		hideSoftKeyboard();
		if (controller != null) {
			controller.exitBox();
		}
		final FragmentActivity activity = getActivity();
		if (activity != null) {
			activity.finish();
		}
	}

	/**
	 * Builds and logs in the controller, publishing the limits before returning it; a null result
	 * means the form cannot be used.
	 */
	class InitControllerTask extends AsyncTask<Void, Object, CustomBoxController> {
		private String host;
		private boolean isCancelled;
		private ProgressDialog progress;
		private Context context;
		private SharedPreferences pref;

		public InitControllerTask(String host, Context context) {
			this.context = context;
			this.host = host;
		}

		@Override
		protected void onPreExecute() {

			progress = new ProgressDialog(context);
			progress.setTitle(null);
			progress.setMessage(context.getString(R.string.loading));
			progress.setIndeterminate(true);
			progress.setCancelable(false);
			progress.setCanceledOnTouchOutside(false);

			// Cancel marks the task; the published CANCELLED update closes the form, and
			// onPostExecute later closes the controller built in the background.
			progress.setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(R.string.cancel), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					isCancelled = true;
					publishProgress(PROGRESS_RESULT.CANCELLED, null);
					dialog.dismiss();
				}
			});

			progress.show();
			pref = PreferenceManager.getDefaultSharedPreferences(context);
			isUserLoginEnabled = pref.getBoolean("userLoginSwitch", false);
		}

		@Override
		protected CustomBoxController doInBackground(Void... args) {
			final CustomBoxController tempController = new CustomBoxController(host, context);
			// When login is required, each failure path (app login off, login error, non-admin
			// user) calls exitBox before returning null.
			if (tempController.isLogInRequired()) {
				if (!isUserLoginEnabled) {
					tempController.exitBox();
					return null;
				}
				KMBOX_AUTHENTICATION_TYPE subFunc;
				if (Globals.bLocalAuthentication) {
					subFunc = KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_LOCAL;
				} else {
					subFunc = KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_NETWORK;
				}
				if (tempController.boxLogin(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("userLoginSwitch", false), Globals.userName, Globals.password, Globals.bLocalAuthentication) != 0) {
					tempController.exitBox();
					return null;
				}
				if (!tempController.isLoggedInUserAdmin()) {
					tempController.exitBox();
					return null;
				}
				final TreeMap<String, String> userList = tempController.getUserList();
				// The user's display name is looked up from the list by login name before being
				// published.
				publishProgress(PROGRESS_RESULT.LOCAL_USER_NAME, userList == null ? null : userList.get(Globals.userName));
			}

			// Both limits are published before the controller is returned, so setValues runs
			// before initController.
			final int maxNum = tempController.getBoxNumberRangeMax();
			publishProgress(PROGRESS_RESULT.BOX_NUM_RANGE_MAX, maxNum);

			final int maxQuota = tempController.getUserBoxMaxQuota(0);
			publishProgress(PROGRESS_RESULT.USAGE_RESTRICTION_RANGE_MAX, maxQuota);

			return tempController;
		}

		@Override
		protected void onPostExecute(CustomBoxController controller) {
			// Once cancelled, the finished controller is only closed, never handed to the form.
			if (!isCancelled) {
				progress.dismiss();
				initController(controller);
			} else {
				exitCustomBoxAdd(controller);
			}
		}

		@Override
		protected void onProgressUpdate(Object... objects) {
			// After a cancel, any pending update is turned into CANCELLED.
			if (!isCancelled) {
				setValues((PROGRESS_RESULT)objects[0], objects[1]);
			} else {
				setValues(PROGRESS_RESULT.CANCELLED, null);
			}
		}
	}

	/**
	 * Adds the box in the background behind a non-cancelable progress dialog whose Cancel button
	 * only hides the outcome.
	 */
	class AddFolderTask extends AsyncTask<Void, Object, Integer> {
		private CustomBoxController controller;
		private Context context;
		private ProgressDialog progressDialog;
		private CustomBox customBox;
		
		private boolean cancel = false;

		public AddFolderTask(Context context, CustomBoxController controller, CustomBox customBox) {
			this.context = context;
			this.controller = controller;
			this.customBox = customBox;
		}

		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(context);
			progressDialog.setTitle(null);
			progressDialog.setMessage(context.getResources().getString(R.string.adding_folder));
			progressDialog.setCancelable(false);
			progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);

	        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
		        	// Cancel does not stop addFolder; the flag only stops onPostExecute from
		        	// reporting the result.
		        	cancel = true;
					Toast.makeText(context, context.getResources().getString(R.string.cancel), Toast.LENGTH_SHORT).show();
				}
			});

			progressDialog.show();
		}

		@Override
		protected Integer doInBackground(Void... args) {
			// The box list is reloaded whatever the add result was, skipping null entries, and
			// delivered on the UI thread before onPostExecute.
			int result = controller.addFolder(customBox);
			TreeMap<Integer, CustomBox> customBoxList = controller.getCustomBoxList();
			ArrayList<CustomBox> customBoxes = new ArrayList<CustomBox>();
			if (customBoxList != null) {
				for (int index : customBoxList.keySet()) {
					if (customBoxList.get(index) != null) {
						customBoxes.add(customBoxList.get(index));
					}
				}
			}
			publishProgress(PROGRESS_RESULT.CUSTOM_BOXES, customBoxes);
			return result;
		}

		@Override
		protected void onProgressUpdate(Object... values) {
			super.onProgressUpdate(values);
			onAddFolderTaskProgressUpdate((PROGRESS_RESULT)values[0], values[1]);
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			// The dialog may already be closed by its Cancel button, so it is dismissed only if
			// still showing.
			if (progressDialog != null) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				progressDialog = null;
			}
			// After a cancel, the result is not reported, though onProgressUpdate has already
			// stored the refreshed box list.
			if (!cancel) {
				onAddFolderTaskPostExecute(result, customBox);
			}
		}
	}
}
