/*
 * Main-menu fragment that inflates the cloud drawer layout and, once its view exists, puts a new
 * CloudPrintFunctionsFragment into R.id.content_frame through the child fragment manager.
 */
package com.galmerio.externalpanellib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The Fragment for Cloud Print Main Menu
 */
public class CloudPrintFragment extends MainMenuBaseFragment {
    public static final String TAG = "CloudPrintFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cloud_drawer, null);
        return rootView;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after inflation so R.id.content_frame exists; replace drops any child already
        // there, so each view creation installs a fresh fragment.
        switchFragment();
    }
    
    private void switchFragment() {
        CloudPrintFunctionsFragment fragment= new CloudPrintFunctionsFragment();
        getChildFragmentManager().beginTransaction()
            .replace(R.id.content_frame, fragment, "CloudPrintFunctionsFragment")
            .commit();
    }
}
