/*
 * Shows one status row per destination in the current send or box-send scan settings and closes
 * with a RESULT_OK "result" extra once the upload tasks report they are done. onCreate fills the
 * destination and item maps with the same index keys, and the upload-task map is read with those
 * keys too, so a list position, its item and its task line up. Progress comes in through
 * onUploadUpdate and onUploadComplete, which change the item and redraw the list; onUploadComplete
 * removes the task and finishes once none remain. The Done handler cancels every remaining task
 * before returning the same result.
 */
package com.galmerio.externalpanellib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galmerio.externalpanellib.send.ScanToCloudUploadTask;

import java.util.LinkedHashMap;

public class SendToEmailAndSMBFragment extends FragmentActivity {
    private LinkedHashMap<Integer, Destination> mDestinationsList;
    private LinkedHashMap<Integer, ScanToCloudItem> mItemsList;
    private LinkedHashMap<Integer, ScanToCloudUploadTask> mUploadTaskList;

    private Button mDone;
    private ListView mList;
    private ScanToCloudListAdapter adapter;

    private boolean isBoxFile = false;

    /**
     * Display state for one row: percent runs to 100 for finished, errorMessage -1 means the
     * generic upload error string, and completedImgRes is -1 for destination types that get no
     * icon.
     */
    public class ScanToCloudItem {
        int percent;
        int completedImgRes;
        String name;
        Destination destination;
        Exception exception;
        int errorMessage;
        boolean cancelled;

        public ScanToCloudItem(int completedImgRes, Destination destination) {
            this.completedImgRes = completedImgRes;
            this.destination = destination;
            this.name = destination.getName();
            this.percent = 0;
            exception = null;
            errorMessage = -1;
            cancelled = false;
        }
    }

    /**
     * The row count comes from the outer mDestinationsList while row data comes from this
     * adapter's own map; both are filled together in onCreate with the same keys. The position can
     * be used as a map key because those keys run 0, 1, 2 in order.
     */
    public class ScanToCloudListAdapter extends BaseAdapter {
        private LayoutInflater inflater = null;
        private LinkedHashMap<Integer, ScanToCloudItem> mItemsList;

        public ScanToCloudListAdapter(Context context, LinkedHashMap<Integer, ScanToCloudItem> itemList) {
            mItemsList = itemList;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * The onUpload callbacks pass in the same map this adapter already holds, so in practice
         * this just triggers a redraw.
         */
        public void updateItemsList(LinkedHashMap<Integer, ScanToCloudItem> itemList) {
            mItemsList = itemList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mDestinationsList.size();
        }

        @Override
        public Object getItem(int position) {
            return mDestinationsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A row that is not at 100 percent, has no exception and is not cancelled shows only the
         * spinner. Any other row shows its icon and a message, and retry with its divider appear
         * only for a failed or cancelled row; for example percent 100 with no error shows the icon
         * and the completed message.
         */
        @Override
        public View getView(final int key, View convertView, ViewGroup parent) {
            View v = convertView;
            // Inflated without a parent when there is no recycled view to reuse.
            if (convertView == null)
                v = inflater.inflate(R.layout.send_destination_to_cloud_listitem, null);

            ScanToCloudItem item = mItemsList.get(key);
            final Destination dst = item.destination;

            final ProgressBar progress = (ProgressBar) v.findViewById(R.id.scanToCloudProgressBar);
            ImageView failedIcon = (ImageView) v.findViewById(R.id.scanToCloudIcon);
            TextView text = (TextView) v.findViewById(R.id.scanToCloudPath);
            TextView message = (TextView) v.findViewById(R.id.scanToCloudProgressMessage);
            ImageButton retry = (ImageButton) v.findViewById(R.id.scanToCloudRetry);
            View divider = (View) v.findViewById(R.id.scanToCloudVDivider);

            // The bar never shows a fraction; percent only decides which state the row is in.
            progress.setIndeterminate(true);
            // Retry uploads the row's destination again through the task stored under the same
            // key, for destination types 6 and 5 only; other types do nothing.
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dst.getType() == 6) {
                        mUploadTaskList.get(key).upload(dst);
                    } else if (dst.getType() == 5) {
                        mUploadTaskList.get(key).upload(dst);
                    }
                }
            });

            if (item.percent < 100 && item.exception == null && !item.cancelled) {
                progress.setVisibility(View.VISIBLE);
                divider.setVisibility(View.GONE);
                failedIcon.setVisibility(View.GONE);
                message.setVisibility(View.GONE);
                retry.setVisibility(View.GONE);
            } else {
                progress.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                failedIcon.setVisibility(View.VISIBLE);
                message.setVisibility(View.VISIBLE);
            }

            failedIcon.setImageResource(item.completedImgRes);
            text.setText(mItemsList.get((Integer) key).name);

            if (item.exception == null && !item.cancelled) {
                message.setText(R.string.completed);

            } else {
                if (item.cancelled) {
                    message.setText(getApplicationContext().getString(R.string.error_file_upload_cancel));
                } else {
                    // errorMessage holds a string resource id, and -1 falls back to the generic
                    // upload error.
                    message.setText(getApplicationContext().getString(item.errorMessage != -1 ? item.errorMessage : R.string.error_file_upload));
                }
                retry.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
            }
            return v;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_destination_to_cloud_dialog);
        setFinishOnTouchOutside(false);
        // The saveBoxFile extra makes getScanSettings use the box send settings; with no extras it
        // stays false. It must be read before the loop below calls getScanSettings.
        if(this.getIntent() != null && getIntent().getExtras() != null) {
            isBoxFile = getIntent().getExtras().getBoolean("saveBoxFile");
        }
        mList = (ListView) findViewById(R.id.scanToCloudListView);
        mDone = (Button) findViewById(R.id.scanToCloudDone);

        mDestinationsList = new LinkedHashMap<Integer, Destination>();
        mItemsList = new LinkedHashMap<Integer, ScanToCloudItem>();

        // Keys start at 0 and go up by one so they match ListView positions in the adapter.
        int index = 0;
        for (Destination dst : getScanSettings().getDestinationNameList()) {
            int icon = -1;
            // Type 3 gets the email icon, types 4 and 11 the folder icon, and any other type keeps
            // -1.
            if (dst.getType() == 3) {
                icon = R.drawable.ico_dest_email;
            } else if (dst.getType() == 4 ||
                    dst.getType() == 11) {
                icon = R.drawable.ico_dest_folder;
            }
            ScanToCloudItem item = new ScanToCloudItem(icon, dst);
            mItemsList.put(index, item);
            mDestinationsList.put(index, dst);
            index++;
        }
        adapter = new ScanToCloudListAdapter(getApplicationContext(), mItemsList);
        mList.setAdapter(adapter);

        mDone.setVisibility(View.GONE);
        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int key : mUploadTaskList.keySet()) {
                    mUploadTaskList.get(key).cancel();
                }
                Intent ret = new Intent();
                ret.putExtra("result", true);
                setResult(RESULT_OK, ret);
                finish();
            }
        });

        // No upload is started here for these destination types
        mUploadTaskList = new LinkedHashMap<Integer, ScanToCloudUploadTask>();
        for (int key : mDestinationsList.keySet()) {
            final Destination dst = mDestinationsList.get(key);
            if (dst.getType() == 4) {
            } else if (dst.getType() == 11) {
            }
        }
    }

    /**
     * The key must already be in mItemsList, or this throws NullPointerException. A value of 100
     * switches the row from the spinner to its finished look.
     */
    public void onUploadUpdate(int key, int percent) {
        mItemsList.get(key).percent = percent;
        adapter.updateItemsList(mItemsList);
    }

    /**
     * Forces the row to 100 and removes its task; the last removal sets the result and closes.
     * With two tasks, the first completion leaves one, and the second empties the map and
     * finishes.
     */
    public void onUploadComplete(int key) {
        mItemsList.get(key).percent = 100;
        adapter.updateItemsList(mItemsList);
        mUploadTaskList.remove(key);
        if (mUploadTaskList.size() == 0) {
            Intent ret = new Intent();
            ret.putExtra("result", true);
            setResult(RESULT_OK, ret);
            finish();
        }
    }

    /**
     * Depends on Globals.currentPrinter being set; isBoxFile picks which of its two settings
     * objects is used.
     */
    public ScanSettings getScanSettings() {
        return isBoxFile ? Globals.currentPrinter.getBoxSendSettings() : Globals.currentPrinter.getSendSettings();
    }
}
