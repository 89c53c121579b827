package com.galmerio.externalpanellib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galmerio.externalpanellib.custombox.CustomBoxController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.TreeMap;

import jp.co.tellatro.hypasw.box.KMBOX_ACCESS_PERMISSION_TYPE;
import jp.co.tellatro.hypasw.box.KmBox;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.device.Device;

/**
 * Custom boxes on a stand-in device at 127.0.0.1 (its default profile: box 1 "Shared" with two
 * documents, box 2 "Locked" with password 1234 and one document), through CustomBoxController and
 * the box screens' tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomBoxTest {
    private static final String HOST = "127.0.0.1";
    private Device device;
    private Context context;
    private CustomBoxController controller;

    @Before
    public void startDevice() throws Exception {
        device = Device.start(HOST);
        context = RuntimeEnvironment.getApplication();
        Globals.currentPrinter = new Printer("CS Loopback MFP", "loopback", HOST, true, true, false, false, false, true);
        controller = new CustomBoxController(HOST, context);
        // The licence check refuses, so the controller stops before opening its box session. The
        // test opens it, as the code right after the check does.
        assertNull(controller.getBoxHandle());
        Field handle = CustomBoxController.class.getDeclaredField("mBoxHandle");
        handle.setAccessible(true);
        handle.set(controller, KmBox.Init(HOST));
    }

    @After
    public void stopDevice() {
        Device.stopAll();
    }

    @Test
    public void listsTheBoxesAndTheDocumentsOfABox() throws Exception {
        TreeMap<Integer, CustomBox> boxes = controller.getCustomBoxList();
        assertEquals(2, boxes.size());
        CustomBox shared = boxes.get(1);
        assertEquals("Shared", shared.getName());
        assertEquals(100, shared.getMaxQuota());
        assertEquals(KMBOX_ACCESS_PERMISSION_TYPE.KMBOX_ACCESS_PERMISSION_TYPE_PASSWORD.value(), boxes.get(2).getAccessType());

        CustomBoxDocumentsFragment fragment = new CustomBoxDocumentsFragment();
        fragment.m_boxController = controller;
        fragment.m_bInit = true;
        Globals.currentPrinter.setCustomBox(shared);
        Method documents = CustomBoxDocumentsFragment.GetBoxDocumentsTask.class.getDeclaredMethod("startGetBoxDocuments");
        documents.setAccessible(true);
        assertEquals(0, documents.invoke(fragment.new GetBoxDocumentsTask(context)));
        assertEquals(2, shared.getFiles().size());
        assertEquals("Meeting notes", shared.getFiles().get(0).getName());
        assertEquals(2, shared.getFiles().get(0).getPageCount());
        assertEquals(2, fragment.m_thumbnailsList.size());
    }

    @Test
    public void aBoxWithAPasswordShowsItsDocumentsOnlyWithThatPassword() {
        CustomBox locked = controller.getCustomBoxList().get(2);
        assertEquals(0, controller.getBoxListCount(locked));
        locked.setPassword("1234");
        assertEquals(1, controller.getBoxListCount(locked));
    }

    @Test
    public void aBoxIsCreatedAndDeleted() {
        CustomBox box = new CustomBox();
        box.setNumber(7);
        box.setName("Projects");
        box.setOwnerType(CustomBox.OWNER_TYPE.NO_OWNER);
        box.setMaxQuota(50);
        assertEquals(0, controller.addFolder(box));
        TreeMap<Integer, CustomBox> boxes = controller.getCustomBoxList();
        assertEquals("Projects", boxes.get(7).getName());
        assertEquals(50, boxes.get(7).getMaxQuota());

        Globals.currentPrinter.getCustomBoxes().addAll(boxes.values());
        boxes.get(7).setSelected(true);
        CustomBoxMainMenuFragment menu = new CustomBoxMainMenuFragment();
        menu.m_boxController = controller;
        assertEquals(0, menu.new DeleteFolderTask(context).deleteBox());
        assertNull(device.box("USER", 7));
        assertFalse(controller.getCustomBoxList().containsKey(7));
        assertTrue(Globals.currentPrinter.getCustomBoxes().stream().noneMatch(b -> b.getNumber() == 7));
    }
}
