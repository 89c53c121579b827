/*
 * Gives the fax number chooser an e-mail title so the send screen can offer a contact's several
 * addresses; everything except the title comes from the fax dialog.
 */
package com.galmerio.externalpanellib.send;

import android.content.Context;

import com.galmerio.externalpanellib.fax.FaxSelectNumbersDialog;

import java.util.ArrayList;
import java.util.Map;

/**
 * The checkable list of a contact's e-mail addresses. It is the fax number chooser with an e-mail
 * title: the rows show the data under the two keys in from, and getCheckedItems returns the
 * checked addresses.
 */
public class SendDestinationEmailsDialog extends FaxSelectNumbersDialog {

	public SendDestinationEmailsDialog(Context context, ArrayList<Map<String, String>> data, String[] from) {
		super(context, data, from);
		setTitle("Select e-mail address");
	}
}
