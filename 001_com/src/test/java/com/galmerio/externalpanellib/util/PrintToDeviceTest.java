package com.galmerio.externalpanellib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.galmerio.externalpanellib.Common;
import com.galmerio.fenranix.jpdflib.Devmode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.device.Device;
import standin.device.Job;

@RunWith(RobolectricTestRunner.class)
public class PrintToDeviceTest {
    @After
    public void stopDevice() {
        Device.stopAll();
        Common.resetPrintFileList();
    }

    @Test
    public void twoPicturesSentByPrintLandAsOneTwoPageJob() throws Exception {
        Device device = Device.start("127.0.0.1");
        Activity activity = Robolectric.setupActivity(Activity.class);
        Common.DATA_FILES_DIR = activity.getFilesDir().getAbsolutePath() + "/";
        for (String name : new String[] {"a.jpg", "b.jpg"}) {
            File file = new File(activity.getFilesDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Common.addPrintFileNameToList(file.getAbsolutePath());
        }

        Print.sendFileToPrinter(activity, Common.getNextPrintFileNameFromList(0), "image/jpeg", "127.0.0.1", new Devmode());

        List<Job> jobs = device.jobs(Device.JobType.PRINT);
        for (long end = System.currentTimeMillis() + 5000; jobs.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            jobs = device.jobs(Device.JobType.PRINT);
        }
        assertEquals(1, jobs.size());
        assertEquals(2, jobs.get(0).pages());
        assertTrue(new String(jobs.get(0).data(), "ISO-8859-1").contains("%PDF-"));
    }
}
