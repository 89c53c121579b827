/*
 * Shows the evernote_upload_progress layout and holds no state or behaviour beyond inflating it,
 * without attaching it to container because the fragment manager adds it.
 */
package com.galmerio.externalpanellib.evernote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galmerio.externalpanellib.R;

public class EvernoteUploadFragment extends Fragment {
	
	public static final String TAG = "EvernoteUploadFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.evernote_upload_progress, container, false);

        return v;
    }

}
