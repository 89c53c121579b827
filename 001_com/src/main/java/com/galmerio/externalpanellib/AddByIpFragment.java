/*
 * Lets the user enter a printer's address, either as four IPv4 octet fields or as one IPv6 field
 * depending on Globals.isIPv6, and passes the resulting string to
 * ConnectionUtility.connectPrinterByIpAddress when OK is pressed. Input filters and listeners keep
 * each octet to digits worth 0–255. They move focus forward on a typed dot or once no further
 * digit could fit, and back when delete is pressed in an empty field. OK stays disabled until the
 * input is complete. The octet text is mirrored in string fields that are saved to the instance
 * state and written back into the fields when the view is rebuilt. On success the hosting activity
 * is finished; on failure a toast is shown and the user can retry.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galmerio.analytics.FirebaseGoogleAnalytics;
import com.galmerio.externalpanellib.util.ConnectionUtility;
import com.galmerio.externalpanellib.util.ConnectionUtility.ConnectPrinterTaskListener;

public class AddByIpFragment extends SelfCleaningFragment {
    private static final String TAG = "AddByIPFragment";

    EditText ip1, ip2, ip3, ip4, ipv6;
    LinearLayout ipv4;
    /**
     * Mirror of the four octet fields, refreshed by the text watcher on every edit; these copies,
     * not the views, are what get saved and restored.
     */
    String ip1String, ip2String, ip3String, ip4String;
    /**
     * Both flags are only stored here and carried through the saved instance state; nothing in
     * this fragment reads them otherwise.
     */
    boolean isScanMode = false, isInPrintDialog;
    Button okButton;
    ProgressDialog progressDialog;
    Printer printerByIP = null;

    public AddByIpFragment(){
        isScanMode = false;
    }

    /**
     * Leaves isScanMode at its field default of false, the same value the no-argument constructor
     * sets explicitly.
     */
    public AddByIpFragment (boolean inPrintDialog){
        isInPrintDialog = inPrintDialog;
    }

    public void setScanMode(boolean scanmode){
        isScanMode = scanmode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the fragment is being recreated, so flags and octet text come
        // back under the keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            isInPrintDialog = savedInstanceState.getBoolean("isInPrintDialog");
            isScanMode = savedInstanceState.getBoolean("isScanMode");
            ip1String = savedInstanceState.getString("ip1");
            ip2String = savedInstanceState.getString("ip2");
            ip3String = savedInstanceState.getString("ip3");
            ip4String = savedInstanceState.getString("ip4");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = getActivity();

        View v = null;

        // With no container there is nowhere to attach the layout, so the fragment shows no view
        // at all.
        if (container == null) {
            return null;
        } else {
            // Retaining the instance keeps the fields, including the octet strings, alive across
            // configuration changes.
            setRetainInstance(true);
            v = (RelativeLayout) inflater.inflate(R.layout.add_by_ip, container,
                    false);
        }

        okButton = (Button) v.findViewById(R.id.ok);
        okButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Globals.bGetAnalytics) {
                    // Send Event
                    FirebaseGoogleAnalytics.sendSelectDeviceEvent(activity, "IP");
                }
                String ip;

                if (!Globals.isIPv6) {
                    ip = String.format("%s.%s.%s.%s", ip1.getText().toString(),
                            ip2.getText().toString(), ip3.getText().toString(),
                            ip4.getText().toString());
                } else {
                    ip = ipv6.getText().toString();
                }

                ConnectPrinterTaskListener connectionListener = new ConnectPrinterTaskListener() {
                    @Override
                    public void onStart() {
                        // Runs when the connection attempt begins; the dialog is kept in a field
                        // so whichever outcome callback arrives can close it.
                        progressDialog = ProgressDialog.show(getActivity(), null,
                                getResources().getString(R.string.finding_devices));
                        progressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
                    }

                    @Override
                    public void connectionSuccess() {
                        // On success the "isAccessed" preference is reset and the keyboard hidden
                        // before the activity is finished, so no keyboard is left over the next
                        // screen.
                        PreferenceManager.getDefaultSharedPreferences(getActivity())
                                .edit().putBoolean("isAccessed", false).apply();
                        InputMethodManager imm = (InputMethodManager) getActivity()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(okButton.getWindowToken(), 0);

                        getActivity().finish();

                        dismissProgressDialog();
                    }

                    @Override
                    public void connectionFailed(int error) {
                        Toast.makeText(getActivity(), R.string.device_connect_error, Toast.LENGTH_LONG).show();
                        dismissProgressDialog();
                    }

                    // Setting the field to null after dismissing makes a second call a no-op.
                    void dismissProgressDialog () {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            progressDialog = null;
                        }
                    }
                };

                ConnectionUtility.connectPrinterByIpAddress(getActivity(), ip, connectionListener);
            }
        });
        // Starts disabled; only the text watchers below turn it on once the input is complete.
        okButton.setEnabled(false);

        ip1 = (EditText) v.findViewById(R.id.ip1);
        ip2 = (EditText) v.findViewById(R.id.ip2);
        ip3 = (EditText) v.findViewById(R.id.ip3);
        ip4 = (EditText) v.findViewById(R.id.ip4);
        ipv4 = (LinearLayout) v.findViewById(R.id.ipv4);
        ipv6 = (EditText) v.findViewById(R.id.ipv6);

        ip1.setContentDescription(getString(R.string.ip_address));
        ip2.setContentDescription(getString(R.string.ip_address));
        ip3.setContentDescription(getString(R.string.ip_address));
        ip4.setContentDescription(getString(R.string.ip_address));

        // This runs before the filters and watchers are attached, so the restored text passes
        // through neither of them.
        if(savedInstanceState != null) {
            ip1.setText(ip1String);
            ip2.setText(ip2String);
            ip3.setText(ip3String);
            ip4.setText(ip4String);
        }

        // A typed dot moves focus to the next field; values above 255 are rejected
        InputFilter dotLimiter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only insertions or replacements have characters to check; a pure deletion has an
                // empty source and falls through to accept the change.
                if (end > start) {
                    //Concatenating the old string (represented by dest) with the newly added string (represented by source)
                    String destTxt = dest.toString();
                    // Builds the text the field would hold after the edit, e.g. dest "19" with
                    // dstart = dend = 2 and source "2" gives "192".
                    String resultingTxt = destTxt.substring(0, dstart) + source.subSequence(start, end) + destTxt.substring(dend);
                    // A trailing dot is never stored: it only moves focus to the next octet, and
                    // in ip4 there is no next field, so the dot is simply dropped.
                    if (resultingTxt.length() > 0 && resultingTxt.charAt(resultingTxt.length()-1) == '.') {
                        if (ip1.hasFocus()) {
                            ip2.requestFocus();
                        }
                        else if (ip2.hasFocus()) {
                            ip3.requestFocus();
                        }
                        else if (ip3.hasFocus()) {
                            ip4.requestFocus();
                        }

                        return "";
                    }

                    //Make sure the value of the changed string is not greater than 255
                    try {
                        // Any non-digit makes valueOf throw, which rejects the whole insertion, so
                        // each octet only ever holds digits.
                        Integer value = Integer.valueOf(resultingTxt);
                        if (value > 255) {
                            return "";
                        }
                    }
                    catch (NumberFormatException nfe) {
                        return "";
                    }
                }

                // Returning null tells the framework to keep the source text unchanged.
                return null;
            }
        };

        ip1.setFilters(new InputFilter[] { dotLimiter });
        ip2.setFilters(new InputFilter[] { dotLimiter });
        ip3.setFilters(new InputFilter[] { dotLimiter });
        ip4.setFilters(new InputFilter[] { dotLimiter });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The same watcher serves all four fields, so every edit rereads all of them
                // rather than just the one that changed.
                ip1String = ip1.getText().toString();
                ip2String = ip2.getText().toString();
                ip3String = ip3.getText().toString();
                ip4String = ip4.getText().toString();

                // OK is enabled only when every octet holds at least one digit.
                if ((ip1String.length() > 0) && (ip2String.length() > 0)
                        && (ip3String.length() > 0) && (ip4String.length() > 0)) {
                    okButton.setEnabled(true);
                } else {
                    okButton.setEnabled(false);
                }

                // move cursor
                if (ip1.hasFocus()) {
                    // Focus advances when no further digit could be added without passing 255: two
                    // or more digits above 25 (e.g. "26", since 260 or more is too large) or a
                    // lone "0". "25" stays, because 250–255 are still possible. It only advances
                    // when the next field is empty, so existing text there is not jumped into.
                    // Integer.valueOf cannot fail here because the filter admits digits only.
                    if (!ip1String.equals("")
                            && ((ip1String.length() > 1 && Integer
                            .valueOf(ip1String) > 25) || (ip1String
                            .length() == 1 && ip1String
                            .equalsIgnoreCase("0"))) && ip2String.length() == 0) {
                        ip2.requestFocus(View.FOCUS_RIGHT);
                    }
                } else if (ip2.hasFocus()) {
                    if (!ip2String.equals("")
                            && ((ip2String.length() > 1 && Integer
                            .valueOf(ip2String) > 25) || (ip2String
                            .length() == 1 && ip2String
                            .equalsIgnoreCase("0"))) && ip3String.length() == 0) {
                        ip3.requestFocus(View.FOCUS_RIGHT);
                    }
                } else if (ip3.hasFocus()) {
                    if (!ip3String.equals("")
                            && ((ip3String.length() > 1 && Integer
                            .valueOf(ip3String) > 25) || (ip3String
                            .length() == 1 && ip3String
                            .equalsIgnoreCase("0"))) && ip4String.length() == 0) {
                        ip4.requestFocus(View.FOCUS_RIGHT);
                    }
                }

            }

        };

        ip1.addTextChangedListener(textWatcher);
        ip2.addTextChangedListener(textWatcher);
        ip3.addTextChangedListener(textWatcher);
        ip4.addTextChangedListener(textWatcher);

        // Called both when a field gains and when it loses focus; only the block matching the view
        // that changed runs.
        View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if ((ip1 != null) && (ip1 == v)) {
                    if ((ip1String != null) && (!ip1String.equals(""))) {
                        // The regex strips leading zeros but leaves the last character, e.g. "007"
                        // becomes "7" and "000" becomes "0".
                        String tempString = ip1String.replaceFirst("^0+(?!$)", "");
                        // setText is called only when zeros were actually removed, since each
                        // setText fires the text watcher again.
                        if (ip1String.length() > tempString.length()) {
                            ip1.setText (ip1String.replaceFirst("^0+(?!$)", ""));
                        }
                    }
                }
                if ((ip2 != null) && (ip2 == v)) {
                    if ((ip2String != null) && (!ip2String.equals(""))) {
                        String tempString = ip2String.replaceFirst("^0+(?!$)", "");
                        if (ip2String.length() > tempString.length()) {
                            ip2.setText (ip2String.replaceFirst("^0+(?!$)", ""));
                        }
                    }
                }
                if ((ip3 != null) && (ip3 == v)) {
                    if ((ip3String != null) && (!ip3String.equals(""))) {
                        String tempString = ip3String.replaceFirst("^0+(?!$)", "");
                        if (ip3String.length() > tempString.length()) {
                            ip3.setText (ip3String.replaceFirst("^0+(?!$)", ""));
                        }
                    }
                }
                if ((ip4 != null) && (ip4 == v)) {
                    if ((ip4String != null) && (!ip4String.equals(""))) {
                        String tempString = ip4String.replaceFirst("^0+(?!$)", "");
                        if (ip4String.length() > tempString.length()) {
                            ip4.setText (ip4String.replaceFirst("^0+(?!$)", ""));
                        }
                    }
                }
            }
        };

        ip1.setOnFocusChangeListener(focusListener);
        ip2.setOnFocusChangeListener(focusListener);
        ip3.setOnFocusChangeListener(focusListener);
        ip4.setOnFocusChangeListener(focusListener);

        OnKeyListener keyListener = new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Delete in an empty ip2, ip3 or ip4 moves focus to the previous octet and
                // consumes the key; ip1 has no previous field, so the key is passed on.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DEL)) {
                    if (ip2.hasFocus() && ip2.getText().toString().equals("")) {
                        ip1.requestFocus(View.FOCUS_LEFT);
                        return true;
                    } else if (ip3.hasFocus() && ip3.getText().toString().equals("")) {
                        ip2.requestFocus(View.FOCUS_LEFT);
                        return true;
                    } else if (ip4.hasFocus() && ip4.getText().toString().equals("")) {
                        ip3.requestFocus(View.FOCUS_LEFT);
                        return true;
                    }
                }

                return false;
            }
        };

        ip1.setOnKeyListener(keyListener);
        ip2.setOnKeyListener(keyListener);
        ip3.setOnKeyListener(keyListener);
        ip4.setOnKeyListener(keyListener);

        InputFilter ipv6InputFilter = new InputFilter() {
            // Hex digits in either case plus the colon separator are the only characters an IPv6
            // field accepts.
            private boolean isCharAllowed(char c) {
                return Character.isDigit(c) ||
                        ((c >= 'A') && (c <= 'F')) ||
                        ((c >= 'a') && (c <= 'f')) ||
                        (c == ':');
            }

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // When the source is an editable builder, disallowed characters are deleted from
                // it in place and the same object is returned.
                if (source instanceof SpannableStringBuilder) {
                    SpannableStringBuilder sourceAsSpannableBuilder = (SpannableStringBuilder)source;
                    // The loop runs from the end backwards so that deleting a character does not
                    // shift the indices still to be visited.
                    for (int i = end-1; i>=start; i--) {
                        char currentChar = source.charAt(i);
                        if (!isCharAllowed(currentChar)) {
                            sourceAsSpannableBuilder.delete(i, i+1);
                        }
                    }

                    return source;
                } else {
                    // Otherwise a new string holding only the allowed characters replaces the
                    // inserted text; e.g. "12g:3" becomes "12:3".
                    StringBuilder filteredStringBuilder = new StringBuilder();
                    for (int i=start; i<end; i++) {
                        char currentChar = source.charAt(i);
                        if (isCharAllowed(currentChar)) {
                            filteredStringBuilder.append(currentChar);
                        }
                    }

                    return filteredStringBuilder.toString();
                }
            }
        };

        // An IPv6 address has at most 39 characters
        InputFilter.LengthFilter ipv6MaxLength = new InputFilter.LengthFilter(39);

        // Hex digits and colons only, limited to the maximum length
        ipv6.setFilters(new InputFilter[]{ipv6InputFilter, ipv6MaxLength});

        TextWatcher ipv6TextWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enable OK once at least two characters are entered (0:: is a valid address)
                if (s.length() >= 2) {
                    okButton.setEnabled(true);
                } else {
                    okButton.setEnabled(false);
                }
            }
        };

        ipv6.addTextChangedListener(ipv6TextWatcher);

        // Only one input form is shown at a time, matching the branch the OK handler uses to build
        // the address.
        if (Globals.isIPv6) {
            ipv6.setVisibility(View.VISIBLE);
            ipv4.setVisibility(View.GONE);
        } else {
            ipv6.setVisibility(View.GONE);
            ipv4.setVisibility(View.VISIBLE);
        }

        // Focus the first field and show the keyboard once posted to the UI thread
        Handler handler = new Handler();
        // Requesting focus and the keyboard from a posted runnable lets them take effect after the
        // view has been attached, not while it is still being built.
        Runnable runner = new Runnable() {
            @Override
            public void run() {
                if (!Globals.isIPv6) {
                    ip1.requestFocus();
                } else {
                    ipv6.requestFocus();
                }

                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (!Globals.isIPv6) {
                    imm.showSoftInput(ip1, 0);
                } else {
                    imm.showSoftInput(ipv6, 0);
                }
            }
        };

        handler.post(runner);

        return v;
    }

    /**
     * Stores the mirrored strings rather than reading the views, so the values saved are those
     * last seen by the text watcher.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isInPrintDialog", isInPrintDialog);
        outState.putBoolean("isScanMode", isScanMode);
        outState.putString("ip1", ip1String);
        outState.putString("ip2", ip2String);
        outState.putString("ip3", ip3String);
        outState.putString("ip4", ip4String);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume so the title is reapplied each time the fragment returns to the
        // foreground.
        getActivity().setTitle(getActivity().getResources().getString(R.string.add_by_IP));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Hides the keyboard when the fragment is destroyed so it does not stay open over whatever
        // is shown next.
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        // When nothing in the activity has focus, a new view built from the activity is used
        // instead, so the call below still has a view to ask for a window token.
        if (view == null)
            view = new View(getActivity());
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
