/*
 * Fetches the signed-in user's FullAccount in the background and hands it to a Callback on the
 * main thread. If the call throws a DbxException, the exception goes to onError instead; otherwise
 * onComplete receives the account.
 */
package com.galmerio.externalpanellib.dropbox;

import android.os.AsyncTask;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.users.FullAccount;

class GetCurrentAccountTask extends AsyncTask<Void, Void, FullAccount> {

	private final DbxClientV2 mDbxClient;
	private final Callback mCallback;
	private Exception mException;

	public static interface Callback {
		void onComplete(FullAccount result);
		void onError(Exception e);
	}

	GetCurrentAccountTask(DbxClientV2 dbxClient, Callback callback) {
		mDbxClient = dbxClient;
		mCallback = callback;
	}

	@Override
	protected void onPostExecute(FullAccount result) {
		super.onPostExecute(result);
		if (mException != null) {
			mCallback.onError(mException);
		} else {
			mCallback.onComplete(result);
		}
	}

	@Override
	protected FullAccount doInBackground(Void... params) {
		try {
			return mDbxClient.users().getCurrentAccount();
		} catch (DbxException e) {
			// The exception is kept for onPostExecute, which decides between onError and
			// onComplete; doInBackground then returns null.
			mException = e;
		}

		return null;
	}

}
