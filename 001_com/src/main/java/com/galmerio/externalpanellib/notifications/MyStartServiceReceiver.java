/*
 * Receives broadcasts, hands every received intent to FaxPollingService as queued work, and then
 * reacts to the result extras carried by that same intent. An ERROR_CODE extra that matches one of
 * the listed failure codes stops the polling service and switches fax notifications off through
 * AdvancedSettingsActivity. A positive NEW_FAX count is acted on only when FaxBoxModel's polled
 * list holds at least that many entries. It is then shown as a toast if this app's task is on top,
 * or otherwise as a system notification that opens NotificationsActivity. Both the toast and the
 * notification read document names from the start of the polled list.
 */
package com.galmerio.externalpanellib.notifications;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.galmerio.externalpanellib.AdvancedSettingsActivity;
import com.galmerio.externalpanellib.POJO.FaxDoc;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.services.FaxPollingService;

import java.util.List;

import jp.co.tellatro.hypasw.box.KMBOX_RESULT;

/*
* Polling for Fax Results
* */
public class MyStartServiceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Work is enqueued before any extra is inspected, so polling is scheduled for every
        // broadcast, including ones that carry an error; a null intent is passed on as well.
        FaxPollingService.enqueueWork(context, intent);

        if (null != intent) {
            // ERROR_CODE takes precedence: an intent carrying both extras is handled only as an
            // error.
            if (intent.hasExtra("ERROR_CODE")) {
                int errorcode = intent.getIntExtra("ERROR_CODE", -1);
                // Only these codes end polling; any other error code, or the -1 default, leaves
                // the service running and shows nothing.
                if ((errorcode == KMBOX_RESULT.KMBOX_RESULT_NOT_INSTALLED_ERROR.value()) || (errorcode == KMBOX_RESULT.KMBOX_RESULT_NOT_INITIALIZED_ERROR.value()) || (errorcode == KMBOX_RESULT.KMBOX_RESULT_NOT_SUPPORTED_ERROR.value()) || (errorcode == 701) || (errorcode == KMBOX_RESULT.KMBOX_RESULT_INVALID_HOST_INFORMATION_ERROR.value())) {
                    context.stopService(new Intent(context, FaxPollingService.class));
                    AdvancedSettingsActivity.toggleFaxNotification(context, false);
                }
            } else if (intent.hasExtra("NEW_FAX")) {
                int newfax = intent.getIntExtra("NEW_FAX", 0);
                // The size check guards the list reads below: with NEW_FAX 3 and only 2 polled
                // faxes, nothing is shown at all.
                if (newfax > 0 && FaxBoxModel.getPolledFaxList().size() >= newfax) {
                    // Foreground here means the top activity of the most recent task belongs to
                    // this package; see isForeground.
                    if (isForeground(context, context.getPackageName())) {
                        String toastString = "";
                        if (newfax == 1) {
                            // A single fax is named from the entry at index 0 of the polled list.
                            toastString = context.getString(R.string.fax_received) + " " + ((FaxDoc) FaxBoxModel.getPolledFaxList().get(0)).getDocName();
                        } else {
                            // For more than one fax only the count is shown, e.g. 3 gives "3 "
                            // followed by the fax_notifications_received string.
                            toastString += newfax + " " + context.getString(R.string.fax_notifications_received);
                        }

                        Toast.makeText(context, toastString, Toast.LENGTH_SHORT).show();
                    } else {
                        sendNotification(newfax, context);
                    }
                }
            }
        }
    }

    /**
     * Posts the notification under the fixed id 0, so each call replaces the previous notification
     * instead of adding another. Callers must make sure the polled list holds at least newFax
     * entries, because both branches index it from 0 to newFax-1.
     */
    public void sendNotification(int newFax, Context context) {
        int id = 0;
        // This title is kept only on pre-O devices; the O branch overwrites it with the size of
        // the whole polled list.
        String notificationTitle = newFax == 1 ? context.getString(R.string.fax) : newFax + " " + context.getString(R.string.fax_notifications_received);

        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ico_list_fax);
        Intent intent = new Intent(context, NotificationsActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification
        // this method posts.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String text = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Each pass overwrites text, so after the loop it holds only the name at index
            // newFax-1; with newFax 3 that is the third entry.
            for (int i = 0; i < newFax; i++) {
                text = ((FaxDoc) FaxBoxModel.getPolledFaxList().get(i)).getDocName();
            }

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntentWithParentStack(intent);

            NotificationChannel channel = null;
            String CHANNEL_ID = "com.galmerio.externalpanellib.notifications.channelid";
            String CHANNEL_NAME = "com.galmerio.externalpanellib.notifications.channelname";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            String group = "fax_notifications";
            int priority = Notification.PRIORITY_HIGH;

            text = context.getString(R.string.fax_received) + " " + text;
            // The title counts every polled fax, not just the new ones: 5 polled with 2 new gives
            // "5 " plus the fax_notifications_received string, and setNumber uses the same 5.
            notificationTitle = FaxBoxModel.getPolledFaxList().size() + " " + context.getString(R.string.fax_notifications_received);

            channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);

            Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setContentTitle(notificationTitle)
                    .setSmallIcon(R.drawable.ico_list_fax)
                    .setLargeIcon(icon)
                    .setContentText(text)
                    .setGroup(group)
                    .setChannelId(CHANNEL_ID)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(priority)
                    .setNumber(FaxBoxModel.getPolledFaxList().size())
                    .build();


            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            if (null != notificationManager) {
                // On API 26 and later a channel must exist before notify; recreating a channel
                // with the same id does not add a second one.
                notificationManager.createNotificationChannel(channel);
                notificationManager.notify(id, notification);
            }
        } else {
            // Pre-O devices get an expanded inbox style with one line per new fax, e.g. newFax 2
            // adds lines for entries 0 and 1.
            final NotificationCompat.InboxStyle stle = new NotificationCompat.InboxStyle();
            for (int i = 0; i < newFax; i++) {
                text = context.getString(R.string.fax_received) + " " + ((FaxDoc) FaxBoxModel.getPolledFaxList().get(i)).getDocName();
                stle.addLine(text);
            }

            stle.addLine(" ");

            stle.setBigContentTitle(notificationTitle);

            NotificationCompat.Builder builderLower = new NotificationCompat.Builder(context).
                    setContentTitle(context.getString(R.string.fax)).
                    setSmallIcon(R.drawable.ico_list_fax).
                    setLargeIcon(icon).
                    setGroup("fax_notifications").
                    setContentIntent(pendingIntent).
                    setAutoCancel(true).
                    setStyle(stle).
                    setAutoCancel(true).
                    setDefaults(Notification.DEFAULT_ALL);

            builderLower.setContentIntent(pendingIntent).setAutoCancel(true);

            NotificationManager notif = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = builderLower.build();

            notif.notify(id, notification);
        }
    }

    /**
     * Asks ActivityManager for the single most recent task and compares the package of its top
     * activity with myPackage. No task info counts as background, so the caller falls through to
     * sendNotification.
     */
    public boolean isForeground(Context context, String myPackage) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningTaskInfo> runningTaskInfo = am.getRunningTasks(1);
        if (runningTaskInfo == null || runningTaskInfo.isEmpty()) {
            return false;
        }
        ComponentName componentInfo = runningTaskInfo.get(0).topActivity;
        return componentInfo.getPackageName().equals(myPackage);
    }
}
