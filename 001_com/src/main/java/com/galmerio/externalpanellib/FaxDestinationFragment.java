/*
 * Manages the list of fax destinations for a send job. Numbers and optional sub-addresses come
 * from two filtered text fields, a handheld selection activity, the device contacts picker, or a
 * printer address book fetched by DeviceAddressBookTask. Every source goes through addDestination,
 * which appends to the destination list held by faxSettings and skips any entry whose number and
 * sub-address are already there. m_dstList is a separate copy of that list that feeds the ListView
 * adapter, so after changes it is cleared, refilled from faxSettings and redrawn with a four-digit
 * counter. This class enables the start button only for a non-dummy printer with at least one
 * destination, and re-checks it on Wi-Fi changes through the Observer registered in onCreateView.
 */
package com.galmerio.externalpanellib;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerio.customui.QuickPopupWindow;
import com.galmerio.externalpanellib.fax.FaxSelectDestinationListActivity;
import com.galmerio.externalpanellib.fax.FaxSelectNumbersDialog;
import com.galmerio.externalpanellib.send.DeviceAddressBookTask;
import com.galmerio.externalpanellib.util.PermissionsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class FaxDestinationFragment extends FaxBaseFragment implements Observer, DeviceAddressBookTask.TaskCallback {

    public static final String TAG = "FaxDestinationFragment";
    /**
     * Request code shared by the handheld FaxSelectDestinationListActivity and the contacts
     * picker; onActivityResult tells the two apart by Globals.handheld, not by code.
     */
    private static final int ADD_FROM_MOBILE_REQUEST_CODE = 201;

    private EditText m_destinationNameEdit;
    private EditText m_subAddressEdit;
    private ImageView m_addDestination;
    private View root;

    private TextView m_numDestination;
    private DestinationListAdapter m_dstListAdapter = null;
    private ListView m_dstListView = null;
    /**
     * Row chosen by the last long-press, kept in a field because the delete dialog's Yes handler
     * runs later; -1 until the first long-press.
     */
    private int m_deleteFileIndex = -1;
    /**
     * Adapter-side copy holding the same Destination objects as the faxSettings list. It must be
     * cleared before initDestinationAdapterList refills it, since that method only appends.
     */
    private List<Destination> m_dstList = new ArrayList<>();

    /**
     * Called by the activity's Wi-Fi state observable while this fragment is registered;
     * re-evaluates the start button from Common.mWifiAvailable and the printer's dummy flag.
     */
    @Override
    public void update(Observable o, Object arg) {
        if(m_start!=null) {
            setStartEnabled(Common.mWifiAvailable && !Globals.currentPrinter.isDummy());
        }

    }
    /**
     * The argument only counts when the printer is not a dummy and the destination list is
     * non-empty; otherwise the button is forced off, so passing true never enables start without
     * destinations.
     */
    private void setStartEnabled(boolean s) {
        if(m_start==null) return;
        if(!Globals.currentPrinter.isDummy() &&
                ((faxSettings.getDestinationNameList()!=null)&&!faxSettings.getDestinationNameList().isEmpty())){
            m_start.setEnabled(s);
        }
        else m_start.setEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "==> onCreateView()");
        // After the base setup this fragment registers as a Wi-Fi observer; onDestroyView removes
        // it so update is not called on a fragment whose views are gone.
        super.onCreateView(inflater, container, savedInstanceState);
        ((SelfCleaningFragmentActivity)this.getActivity()).addWifiStateObserver(this);
        root = inflater.inflate(R.layout.fax_destination, container, false);
        Log.d(TAG, "<== onCreateView()");

        return root;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d(TAG, "==> onViewCreated() - FaxDestinationFragment");
        super.onViewCreated(view, savedInstanceState);
        //Initilize views
        m_addDestination = (ImageView)view.findViewById(R.id.destAddIcon);
        m_addDestination.setOnClickListener(m_addDestinationListener);
        m_addDestination.setContentDescription(getString(R.string.add_destination));

        m_numDestination = (TextView)view.findViewById(R.id.destinationNum);
        // The initial start state and counter come straight from the settings list. The counter is
        // zero-padded to four digits, so 12 destinations show as 0012.
        if(!Globals.currentPrinter.isDummy() &&
                ((faxSettings.getDestinationNameList()!=null)&&!faxSettings.getDestinationNameList().isEmpty())){
            setStartEnabled(true);

            // update view with current number of destinations
            m_numDestination.setText(String.format("%04d", faxSettings.getDestinationNameList().size()));
        }else{
            // With no destinations, entries that m_dstList kept from an earlier view are cleared
            // before 0000 is shown.
            resetDestinationAdapterList();
            setStartEnabled(false);

            // update views with default value of 0000
            m_numDestination.setText(String.format("%04d", 0));
        }
        m_numDestination.setContentDescription(getString(R.string.destinations) + " " + faxSettings.getDestinationNameList().size());

        m_destinationNameEdit = (EditText)view.findViewById(R.id.destinationName);
        m_destinationNameEdit.setHint(getActivity().getResources().getString(R.string.enter_fax));
        m_destinationNameEdit.setImeActionLabel(getActivity().getString(R.string.add_destination), EditorInfo.IME_ACTION_DONE);
        // faxNumberFilter limits this field to 32 characters of digits, '#', '*', '-' and space.
        m_destinationNameEdit.setFilters(new InputFilter[]{faxNumberFilter});
        // Pressing Done adds the typed number together with the sub-address. The sub-address field
        // has an identical handler, so Done works from either field.
        m_destinationNameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Boolean result = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String newDestinationName = m_destinationNameEdit.getText().toString().trim();
                    String newSubAddress = m_subAddressEdit.getText().toString().trim();

                    // An empty number does nothing. addDestination returns false for a duplicate;
                    // the typed text is then left in place and only the hints are restored, while
                    // a successful add clears both fields.
                    if( newDestinationName.isEmpty() == false) {
                        if (newSubAddress.isEmpty()) {
                            result = addDestination(newDestinationName, "");
                        }
                        else{
                            result = addDestination(newDestinationName, newSubAddress);
                        }
                        updateDestinationsList();

                        //If destinations were entered, reset fields
                        //otherwise keep current value and alert user
                        if(result == false) {
                            m_destinationNameEdit.setHint(getActivity().getResources().getString(R.string.enter_fax));
                            m_subAddressEdit.setHint(getActivity().getResources().getString(R.string.sub_address_box_number));
                        }else{
                            m_destinationNameEdit.setText("");
                            m_subAddressEdit.setText("");
                        }
                    }
                    // Returning false leaves the Done action unconsumed, so the input method's
                    // default handling still runs.
                    return false;

                }
                return false;
            }
        });


        // Tapping the number field wipes its current text.
        m_destinationNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_destinationNameEdit.setText("");
            }
        });

        m_destinationNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasfocus) {
                // Gaining focus with an empty number but a filled sub-address keeps the add button
                // disabled; otherwise the button is enabled and the soft keyboard is forced open.
                // Losing focus hides the keyboard.
                if (view.hasFocus()) {
                    String destinationName = m_destinationNameEdit.getText().toString();
                    String subAddress = m_subAddressEdit.getText().toString();
                    if(destinationName.isEmpty() && subAddress.isEmpty() == false){
                        //Must not have any string in subAddress if destination name is empty
                        m_addDestination.setEnabled(false);
                    }else{
                        m_addDestination.setEnabled(true);

                        InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        mgr.showSoftInput(m_destinationNameEdit, InputMethodManager.SHOW_FORCED);
                    }
                } else {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(m_destinationNameEdit.getWindowToken(), 0);
                }
            }
        });

        m_destinationNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String string = editable.toString();
                if(string.isEmpty()){
                    if(m_subAddressEdit.getText().toString().length() > 0){
                        //Must not have any string in subAddress if destination name is empty
                        m_addDestination.setEnabled(false);
                    }
                }
            }
        });

        // This field is looked up after the number field's listeners are attached. Those listeners
        // only read it when they fire, and by then it is set.
        m_subAddressEdit = (EditText)view.findViewById(R.id.subAddressBoxNumber);
        // faxSubAddressFilter applies the same character rules with a 20-character cap.
        m_subAddressEdit.setFilters(new InputFilter[]{faxSubAddressFilter});
        m_subAddressEdit.setImeActionLabel(getActivity().getString(R.string.add_destination), EditorInfo.IME_ACTION_DONE);

        // Done behaves as in the number field: it adds when a number is present, clears both
        // fields on success, and keeps the text on a duplicate.
        m_subAddressEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Boolean result = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String newDestinationName = m_destinationNameEdit.getText().toString().trim();
                    String newSubAddress = m_subAddressEdit.getText().toString().trim();

                    if( newDestinationName.isEmpty() == false) {
                        if (newSubAddress.isEmpty()) {
                            result = addDestination(newDestinationName, "");
                        }
                        else{
                            result = addDestination(newDestinationName, newSubAddress);
                        }
                        updateDestinationsList();

                        //If destinations were entered, reset fields
                        //otherwise keep current value and alert user
                        if(result == false) {
                            m_destinationNameEdit.setHint(getActivity().getResources().getString(R.string.enter_fax));
                            m_subAddressEdit.setHint(getActivity().getResources().getString(R.string.sub_address_box_number));
                        }else{
                            m_destinationNameEdit.setText("");
                            m_subAddressEdit.setText("");
                        }
                    }
                    return false;
                }
                return false;
            }
        });

        // On any focus change of the sub-address field, the add button follows whether the number
        // field is empty.
        m_subAddressEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String newDestinationName = m_destinationNameEdit.getText().toString();
                if(newDestinationName.isEmpty()){
                    //Must not have any string in subAddress if destination name is empty
                    m_addDestination.setEnabled(false);
                }else{
                    m_addDestination.setEnabled(true);
                }
            }
        });

        // m_dstList is cleared, bound to a new adapter, then refilled from faxSettings, so entries
        // left from an earlier view are not doubled. The counter is only rewritten when at least
        // one destination exists.
        m_dstListView = ( ListView ) view.findViewById( R.id.destinationsListView );
        resetDestinationAdapterList();
        initDestinationListView();

        // update views with current number of destinations
        int numDestinations = initDestinationAdapterList();
        if(numDestinations > 0) {
            m_numDestination.setText(String.format("%04d", numDestinations));
        }

        // Tablets take the reset button from this layout. Handheld builds look it up in the action
        // bar's custom view, where it may be absent, hence the null check.
        if(!Globals.handheld) {
            m_reset = (Button) view.findViewById(R.id.reset);
            m_reset.setOnClickListener(m_resetListener);
        }else{
            m_reset = (Button)((AppCompatActivity)getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.reset);
            if(m_reset!=null) {
                m_reset.setOnClickListener(m_resetListener);
            }

        }
        Log.d(TAG, "<== onViewCreated() - FaxDestinationFragment");
    }

    @Override
    public void onResume() {
        super.onResume();

        // A dummy printer disables all destination input; otherwise input is re-enabled each time
        // the fragment resumes.
        if (Globals.currentPrinter.isDummy()) {
            m_addDestination.setEnabled(false);
            m_destinationNameEdit.setEnabled(false);
            m_subAddressEdit.setEnabled(false);
        } else {
            m_addDestination.setEnabled(true);
            m_destinationNameEdit.setEnabled(true);
            m_subAddressEdit.setEnabled(true);
        }

        if (m_destinationNameEdit != null) {
            m_destinationNameEdit.setHint(getActivity().getResources().getString(R.string.enter_fax));
        }

        // Rebuilds the list on every resume, which also shows destinations added by
        // onActivityResult's handheld branch, since that branch does not redraw.
        updateDestinationsList();

        // A printer whose fax constraints report no fax support keeps start disabled and shows a
        // toast, overriding the state set by updateDestinationsList.
        if(m_start!=null && !Globals.currentPrinter.isDummy()) {
            if (!Globals.currentPrinter.getConstraint().getFaxConstraints().isFaxSupported()) {
                m_start.setEnabled(false);
                Toast.makeText(getActivity(), getString(R.string.device_not_supported), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Paired with the observer registration in onCreateView.
        super.onDestroyView();
        ((SelfCleaningFragmentActivity)this.getActivity()).deleteWifiStateObserver(this);
    }

    /**
     * Returns null to accept the input unchanged, "" to reject it, or a shortened copy to accept
     * part of it. The length test adds the field's whole current length to the incoming text, and
     * as a side effect the filter toggles the add button.
     */
    private InputFilter faxNumberFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
            int totalLength = 0;

            //Length already typed in by user.
            int destinationLength = m_destinationNameEdit.getText().toString().length();
            int subAddressLength = m_subAddressEdit.getText().toString().length();

            // Example: an empty field and a typed '5' give 0 + 1 = 1, which enables the add
            // button. totalLength is zero only when the field is already empty and the incoming
            // text is empty.
            totalLength = destinationLength + src.length();

            //If user starts typing add address or sub address, make sure
            //fax button becomes enabled
            if (totalLength > 0) {
                m_addDestination.setEnabled(true);
            }

            //If user starts typing in sub address, make sure destination
            //name is not left empty
            if (subAddressLength > 0 && totalLength <= 0) {
                m_addDestination.setEnabled(false);
            }

            //Edge case, address already set to max length, and user tries to copy in another string.
            if(destinationLength > 32) {
                return "";
            }

            //Limit total number of characters
            CharSequence cut = null;
            // Example of overflow: with 30 characters present and "12345" pasted, totalLength is
            // 35, so the paste is trimmed and cut to 32 - 30 = 2 characters, "12", which the loop
            // below then validates. With exactly 32 characters present the cut is empty and the
            // input is dropped.
            if( totalLength > 32) {
                String trimmed = src.toString().trim();
                cut = trimmed.subSequence(0, Math.min(trimmed.length(), 32 - destinationLength));
                src = cut;
                start = 0;
                end = cut.length();
            }

            // for paste in
            for (int i = start; i < end; i++) {

                //only accept numbers, '#', '*', '-' and spaces
                char character = src.charAt(i);
                // A single invalid character rejects the whole insertion rather than being
                // stripped.
                if ((!Character.isDigit(character)) && (character != '#') && (character != '*') && (character!= '-') && (character != ' ')) {
                    return "";
                }
                //Do not allow '-' or ' ' to be entered as first key pressed
                else if (((character == '-') || (character == ' ')) && destinationLength == 0){
                    // The leading-character rule checks every character while the field is empty,
                    // so pasting "555-1234" into an empty field is rejected as a whole. Once the
                    // field has text, '-' and space pass.
                    return "";
                }
            }
            // cut stays null unless truncation happened, so valid input within the limit is
            // accepted as typed.
            return cut;
        }
    };

    /**
     * Mirrors faxNumberFilter for the sub-address with a 20-character limit. It enables the add
     * button whenever the field is empty and never disables it.
     */
    private InputFilter faxSubAddressFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
            int totalLength = 0;

            //Length already typed in by user.
            int subAddressLength = m_subAddressEdit.getText().toString().length();

            totalLength = subAddressLength + src.length();

            //If user starts typing in sub address, make sure destination
            //name is not left empty
            if(subAddressLength == 0){
                m_addDestination.setEnabled(true);
            }

            //Edge case, address already set to max length, and user tries to copy in another string.
            if(subAddressLength > 20) {
                return "";
            }

            //Limit total number of characters
            CharSequence cut = null;
            // Example: with 18 characters present and "4567" pasted, totalLength is 22, so the cut
            // keeps 20 - 18 = 2 characters, "45".
            if( totalLength > 20) {
                String trimmed = src.toString().trim();
                cut = trimmed.subSequence(0, Math.min(trimmed.length(), 20 - subAddressLength));
                src = cut;
                start = 0;
                end = cut.length();
            }

            // for paste in
            for (int i = start; i < end; i++) {

                //only accept numbers, '#', '*', '-' and spaces
                char character = src.charAt(i);
                if ((!Character.isDigit(character)) && (character != '#') && (character != '*') && (character!= '-') && (character != ' ')) {
                    return "";
                }
                //Do not allow '-' or ' ' to be entered as first key pressed
                else if (((character == '-') || (character == ' ')) && (subAddressLength == 0)){
                    return "";
                }
            }
            return cut;
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed pickers add nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode)
        {
            case ADD_FROM_MOBILE_REQUEST_CODE:
                // Handheld results come from FaxSelectDestinationListActivity with an
                // OPTION_SELECTED value. Tablets reach this code from the contacts picker opened
                // by openContacts.
                if (Globals.handheld)
                {
                    ArrayList<String> tmpNames;
                    ArrayList<String> tmpFax;
                    // -1 when the extra is missing; that matches neither case, so nothing is
                    // added.
                    int selectedId = data.getIntExtra("OPTION_SELECTED", -1);
                    switch (selectedId) {
                        // Value 9 carries plain number strings in OPTION_RESULT. Each is stripped
                        // to the allowed characters and added without a sub-address.
                        case 9:
                            ArrayList<String> result = data.getStringArrayListExtra("OPTION_RESULT");
                            if (result != null) {
                                for (int i = 0; i < result.size(); i++) {
                                    addDestination(removeInvalidCharacters(result.get(i)), "");
                                }
                            }
                            break;
                        // Value 8 carries parallel NAMES and FAX lists. FAX is indexed by each
                        // NAMES position, so it needs at least as many entries.
                        case 8:
                            tmpNames = data.getStringArrayListExtra("NAMES");
                            tmpFax = data.getStringArrayListExtra("FAX");
                            if (tmpNames != null && tmpFax != null) {
                                int addrBookListSize = tmpNames.size();
                                for (int i = 0; i < addrBookListSize; i++) {
                                    Destination newDest = new Destination();
                                    String faxEntry = tmpFax.get(i);

                                    // Entries shaped "<number> (<sub address>)" are split at the
                                    // last '('. Example: "12345 (678)" has '(' at index 6, giving
                                    // "12345 "; the one trailing character is dropped to make
                                    // "12345", and the sub-address is the text from index 7 up to
                                    // ')' at 10, "678".
                                    if(faxEntry.endsWith(")"))
                                    {
                                        //handle scenario for the following format: <fax number> ( <sub address> )
                                        String faxNumber = faxEntry.substring(0, faxEntry.lastIndexOf("("));
                                        faxNumber = faxNumber.substring(0, faxNumber.length() - 1);

                                        String subAddress = faxEntry.substring(faxEntry.lastIndexOf("(") + 1, faxEntry.lastIndexOf(")"));

                                        newDest.setName(faxNumber);
                                        newDest.setFaxNumber(faxNumber);
                                        newDest.setFaxSubAddress(subAddress);
                                    }
                                    else {
                                        newDest.setName(tmpFax.get(i));
                                        newDest.setFaxNumber(tmpFax.get(i));
                                    }
                                    newDest.setAddrBookName(tmpNames.get(i));
                                    newDest.setType(8);
                                    // Only the number and sub-address reach addDestination; the
                                    // name, address-book name and type set on newDest are not
                                    // stored.
                                    addDestination(newDest.getFaxNumber(), newDest.getFaxSubAddress());
                                }
                            }
                            break;
                    }
                }
                else{
                    // Mobile Address Book access
                    addFromMobileAddressBook(data);
                }
                break;
            default:
                break;
        } // switch
    }

    /**
     * Reset empties both fields and runs resetSettings. It then rebuilds m_dstList from
     * faxSettings and refreshes the view and the start button in that order, because the counter
     * and start state read the rebuilt lists.
     */
    private View.OnClickListener m_resetListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (m_destinationNameEdit != null) {
                m_destinationNameEdit.setText("");
            }

            if (m_subAddressEdit != null) {
                m_subAddressEdit.setText("");
            }

            m_addDestination.setEnabled(!Globals.currentPrinter.isDummy());

            resetSettings();
            resetDestinationAdapterList();
            initDestinationAdapterList();
            updateDestinationListView();
            updateStartButtonState();
        }
    };

    /**
     * Rewrites the counter and its spoken description from m_dstList, so 3 entries give "0003",
     * then rebinds the adapter so the ListView redraws.
     */
    private void updateDestinationListView() {
        m_numDestination.setText(String.format("%04d", m_dstList.size()));
        m_numDestination.setContentDescription(getString(R.string.destinations) + " " + String.valueOf(m_dstList.size()));
        m_dstListAdapter.setDestinations(m_dstList);
        m_dstListAdapter.notifyDataSetChanged();
        m_dstListView.setAdapter(m_dstListAdapter);
    }

    /**
     * Any exception while hiding the keyboard is printed and ignored.
     */
    private void hideKeyboard(EditText editText)
    {
        try {
            InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    // Updates the state of the start button
    private void updateStartButtonState()
    {
        // Uses the same condition as setStartEnabled, and also sets the counter to 0000 when there
        // are no destinations; called after resets.
        if (!Globals.currentPrinter.isDummy() &&
                ((faxSettings.getDestinationNameList() != null) && (!faxSettings.getDestinationNameList().isEmpty()))) {
            setStartEnabled(true);
            // update view with current number of destinations
            m_numDestination.setText(String.format("%04d", faxSettings.getDestinationNameList().size()));
        } else {
            setStartEnabled(false);
            m_numDestination.setText(String.format("%04d", 0));
        }
    }

    /**
     * A long-press asks for confirmation before deleting. The Yes handler removes the Destination
     * from the faxSettings list and from m_dstList, since the two are separate lists, and disables
     * start once the last one is gone.
     */
    private AdapterView.OnItemLongClickListener dstLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick( AdapterView < ? > parent, final View view, int position, long id ) {
            Common.hideSoftKeyboard(mActivity);

            // An empty list has nothing to delete, so the press is consumed without showing a
            // dialog.
            if( m_dstList == null || m_dstList.isEmpty() ) {
                return true;
            }
            m_deleteFileIndex = position;
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setTitle(getResources().getString(R.string.delete) + "?")
                    .setCancelable(true)
                    .setPositiveButton(getResources().getString(R.string.yes),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if( m_dstList == null || m_dstList.isEmpty() ) {
                                        return;
                                    }

                                    // remove(dest) on the settings list uses equals; dest is the
                                    // same instance that initDestinationAdapterList copied into
                                    // m_dstList.
                                    Destination dest = m_dstList.get(m_deleteFileIndex);
                                    faxSettings.getDestinationNameList().remove(dest);

                                    if( m_dstList.isEmpty() == false && m_dstListAdapter != null) {
                                        m_dstList.remove(dest);
                                        updateDestinationListView();
                                    }

                                    // updateDestinationsList leaves the view alone when the
                                    // settings list is empty, so the empty case disables start
                                    // here.
                                    if(m_dstList.size() == 0){
                                        setStartEnabled(false);
                                    }
                                }
                            });
            builder.setNegativeButton(getResources().getString(R.string.no), null);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            return true; //Indicated that we've handled the click
        }
    };

    /**
     * With a number typed, it is added and both fields are cleared even if addDestination rejects
     * a duplicate. With the field empty, the icon instead opens a destination source: the handheld
     * selection activity or the tablet popup.
     */
    private View.OnClickListener m_addDestinationListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String newDestinationName = m_destinationNameEdit.getText().toString().trim();
            String newSubAddress = m_subAddressEdit.getText().toString().trim();

            if( newDestinationName.isEmpty() == false) {
                addDestination(newDestinationName, newSubAddress);
                m_destinationNameEdit.setText("");
                m_subAddressEdit.setText("");
                // reset add button to enabled in case it was disabled before
                m_addDestination.setEnabled(true);
                hideKeyboard(m_destinationNameEdit);
                updateDestinationsList();
            }
            else {
                if(Globals.handheld) {
                    Intent intent = new Intent(getActivity(), FaxSelectDestinationListActivity.class);
                    startActivityForResult(intent, ADD_FROM_MOBILE_REQUEST_CODE);
                }else{
                    showDestinationPopupForTablets(view);
                }
            }
        }
    };

    /**
     * Rebuilds m_dstList from faxSettings and redraws only when the settings list has entries; for
     * a null or empty list it only logs, leaving the current view and start state as they are.
     */
    private void updateDestinationsList()
    {
        if( ( faxSettings.getDestinationNameList() != null ) && ( faxSettings.getDestinationNameList().isEmpty() == false ) )
        {
            resetDestinationAdapterList();
            // update views with current number of destinations
            int numDestinations = initDestinationAdapterList();
            if(numDestinations > 0) {
                setStartEnabled(true);
            }else{
                setStartEnabled(false);
            }
            updateDestinationListView();
        }
        else
        {
            Log.e(TAG, "No destinations found...");
        }
    }

    /**
     * Builds the adapter over m_dstList and attaches the long-press delete handler; it needs
     * m_dstListView to be looked up first.
     */
    private void initDestinationListView() {
        m_dstListAdapter = new DestinationListAdapter(getActivity());
        m_dstListAdapter.setLayout(R.layout.destination_list);
        m_dstListAdapter.setDestinations(m_dstList);
        m_dstListAdapter.notifyDataSetChanged();
        m_dstListView.setOnItemLongClickListener(dstLongClickListener);
        m_dstListView.setAdapter(m_dstListAdapter);
    }

    /**
     * Appends and never clears, so callers run resetDestinationAdapterList first. Returns the new
     * size, or 0 for a null or empty settings list.
     */
    private int initDestinationAdapterList() {
        if( ( faxSettings.getDestinationNameList() != null ) && ( faxSettings.getDestinationNameList().isEmpty() == false ) ) {
            for (Destination dst : faxSettings.getDestinationNameList()) {
                m_dstList.add(dst);
            }
        }
        else
        {
            return 0;
        }
        return m_dstList.size();
    }

    /**
     * Clears in place rather than replacing the list, so the reference handed to the adapter stays
     * the same.
     */
    private void resetDestinationAdapterList() {
        if( m_dstList != null && m_dstList.size() != 0 ) {
            m_dstList.clear();
        }
    }

    /**
     * Builds a type-9 Destination and appends it to the settings list unless a matching number and
     * sub-address is already there; returns true only when it was added. The view is not refreshed
     * here, so callers follow with updateDestinationsList or rely on onResume.
     */
    private boolean addDestination(String name, String subAddress) {

        boolean result = false;

        Destination newDestination = new Destination();
        newDestination.setFaxNumber(name);
        // Example: "555" with "" and "555" with "12" are different destinations, while a second
        // "555" with "" is skipped.
        newDestination.setFaxSubAddress(subAddress);
        newDestination.setType(9);

        // Ignore duplicate Destination
        if (!isFaxDestinationExisting(newDestination)) {
            faxSettings.getDestinationNameList().add(newDestination);
            result = true;
        } else {
            Log.d(TAG, "Duplicate destination");
        }

        return result;
    }

    /**
     * Receives the printer address-book contacts. An empty list, or one with no fax numbers, only
     * shows an error toast.
     */
    @Override
    public void showPrinterAddressBookDialog(final List<Contact> m_addrBookList) {
        // Show a dialog box with a listview box with checkbox items
        if (m_addrBookList.size() <= 0) {
            Toast.makeText(this.getActivity(), R.string.error_getting_contacts, Toast.LENGTH_LONG).show();
            return;
        }

        List<Contact> faxOnlyList = getFaxContacts(m_addrBookList);
        if (faxOnlyList == null || faxOnlyList.size() <= 0) {
            Toast.makeText(this.getActivity(), R.string.error_getting_contacts, Toast.LENGTH_LONG).show();
            return;
        }

        LayoutInflater inflater = this.getActivity().getLayoutInflater();
        LinearLayout mcView = (LinearLayout) inflater.inflate(R.layout.contacts, null);

        final ListView listView = (ListView) mcView.findViewById(R.id.contactsListView);
        ContactListAdapter adapter = new ContactListAdapter(getActivity(), Contact.ContactType.FAX);
        adapter.setLayout(R.layout.contacts_list_item);

        // Sort to ascending order
        Collections.sort(m_addrBookList, new Comparator<Contact>() {
            @Override
            public int compare(final Contact object1, final Contact object2) {
                // Sorts the caller's list in place by name, ignoring case. The fax-only list is
                // taken again after sorting because faxOnlyList was built before the sort.
                return object1.getName().compareToIgnoreCase(object2.getName());
            }
        });
        adapter.setItems(getFaxContacts(m_addrBookList));
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);

        // Alert dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getResources().getString(R.string.dest_device_addrbook_list))
                .setView(mcView)
                .setPositiveButton(getActivity().getResources().getString(R.string.done), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // getFaxContacts returns the same Contact objects in a new list, so a
                        // selected flag set on the adapter's items is read back here. Each
                        // selected contact is added, and the list is redrawn once at the end.
                        List<Contact> selectedFax = getFaxContacts(m_addrBookList);
                        for (Contact contact : selectedFax) {
                            if (contact.isSelected()) {
                                Log.d("Destination", "Name: " + contact.getName() + " FAX: " + contact.getFaxNumber() + " FAXSub: " + contact.getFaxSubAddress());
                                addDestination(contact.getFaxNumber(), contact.getFaxSubAddress());
                            }
                        }
                        updateDestinationsList();
                    }
                })
                .setNegativeButton(getActivity().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                })
                .create();
        builder.show();
    }

    /**
     * Keeps contacts whose fax number is non-null and non-empty, in input order. Returns null only
     * for a null input, and an empty list when nothing matches.
     */
    public List<Contact> getFaxContacts(List<Contact> contacts) {
        List<Contact> faxOnlyContacts = null;
        if (contacts != null) {
            faxOnlyContacts = new ArrayList<>();
            for (Contact contact : contacts) {
                if ((contact.getFaxNumber() != null) && (!contact.getFaxNumber().isEmpty())) {
                    faxOnlyContacts.add(contact);
                }
            }
        }

        return faxOnlyContacts;
    }

    /**
     * Cancelling the task only shows a toast; the destination list is unchanged.
     */
    @Override
    public void onCancelled() {
        Toast.makeText(getActivity(), R.string.cancel, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the source popup to the left of the given view and wires its two buttons; the number
     * field is cleared first.
     */
    public void showDestinationPopupForTablets(View view) {

        final QuickPopupWindow popup = new QuickPopupWindow(getActivity(),
                R.layout.opt_fax_destination_popup,
                getActivity(),
                2,
                getDeviceTypeColor(), true);
        popup.show(view, QuickPopupWindow.Side.LEFT, false);

        RelativeLayout fragView = (RelativeLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_destination_options);
        m_PrinterAddrBook = (ImageButton) fragView.findViewById(R.id.dest_printerAddrBook);
        m_MobileAddrBook = (ImageButton) fragView.findViewById(R.id.dest_mobileAddrBook);

        m_destinationNameEdit.setText("");

        m_PrinterAddrBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.getPopupWindow().dismiss();
                // The popup is dismissed before the printer address book is fetched, and the task
                // receives this fragment as its callback.
                DeviceAddressBookTask deviceTask = new DeviceAddressBookTask(getActivity(), FaxDestinationFragment.this, true);
                deviceTask.execute();

            }
        });
        m_MobileAddrBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Contacts open only after READ_CONTACTS is granted, through the callback. The
                // popup is dismissed and the last destination type recorded whether or not
                // permission is given.
                PermissionsUtil.requestPermission(getActivity(),
                        new String[] {Manifest.permission.READ_CONTACTS},
                        3,
                        new PermissionsUtil.PermissionFunction() {
                            @Override
                            public void allowedFunction() {
                                openContacts(); // if permission to view contacts is enabled, open the Contacts App.
                            }
                        });
                popup.getPopupWindow().dismiss();

                faxSettings.set_lastKnownDestinationType(9);
            }
        });
    }

    /**
     * The picked contact comes back to onActivityResult under ADD_FROM_MOBILE_REQUEST_CODE and,
     * when not handheld, goes on to addFromMobileAddressBook.
     */
    public void openContacts(){
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, ADD_FROM_MOBILE_REQUEST_CODE);
    }


    /**
     * Takes the contact id from the last segment of the returned URI and queries every phone row
     * of that contact, collecting each number with its localized type label.
     */
    private void addFromMobileAddressBook(Intent data) {
        Cursor cursor=null;
        try {
            String contactId = data.getData().getLastPathSegment();
            cursor = getActivity().getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    new String[] {contactId},
                    null);

            // Each map holds one number under PHONE and its type label under TYPE, the keys
            // FaxSelectNumbersDialog is given below.
            ArrayList<Map<String, String>> emailsList = new ArrayList<Map<String, String>>();
            while (cursor.moveToNext()) {
                String email = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                int emailtype = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                String emailTypeString = (String)ContactsContract.CommonDataKinds.Phone.getTypeLabel(getResources(), emailtype, "");
                Map<String, String> map = new HashMap<String, String>(2);
                map.put("PHONE", email);
                map.put("TYPE", emailTypeString);
                emailsList.add(map);
                Log.d("TAG", emailTypeString + " email: " + email);
            }
            // With several numbers the user picks from FaxSelectNumbersDialog; the maps keep
            // copies, so they stay usable after the finally block closes the cursor. A single
            // number is added directly, and none shows a toast.
            if (emailsList.size() > 1) {
                final FaxSelectNumbersDialog dialog = new FaxSelectNumbersDialog(getActivity(),
                        emailsList, new String[] {"PHONE", "TYPE"});
                dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        ArrayList<String> ptr = dialog.getCheckedItems();
                        for (int i = 0; i < ptr.size(); i++) {
                            addDestination(removeInvalidCharacters(ptr.get(i)), "");
                        }

                        updateDestinationsList();
                    }
                });
                dialog.create().show();
            }
            else if (emailsList.size() == 1) {
                ArrayList<String> result = new ArrayList<String> (1);
                result.add(removeInvalidCharacters((emailsList.get(0)).get("PHONE")));

                addDestination(result.get(0), "");
                updateDestinationsList();
            }
            else {
                Toast.makeText(getActivity(), "No phone / FAX Number.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Any failure, such as a missing result URI, is logged and nothing is added; the
            // finally block still closes the cursor.
            Log.e("destFromMobileAddrBook", "Failed to get email data", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Keeps only digits, '-', space, '#' and '*', the same set the input filters allow. Example:
     * "+1 (555) 010-9999" becomes "1 555 010-9999".
     */
    private String removeInvalidCharacters(String input) {
        // trim() should already have removed whitespace from start and end, so
        // just need to check for whitespace in the middle of the string
        String number = input.trim();
        String result = "";

        for (int i = 0 ; i < number.length(); i++) {
            Character c = number.charAt(i);
            if (Character.isDigit(c) || (c== '-') || (c == ' ') || (c == '#') || (c == '*')) {
                result += Character.toString(c);
            }
        }
        return result;
    }

    /**
     * Linear scan of the settings list, where equal fax number and equal sub-address count as a
     * match; the same number with another sub-address is a new destination.
     */
    private boolean isFaxDestinationExisting(Destination destination) {
        boolean result = false;

        for(Destination d : faxSettings.getDestinationNameList()) {
            // For fax destination, the faxNumber and faxSubAddress should match
            if (d.getFaxNumber().equals(destination.getFaxNumber()) &&
                    (d.getFaxSubAddress().equals(destination.getFaxSubAddress()))) {
                result = true;
                break;
            }
        }
        return result;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Hides the keyboard for both fields when the fragment pauses, and skips this if the views
        // were never built.
        if(m_subAddressEdit != null && m_destinationNameEdit != null){
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(m_subAddressEdit.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(m_destinationNameEdit.getWindowToken(), 0);
        }
    }

    /**
     * Same sequence as the reset button but leaves the text fields untouched: settings reset,
     * m_dstList rebuilt, then the view and start button refreshed.
     */
    public void resetAllValues() {
        resetSettings();
        resetDestinationAdapterList();
        initDestinationAdapterList();
        updateDestinationListView();
        updateStartButtonState();
    }
}
