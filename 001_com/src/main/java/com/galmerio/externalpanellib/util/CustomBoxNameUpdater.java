/*
 * Fills the activity's subTitle text view with the current printer's custom box name, or with the
 * "none" string when the current printer is a dummy.
 */
package com.galmerio.externalpanellib.util;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.TextView;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.R;

public class CustomBoxNameUpdater {
	Resources res = null;
	static boolean m_bDummyTest = false;

	public static void updateDeviceBox(Activity activity) {

        TextView model1TextView = (TextView) activity.findViewById(R.id.subTitle);
		// An activity without a subTitle view is left as it is.
		if(model1TextView == null)
		    return;

		// While this flag is set, the custom box name is shown even for a dummy printer, and the
		// view stays clickable.
		if(m_bDummyTest) {
            if (Globals.currentPrinter.getCustomBox() != null) {
                model1TextView.setText(Globals.currentPrinter.getCustomBox().getName());
                return;
            }
        }

    	model1TextView.setClickable(false);

    	if (Globals.currentPrinter.isDummy()) {
    		model1TextView.setText(activity.getResources().getString(R.string.none));
    	} else {
			// A printer with no custom box leaves the current text unchanged.
			if(Globals.currentPrinter.getCustomBox() != null)
				model1TextView.setText(Globals.currentPrinter.getCustomBox().getName());
		}
	}
}
