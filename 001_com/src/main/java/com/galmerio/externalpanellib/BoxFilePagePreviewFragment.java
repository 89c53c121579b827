/*
 * Shows one page of the current box document's preview inside a pager. getInstance stores the page
 * number in the arguments and passes in the box connection handle and a bitmap cache shared
 * between pages. Creating the view starts a background task that takes the bitmap from the cache
 * or fetches it from the device with KmBox.GetDocPreview, then displays it. The m_bInit flag
 * tracks whether the handle is live: a failed fetch closes the handle through exitBox, and the
 * next fetch reconnects and logs in again through initBox.
 */
package com.galmerio.externalpanellib;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import jp.co.tellatro.hypasw.box.KMBOX_AUTHENTICATION_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BOX_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BinaryDocEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_BoxIdentificationInfoEntry_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetAuthStatusRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDocPreviewReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetDocPreviewRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetServiceInformationRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_HANDLE;
import jp.co.tellatro.hypasw.box.KMBOX_LoginReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_RESULT;
import jp.co.tellatro.hypasw.box.KmBox;

public class BoxFilePagePreviewFragment extends Fragment {

	private KMBOX_HANDLE boxHandle;
	/**
	 * Starts true because the handle given to getInstance is used as is. Only exitBox sets it to
	 * false, and that makes the next getPreviewFile call initBox.
	 */
	private boolean m_bInit = true;
	private ImageView m_Preview;
	protected static final String TAG = "BoxFilePagePreviewFragment";
	private MemoryCache mCacheFilePreview;
	private ProgressBar gettingPreviewProgress;

	private int currentPage;
	private Bitmap m_bmpFile = null;

	public static BoxFilePagePreviewFragment getInstance(KMBOX_HANDLE boxHandle, MemoryCache cache,
			int pageNo) {
		BoxFilePagePreviewFragment f = new BoxFilePagePreviewFragment();
		Bundle args = new Bundle();
		// Callers pass a zero-based index, while the device request and the cache key use the
		// one-based value. So pageNo 0 requests page 1 and caches under name:page:1.
		args.putInt("page", pageNo + 1);
		f.setArguments(args);
		f.setMemoryCache(cache);
		f.setKmBoxHandle(boxHandle);
		return f;
	}

	public void setKmBoxHandle(KMBOX_HANDLE boxH) {
		this.boxHandle = boxH;
	}

	public void setMemoryCache(MemoryCache cacheFilePreview) {
		this.mCacheFilePreview = cacheFilePreview;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.viewpager_page, container, false);

		if (getArguments() != null) {
			currentPage = getArguments().getInt("page");
		}

		m_Preview = (ImageView) rootView.findViewById(R.id.filePreview);
		gettingPreviewProgress = (ProgressBar) rootView.findViewById(R.id.gettingPreviewProgress);
		new GetPreviewTask().execute();
		return rootView;
	}

	private class GetPreviewTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			gettingPreviewProgress.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			getPreviewFile(Globals.currentBoxFile);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			gettingPreviewProgress.setVisibility(View.GONE);

			m_Preview.setImageBitmap(m_bmpFile);
			super.onPostExecute(result);
		}
	}

	private int getPreviewFile(final BoxFile boxFile) {
		// Returns 1 for failures found here (no file name, no handle, empty box name, no decoded
		// bitmap) and the KmBox result code otherwise.
		int nRet = KMBOX_RESULT.KMBOX_RESULT_OK.value();
		if (boxFile == null || boxFile.getName().length() == 0) {
			return 1;
		}
		if (!m_bInit) {
			boxHandle = initBox();
		}
		// Check initialization success
		if (null == boxHandle) {
			Log.e(TAG, "Null boxHandle");
			return 1;
		}

		// Have we saved a pre-view in the file cache?
		Bitmap cachedFilePreview = mCacheFilePreview.get(boxFile.getName() + ":" + "page:" + (currentPage));

		if (null != cachedFilePreview) {
			m_bmpFile = cachedFilePreview;
			Log.i(TAG, "Get cached preview - no need for HCL");
			return nRet;
		}
		KMBOX_GetDocPreviewReq_J GetDocPreviewReq = new KMBOX_GetDocPreviewReq_J();
		KMBOX_GetDocPreviewRes_J GetDocPreviewRes = new KMBOX_GetDocPreviewRes_J();
		KMBOX_BoxIdentificationInfoEntry_J Entry = new KMBOX_BoxIdentificationInfoEntry_J();

		CustomBox box = Globals.currentPrinter.getCustomBox();
		//Check box name length is not 0
		if(box.getName().length() == 0) {
			Log.e(TAG, "Null box.getName() or length 0");
			return 1;
		}
		Entry.setBoxNum(box.getNumber());
		Entry.setBoxPassword(box.getPassword());
		// The request always addresses a user box, identified by the number and password of the
		// printer's custom box.
		Entry.setBoxType(KMBOX_BOX_TYPE.KMBOX_BOX_TYPE_USER);

		GetDocPreviewReq.setDocName(boxFile.getName());
		GetDocPreviewReq.setPageNumber(currentPage);
		GetDocPreviewReq.setEntry(Entry);

		nRet = KmBox.GetDocPreview(boxHandle, GetDocPreviewReq, GetDocPreviewRes);
		if (nRet != KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
			// Closing the handle clears m_bInit, so the next call reconnects through initBox.
			exitBox(boxHandle);
			return nRet;
		}

		KMBOX_BinaryDocEntry_J binaryDoc = GetDocPreviewRes.getEntry();
		String name = binaryDoc.getDocName();
		m_bmpFile = Common.getPreview(binaryDoc.getDocName(), binaryDoc.getBinaryData(), binaryDoc.getDataSize());
		// The stored key uses the document name returned by the device, while the lookup above
		// uses boxFile's name. The two reach the same entry only when those names match.
		mCacheFilePreview.put(name + ":" + "page:" + (currentPage), m_bmpFile);
		if (null == m_bmpFile) {
			exitBox(boxHandle);
			return 1;
		}
		
		// Reached only when a bitmap was built, after Common.getPreview has read the response
		// data.
		KmBox.ReleaseDocPreviewBuf(boxHandle);
		return nRet;
	}

	private KMBOX_HANDLE initBox() {
		// With m_bInit true, the current handle is returned untouched. A failed Init returns null
		// and leaves m_bInit false, so the next fetch tries again.
		if (!m_bInit) {
			boxHandle = KmBox.Init("https://" + Globals.currentPrinter.getIP());
			if (null != boxHandle) {
				m_bInit = true;
			} else {
				return null;
			}
		} else {
			return boxHandle;
		}
		KMBOX_GetServiceInformationRes_J getServiceInfoRes = new KMBOX_GetServiceInformationRes_J();
		KmBox.GetServiceInfo(boxHandle, getServiceInfoRes);
		KMBOX_GetAuthStatusRes_J getAuthStatusRes = new KMBOX_GetAuthStatusRes_J();
		int nRet = KmBox.GetAuthMode(boxHandle, getAuthStatusRes);
		// Retry once on result code 307
		if (nRet == 307) {
			nRet = KmBox.GetAuthMode(boxHandle, getAuthStatusRes);
		}

		// While the device reports deep sleep, the code waits one second between attempts, up to
		// ten of them. An interrupt skips both the sleep and the request but still counts as an
		// attempt.
		final int MAX_NUMBER_OF_RETRY = 10;
		int numberOfRetry = 0;
		while (numberOfRetry < MAX_NUMBER_OF_RETRY
				&& nRet == KMBOX_RESULT.KMBOX_RESULT_DEEP_SLEEP_NOW.value()) {
			try {
				Log.d(TAG, "KmBox.GetAuthMode() DEEP_SLEEP_NOW ");
				Thread.sleep(1000);
				nRet = KmBox.GetAuthMode(boxHandle, getAuthStatusRes);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			numberOfRetry++;
		}

		KMBOX_LoginReq_J loginReq = new KMBOX_LoginReq_J();
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// Credentials are sent only when the user login preference is on and the device has
		// authentication enabled. Globals.bLocalAuthentication forces local login; otherwise a
		// device in local mode gets local login and any other mode gets network login.
		if (sharedPref.getBoolean("userLoginSwitch", false)
				&& getAuthStatusRes.getAuthType() != KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF) {
			if (Globals.bLocalAuthentication) {
				loginReq.setAuthType(KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_LOCAL);
				loginReq.setUserID(Globals.userName);
				loginReq.setPassword(Globals.password);
			} else {
				if (getAuthStatusRes.getAuthType() == KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF) {
					loginReq.setAuthType(KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF);
				} else {
					if (getAuthStatusRes.getAuthType() == KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_LOCAL) {
						loginReq.setAuthType(KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_LOCAL);
					} else {
						loginReq.setAuthType(KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_NETWORK);
					}
					loginReq.setUserID(Globals.userName);
					loginReq.setPassword(Globals.password);
				}
			}
		} else {
			loginReq.setAuthType(KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF);
		}
		KmBox.Login(boxHandle, loginReq);
		m_bInit = true;
		return boxHandle;
	}

	private void exitBox(KMBOX_HANDLE boxHandle) {
		// The guard keeps Exit from running twice on the same handle.
		if (m_bInit) {
			m_bInit = false;
			KmBox.Exit(boxHandle);
		}

	}
}
