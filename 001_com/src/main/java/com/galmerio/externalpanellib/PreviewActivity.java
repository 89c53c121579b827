/*
 * Shows the current box file page by page in a swipeable pager with a zoom-out animation, while
 * holding a KmBox session to the current printer and taking NFC tag intents in the foreground.
 * onCreate builds the views and starts InitBoxHandleTask. Its background step runs initBox, which
 * does Init, service info, auth-mode polling and login, and its post step attaches
 * ScreenSlidePagerAdapter, so page fragments are only created after boxHandle is set. m_bInitDone
 * and m_bDestroyed, guarded by the activity's monitor, decide whether the worker thread or
 * onDestroy calls exitBox. onResume turns on NFC foreground dispatch with the pending intent and
 * filters built in onCreate.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.nfc.NfcAdapter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import jp.co.tellatro.hypasw.box.KMBOX_AUTHENTICATION_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_GetAuthStatusRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_GetServiceInformationRes_J;
import jp.co.tellatro.hypasw.box.KMBOX_HANDLE;
import jp.co.tellatro.hypasw.box.KMBOX_LoginReq_J;
import jp.co.tellatro.hypasw.box.KMBOX_RESULT;
import jp.co.tellatro.hypasw.box.KmBox;

/**
 * Full-screen, page-by-page preview of Globals.currentBoxFile. A KmBox handle to the current
 * printer is opened in the background. The pager adapter is only attached once that finishes, and
 * the handle is exited in onDestroy, or by the background thread if the activity is destroyed
 * before initialization finishes.
 */
public class PreviewActivity extends SelfCleaningFragmentActivity {
        private static final String ACTION_TAG_LEFT_FIELD = "android.nfc.action.TAG_LOST";
	protected static final String TAG = "PreviewActivity";
        ImageView m_Preview;
	/**
	 * True once KmBox.Init returned a non-null handle, until exitBox clears it; while it is set,
	 * initBox skips all work and just returns the existing handle.
	 */
	private boolean m_bInit=false;
        private MemoryCache mCacheFilePreview=Globals.getCacheInstance();
    	private ProgressDialog progressDialog;
        /**
         * hasLoggedIn limits Login to one call per activity instance; hasExited stops exitBox from
         * calling KmBox.Exit a second time.
         */
        private boolean hasLoggedIn,hasExited;
        /**
         * Read and written only inside blocks synchronized on the activity, so the worker thread
         * and onDestroy agree on which of them exits the handle.
         */
        private boolean m_bInitDone,m_bDestroyed;
        private static final String TAG2 = "NfcPresenter";
        private NfcAdapter adapter = null;
        private PendingIntent pendingIntent = null;
        private IntentFilter[] intentFiltersArray = null;
        private String[][] techListsArray = null;
        private Activity mActivity=this;
        private ViewPager pager;   //将ViewPager看作是显示多页面的容器视图。它管理更多的子页面，这些页面在ViewPager实现类中作为整个显示列表中的一个项目。
        private ScreenSlidePagerAdapter mPagerAdapter; //管理ViewPager子页面的适配器。
    	private int exitResult=0;
    	/**
    	 * Read once from Globals.currentBoxFile in onCreate; getCount returns it, so the pager
    	 * shows exactly this many pages.
    	 */
    	private int pageCount;
    	/**
    	 * Written on the worker thread by initBox; null if Init failed.
    	 */
    	private KMBOX_HANDLE boxHandle;
    	private TextView m_previewFileName;
    	private RelativeLayout previewLayout;
    	
        // 页面适配器。提供页面到VIewPager。使用FragmentStatePagerAdapter提供幻灯片页面
        private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
            public ScreenSlidePagerAdapter(FragmentManager fm) {
                super(fm);
            }

            @Override
            public Fragment getItem(int position) {            
            	// Each page fragment gets the shared box handle, the shared preview cache and its
            	// zero-based page index; the state adapter may destroy and later recreate
            	// fragments that move out of the offscreen range.
            	return BoxFilePagePreviewFragment.getInstance(boxHandle, mCacheFilePreview, position);
            }

            @Override
            public int getCount() {
                return pageCount;
            }
        }
        
        public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
            private static final float MIN_SCALE = 0.85f;
            private static final float MIN_ALPHA = 0.5f;
           
            /**
             * position is the page's offset from the centred page in page widths: 0 is centred, -1
             * is one page to the left, 1 is one page to the right.
             */
            public void transformPage(View view, float position) {
                int pageWidth = view.getWidth();
                int pageHeight = view.getHeight();

                if (position < -1) { // [-Infinity,-1)    
                    // This page is way off-screen to the left.
                    view.setAlpha(0);

                } else if (position <= 1) { // [-1,1]
                    // Modify the default slide transition to shrink the page as well
                    float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                    // Example for a 1000x1600 page at scale 0.9: vertMargin = 1600 * 0.1 / 2 = 80,
                    // horzMargin = 1000 * 0.1 / 2 = 50.
                    float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                    float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                    // Left pages move right and right pages move left by horzMargin - vertMargin /
                    // 2 (50 - 40 = 10 px in the example above), pulling the shrunk pages toward
                    // the centre.
                    if (position < 0) {
                        view.setTranslationX(horzMargin - vertMargin / 2);
                    } else {
                        view.setTranslationX(-horzMargin + vertMargin / 2);
                    }

                    // Scale the page down (between MIN_SCALE and 1)
                    view.setScaleX(scaleFactor);
                    view.setScaleY(scaleFactor);

                    // Fade the page relative to its size.
                    view.setAlpha(MIN_ALPHA +
                            (scaleFactor - MIN_SCALE) /
                            (1 - MIN_SCALE) * (1 - MIN_ALPHA));

                } else { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    view.setAlpha(0);
                }
            }
        }        
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);	
                // Window features have to be requested before setContentView installs the content.
                supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.preview_file);
                //the orientation is only fixed below API level 26 (Oreo)
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O){
                    // Globals.handheld selects portrait; any other device gets landscape.
                    if( Globals.handheld){
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    else{
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }
                pageCount=Globals.currentBoxFile.getPageCount();
                // Set up the ViewPager; its adapter is created once the box is initialized.
                pager= (ViewPager) findViewById(R.id.pager);
                // Keeps two pages on each side of the current one alive, so neighbours are already
                // built while swiping.
                pager.setOffscreenPageLimit(2);               
                pager.setPageTransformer(true, new ZoomOutPageTransformer());
                m_previewFileName= (TextView) findViewById(R.id.previewFileName);
                m_previewFileName.setText(Globals.currentBoxFile.getName());
                // Stays hidden until onPostExecute attaches the adapter.
                m_previewFileName.setVisibility(View.INVISIBLE);               
                previewLayout=(RelativeLayout) findViewById(R.id.previewLayout);
                // Started only after the views exist, because onPreExecute shows a dialog on this
                // activity and onPostExecute uses pager and m_previewFileName.
                new InitBoxHandleTask().execute();
                
                /* NFC STUFF */
                adapter = NfcAdapter.getDefaultAdapter(mActivity);
                // Without an adapter only a log line is written; enableForegroundDispatch then
                // returns early on the null.
                if (adapter == null) {
                    Log.e(TAG2, "NfcAdapter is null!");
                }
                // Tag intents relaunch this same activity class with SINGLE_TOP, so they go to the
                // instance on top instead of stacking a new one.
                pendingIntent = PendingIntent
                        .getActivity(mActivity, 0,
                                new Intent(mActivity, mActivity.getClass())
                                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                                0);
                IntentFilter ndef = new IntentFilter(
                        NfcAdapter.ACTION_NDEF_DISCOVERED);
                IntentFilter td = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
                IntentFilter techDiscover = new IntentFilter(
                        NfcAdapter.ACTION_TECH_DISCOVERED);
                IntentFilter tagLeftField = new IntentFilter(
                        ACTION_TAG_LEFT_FIELD);
                try {
                    // The wildcard makes the NDEF filter match any MIME type; the checked
                    // exception is required by the signature and is ignored.
                    ndef.addDataType("*/*");
                } catch (IntentFilter.MalformedMimeTypeException e) {
                }

                // Handed to enableForegroundDispatch on every onResume.
                intentFiltersArray = new IntentFilter[] {
                        ndef,
                        td,
                        techDiscover,
                        tagLeftField
                };

}
	
	private class InitBoxHandleTask extends AsyncTask<Void,Void,Void>
	{	
		@Override
		protected void onPreExecute() {
            progressDialog = new ProgressDialog(PreviewActivity.this);
            progressDialog.setMessage(PreviewActivity.this.getResources().getString(R.string.loading_preview));
            progressDialog.setCancelable(false);
            progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
            // The dialog is not cancelable, so this button is the way out while loading.
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// cancel(true) interrupts the worker if it is running, which can cut short a sleep
				// in initBox's retry loop; finish leads to onDestroy, setting m_bDestroyed so the
				// worker exits the handle when it finishes.
				InitBoxHandleTask.this.cancel(true);
                finish();				
			}					   		
            });               
            progressDialog.show();   
				     			                
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Runs off the main thread because initBox makes the KmBox calls and may sleep for up
			// to about ten seconds.
			boxHandle=initBox();
			// Pairs with the block in onDestroy: if onDestroy already ran, it found m_bInitDone
			// false and left the handle open, so it is exited here; otherwise onDestroy will see
			// m_bInitDone and exit it.
			synchronized (PreviewActivity.this) {
				m_bInitDone=true;
				if (m_bDestroyed) exitBox(boxHandle);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (!this.isCancelled())
			{
				progressDialog.dismiss();
				// Creating the adapter only now keeps getItem from running before boxHandle is
				// assigned.
				mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
				pager.setAdapter(mPagerAdapter);  
				// The swipe hint is shown only when there is more than one page to swipe to.
				if (pageCount>1){
					Toast.makeText(PreviewActivity.this, getString(R.string.swipe_left_right),Toast.LENGTH_LONG).show();
				}
				m_previewFileName.setVisibility(View.VISIBLE);
			}
			else 
			{
				progressDialog.dismiss();
				exitBox(boxHandle);
                Log.e(TAG,"InitBox cancelled");				
			}
			super.onPostExecute(result);
		}		
	}
        
        private KMBOX_HANDLE initBox(){
            if(!m_bInit){
            	Log.e(TAG,"#initBox");
                KMBOX_GetServiceInformationRes_J serviceResInfo;
                KMBOX_GetAuthStatusRes_J statusRes;
                KMBOX_LoginReq_J loginParam;
                            
            	boxHandle = KmBox.Init("https://" + Globals.currentPrinter.getIP());
            	if (boxHandle != null){
            		m_bInit=true;
                    serviceResInfo = new KMBOX_GetServiceInformationRes_J();
                    KmBox.GetServiceInfo(boxHandle, serviceResInfo);
                    statusRes = new KMBOX_GetAuthStatusRes_J();
                    // The auth type filled into statusRes decides the login request built below.
                    int ikmbox_result = KmBox.GetAuthMode(boxHandle, statusRes);
                    // retry once on result code 307
                    if( ikmbox_result == 307 ){
                		ikmbox_result = KmBox.GetAuthMode(boxHandle, statusRes);
                    }
                    // While the printer reports DEEP_SLEEP_NOW, retries up to 10 times one second
                    // apart; if a sleep is interrupted, that retry's call is skipped but the
                    // counter still advances.
                    for(int i = 0; (ikmbox_result == KMBOX_RESULT.KMBOX_RESULT_DEEP_SLEEP_NOW.value()) && (i < 10); i++) {
                        Log.d(TAG, "KmBox.GetAuthMode() DEEP_SLEEP_NOW ");
                        try {
                            Thread.sleep(1000);
                           ikmbox_result = KmBox.GetAuthMode(boxHandle, statusRes);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    loginParam = new KMBOX_LoginReq_J();
                
            	 SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            		/*if no login switch , do not do authentication */
 				if (sp.getBoolean("userLoginSwitch",false) && (statusRes.getAuthType()!=KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF)){ 
     				if (Globals.bLocalAuthentication){
     					loginParam.setAuthType(KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_LOCAL);
     					loginParam.setUserID(Globals.userName);
     					loginParam.setPassword(Globals.password);
     				}
     				else{
     					if (statusRes.getAuthType()==KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF){
     						loginParam.setAuthType(KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF);
     					}
     					else{
     						if (statusRes.getAuthType()==KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_LOCAL){
     							loginParam.setAuthType(KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_LOCAL);
     						}
     						else loginParam.setAuthType(KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_NETWORK);
     						loginParam.setUserID(Globals.userName);
     						loginParam.setPassword(Globals.password);
     					}
     				}
 				}else{
 					loginParam.setAuthType(KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF);
 				}
                
 			// Keeps a repeated initBox on the same instance from logging in a second time.
 			if(!hasLoggedIn){
                KmBox.Login(boxHandle, loginParam);
                hasLoggedIn=true;
 			}else{
 				Log.e(TAG, "ALREADY LOGGED IN DO NOT LOGIN ANYMORE");
 			}
                
            	}else Log.e(TAG,"null pag KmBox.Init()");
            }else Log.e(TAG,"KMBOX ALREADY INITIALIZED");
            
			return boxHandle;
        }
        /**
         * Calls Exit only while initialized and not yet exited, so the worker, onPostExecute and
         * onDestroy can all call it and at most one Exit happens per instance.
         */
        private void exitBox(KMBOX_HANDLE parameter){
        	if(m_bInit && !hasExited){
        		m_bInit=false;
        		exitResult= KmBox.Exit(boxHandle);
        		hasExited=true;
        	}else{
        		Log.e(TAG, "KMBOX ALREADY EXITED: "+hasExited);
        	}
        }
        
        @Override
	protected void onDestroy() {
		super.onDestroy();
		synchronized (this) {
			m_bDestroyed=true;
			if (m_bInitDone) exitBox(boxHandle);
		}
	}
        
        @Override
        protected void onResume() {
            super.onResume();
            // Enabled again on every resume, using the filters and pending intent built in
            // onCreate.
            enableForegroundDispatch();
        }

        void enableForegroundDispatch() {
            NfcAdapter nfcAdapter=adapter;
            if (nfcAdapter == null) {
                return;
            }
            // techListsArray stays null.
            nfcAdapter.enableForegroundDispatch(mActivity, pendingIntent,
                    intentFiltersArray, techListsArray);
        }
        
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}
	
	
    /**
     * Only the MENU key's ACTION_UP is consumed; its ACTION_DOWN and all other keys go through the
     * default dispatch.
     */
    public boolean dispatchKeyEvent( KeyEvent event ) {
        final int keyCode = event.getKeyCode();
        final int action = event.getAction();
        if( keyCode == KeyEvent.KEYCODE_MENU && action == KeyEvent.ACTION_UP ) { //disable button menu
             return true;
        }
        return super.dispatchKeyEvent(event);
    }
	
}
