/*
 * Gives OneDrive screens a shared header and a OneDriveController. The controller is taken from
 * KyoExternalPanel.oneDriveController in onCreate and can be replaced through
 * setOneDriveController. onViewCreated looks up the left text, right text and title views, so
 * setHeaderInfo and the getters only work after the view exists. logout signs out through the
 * controller and finishes the hosting activity.
 */
package com.galmerio.externalpanellib.onedrive;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galmerio.externalpanellib.KyoExternalPanel;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.SelfCleaningFragment;

/**
 * Base fragment class for OneDrive features.
 */
public class OneDriveBaseFragment extends SelfCleaningFragment {

	protected static final String TAG = "OneDriveBaseFragment";
	private OneDriveController controller;

	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		/**
		 * Assigns a OneDriveController instance
		 */

		controller = KyoExternalPanel.oneDriveController;
	}

	public void onViewCreated(View view, Bundle savedInstanceState){
		super.onViewCreated(view, savedInstanceState);

		/**
		 * Finds the header views
		 */

		m_leftText = view.findViewById(R.id.leftText);
		m_rightText = view.findViewById(R.id.rightText);
		m_title = view.findViewById(R.id.title);
	}

	protected void setHeaderInfo(String left, String title, String right){

		/**
		 * Sets the left text, title, right text of each screen.
		 */

		if(left == null || left.isEmpty()){
			// A null or empty left label is hidden, made non-clickable and disabled; a non-empty
			// one turns all three back on and sets the text.
			m_leftText.setVisibility(View.INVISIBLE);
			m_leftText.setClickable(false);
			m_leftText.setEnabled(false);
		}
		else{
			m_leftText.setVisibility(View.VISIBLE);
			m_leftText.setClickable(true);
			m_leftText.setEnabled(true);
			m_leftText.setText(left);
		}

		if(right == null || right.isEmpty())
			m_rightText.setVisibility(View.INVISIBLE);
		else
			m_rightText.setText(right);

		if(title == null || title.isEmpty())
			m_title.setVisibility(View.INVISIBLE);
		else
			m_title.setText(title);
	}

	public TextView getLeftTextView(){
		return m_leftText;
	}

	public TextView getRightTextView(){
		return m_rightText;
	}

	public TextView getTitleTextView(){
		return m_title;
	}

	private TextView m_leftText;
	private TextView m_rightText;
	private TextView m_title;


	protected OneDriveController getOneDriveController() {
		return controller;
	}

	public void logout(){

		/**
		 * Log out account and close activity
		 */

		controller.logOut();
		// The activity is finished right after logOut starts, without waiting for the asynchronous
		// sign-out callback.
		getActivity().finish();
	}

	protected void setOneDriveController(OneDriveController prm) {
		controller = prm;
	}

}
