package com.galmerio.externalpanellib.jobstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galmerio.externalpanellib.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import jp.co.tellatro.hypasw.auth.KMAUTH_AUTHENTICATION_TYPE;
import standin.device.Device;
import standin.device.Job;

/** The job status list of the stand-in device on 127.0.0.1, as the job status screen asks for it. */
@RunWith(RobolectricTestRunner.class)
public class JobMngPresenterTest {
    @After
    public void stopDevice() {
        Device.stopAll();
    }

    @Test
    public void listsTheDevicesJobsUnderTheirKind() throws Exception {
        Device device = Device.start("127.0.0.1");
        device.recordJob(new Job(Device.JobType.STORE, "stored").setKind("BOX").setBox("USER_BOX", 1));
        device.recordJob(new Job(Device.JobType.PRINT, "report").setKind("PRINTER"));
        device.recordJob(new Job(Device.JobType.SEND, "scan").setKind("EMAIL").addDestination("EMAIL_ADDRESS", "a@example.com"));
        Application app = RuntimeEnvironment.getApplication();
        final Object[] result = {null};
        JobMngPresenter presenter = new JobMngPresenter();
        presenter.bindJobStatusView(app, new JobStatusListView() {
            public void onJobStatusListResult(List<JobStatusListItem> list) { result[0] = list; }
            public void onJobStatusListCancelled() { }
            public void onJobStatusListError(String message, Throwable exception) { result[0] = exception; }
        });

        presenter.displayJobStatusList("127.0.0.1", KMAUTH_AUTHENTICATION_TYPE.KMAUTH_AUTHENTICATION_TYPE_LOCAL, "", "");
        for (int i = 0; i < 300 && result[0] == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(String.valueOf(result[0]), result[0] instanceof List);
        List<?> list = (List<?>) result[0];
        assertEquals(6, list.size());
        assertEquals(app.getString(R.string.print_job_status), ((JobStatusListItemHeader) list.get(0)).getTitle());
        assertEquals("report", ((PrintJobInfoEntity) list.get(1)).getJobName());
        assertEquals(app.getString(R.string.send_job_status), ((JobStatusListItemHeader) list.get(2)).getTitle());
        assertEquals(1, ((SendJobInfoEntity) list.get(3)).getSendDestinations().size());
        assertEquals(app.getString(R.string.store_job_status), ((JobStatusListItemHeader) list.get(4)).getTitle());
        assertEquals("stored", ((StoreJobInfoEntity) list.get(5)).getJobName());
    }
}
